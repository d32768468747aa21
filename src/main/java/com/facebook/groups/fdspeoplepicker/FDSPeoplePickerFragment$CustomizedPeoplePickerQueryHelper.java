/*
 * Adapts the generic people picker to group invites. Each getter pulls a connection or flag out of
 * a graph model by fixed child and field keys, and each builder fills a query with its string
 * arguments, a page size of 15 and the invite-search switch. One boolean chosen at construction
 * decides, in every connection getter, whether the invite member search connection is read instead
 * of the regular member or suggestion pagination. The same value is sent as a query variable, so
 * the fetched data and the getters that read it agree.
 */
package com.facebook.groups.fdspeoplepicker;

import app.feed.ConnectionData;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import app.feed.GraphQlQuery;

import com.facebook.graphql.enums.GraphQLGroupHeaderThemeType;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;

public final class FDSPeoplePickerFragment$CustomizedPeoplePickerQueryHelper extends PeoplePickerQueryHelper {
    /**
     * Read by every getter and query builder, so the requested connection and the one read back
     * switch together.
     */
    public boolean inviteSearchEnabled;

    public FDSPeoplePickerFragment$CustomizedPeoplePickerQueryHelper(boolean z) {
        this.inviteSearchEnabled = z;
    }

    @Override
    public final ConnectionData getMemberProfilesConnection(Object obj) {
        // A null model or a missing child gives null rather than throwing, so callers must handle
        // an absent connection.
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        if (model == null || model.getChild(608) == null) {
            return null;
        }
        if (this.inviteSearchEnabled) {
            return model.getChild(608).getConnection("group_invite_member_search_connection", GraphServiceModel.class, 1175537563);
        }
        return model.getChild(608).getConnection("group_member_profiles_pagination", GraphServiceModel.class, -1336895717);
    }

    @Override
    public final ConnectionData getSuggestedMembersConnection(Object obj) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        if (model == null || model.getChild(609) == null) {
            return null;
        }
        if (this.inviteSearchEnabled) {
            return model.getChild(609).getConnection("group_invite_member_search_connection", GraphServiceModel.class, 1775687138);
        }
        return model.getChild(609).getConnection("suggested_members_paginating", GraphServiceModel.class, 1554040909);
    }

    @Override
    public final boolean hasGroupFlag(Object obj) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        // Each level is null-checked in turn, and any missing level yields false.
        if (model == null || model.getChild(609) == null || model.getChild(609).getChild(655) == null) {
            return false;
        }
        return model.getChild(609).getChild(655).getBooleanValue(193615519);
    }

    @Override
    public final ConnectionData getSuggestedMembersPaginationConnection(Object obj) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        if (model == null || model.getChild(1150) == null) {
            return null;
        }
        if (this.inviteSearchEnabled) {
            return model.getChild(1150).getConnection("group_invite_member_search_connection", GraphServiceModel.class, 1039406369);
        }
        return model.getChild(1150).getConnection("suggested_members_pagination", GraphServiceModel.class, 1554040909);
    }

    @Override
    public final boolean usesCustomTheme(Object obj) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) obj;
        // z2 is the boolean field of child 659 under child 609, and false when any level of that
        // path is missing.
        boolean z2 = (model == null || model.getChild(609) == null || model.getChild(609).getChild(659) == null) ? false : model.getChild(609).getChild(659).getBooleanValue(-165337298);
        boolean z3;
        // z3 is true only for a theme value that is neither DEFAULT nor the unset fallback:
        // DEFAULT gives false, a missing theme node gives false through the else branch, and any
        // other recognized value gives true.
        if (model != null && model.getChild(609) != null && model.getChild(609).getChild(681) != null
                && model.getChild(609).getChild(681).getEnumValue(549259248, GraphQLGroupHeaderThemeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != GraphQLGroupHeaderThemeType.DEFAULT) {
            GSTModelShape1S0000000 themeNode = model.getChild(609).getChild(681);
            GraphQLGroupHeaderThemeType unset = GraphQLGroupHeaderThemeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            z3 = themeNode.getEnumValue(549259248, unset) != unset;
        } else {
            z3 = false;
        }
        // True if either check holds, so a set flag alone is enough even when the theme is
        // DEFAULT.
        return z2 || z3;
    }

    @Override
    public final GraphQlQuery buildSuggestedMembersQuery(String str, String str2) {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(268);
        query.addStringVariable(str, 55);
        // Requests 15 suggested members per page, and allow_invited is always sent as false.
        query.putVariable("suggested_members_paginating_first", 15);
        query.putIntParam(15, 26);
        query.addBooleanVariable(this.inviteSearchEnabled, 56);
        query.putBooleanVariable("allow_invited", false);
        query.addStringVariable(str2, 118);
        return query;
    }

    @Override
    public final GraphQlQuery buildMemberProfilesQuery(String str, String str2) {
        // Unlike the suggested-members query, the second argument goes to slot 114, the same slot
        // that takes the pagination query's second argument.
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(267);
        query.addStringVariable(str, 55);
        query.putIntParam(15, 29);
        query.putIntParam(15, 26);
        query.addBooleanVariable(this.inviteSearchEnabled, 56);
        query.addStringVariable(str2, 114);
        return query;
    }

    @Override
    public final GraphQlQuery buildSuggestedMembersPaginationQuery(String str, String str2, String str3) {
        // Uses both string slots 114 and 118: str2 takes the slot of the member-profiles second
        // argument and str3 the slot of the suggested-members second argument.
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(269);
        query.putVariable("suggested_members_pagination_first", 15);
        query.putIntParam(15, 26);
        query.addBooleanVariable(this.inviteSearchEnabled, 56);
        query.addStringVariable(str, 55);
        query.addStringVariable(str2, 114);
        query.addStringVariable(str3, 118);
        return query;
    }
}
