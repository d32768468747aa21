package com.facebook.graphql.query;

import app.feed.GraphQlQuery;

/**
 * A query of the events family chosen by its index: the index gives the operation's name and the
 * root field it asks for, and variables are set by name or by their code in the family.
 * Index 104 fetches one event (event_id) for its edit flow.
 */
public class GraphQLStringQueryShape extends GraphQlQuery {
    public final int index;

    public GraphQLStringQueryShape(int index) {
        this.index = index;
        switch (index) {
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
