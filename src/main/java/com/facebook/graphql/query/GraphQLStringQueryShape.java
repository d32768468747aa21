package com.facebook.graphql.query;

import app.feed.GraphQlQuery;

/**
 * A query of the events family chosen by its index: the index gives the operation's name and the
 * root field it asks for, and variables are set by name or by their code in the family.
 * Index 104 fetches one event (event_id) for its edit flow; 101 the people suggested for an
 * event's invites (event_id, first_count), 103 the event's invite state (event_id) and 105 the
 * members of a group (group_id).
 */
public class GraphQLStringQueryShape extends GraphQlQuery {
    public final int index;

    public GraphQLStringQueryShape(int index) {
        this.index = index;
        switch (index) {
            case 101:
                this.queryName = "EventSuggestedInviteesQuery";
                this.rootField = "suggested_invitees";
                break;
            case 103:
                this.queryName = "EventInviteStateQuery";
                this.rootField = "event";
                break;
            case 105:
                this.queryName = "GroupMembersQuery";
                this.rootField = "group_members";
                break;
            case 104:
                this.queryName = "EventEditQuery";
                this.rootField = "event";
                break;
            default:
                throw new IllegalArgumentException("No events query with index " + index);
        }
    }

    /** The variable name a code stands for; codes are shared by the family's queries. */
    private static String variableName(int code) {
        switch (code) {
            case 30:
                return "event_id";
            case 45:
                return "profile_image_size";
            default:
                throw new IllegalArgumentException("No events query variable with code " + code);
        }
    }

    public void setStringById(String value, int code) {
        setParam(variableName(code), value);
    }

    public void setIntById(int value, int code) {
        setParam(variableName(code), Integer.valueOf(value));
    }

    public void setVariable(String name, Object value) {
        setParam(name, value);
    }
}
