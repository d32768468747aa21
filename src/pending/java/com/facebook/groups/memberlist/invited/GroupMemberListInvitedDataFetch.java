/*
 * Builds a data-fetch component that runs query 274 for one group's invited members. create stores
 * the props' groupFeedId in searchQuery, and buildDataFetch sends it as string variable 55 with
 * int parameter 20 set to 31. The fetch uses NETWORK_ONLY and the fixed key
 * groups_invited_members_search_query_key.
 */
package com.facebook.groups.memberlist.invited;

import app.feed.GroupMemberListInvitedProps;
import app.feed.FetchPolicy2;
import app.feed.ComponentCreator;
import app.feed.ComponentContext5;
import app.feed.Component2;
import app.feed.DataFetch;
import app.feed.DataFetchSpec;
import app.feed.DataFetchBuilder;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class GroupMemberListInvitedDataFetch extends DataFetch {
    public ComponentContext5 fetchContext;
    public GroupMemberListInvitedProps props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String searchQuery;

    @Override
    public final Component2 buildDataFetch() {
        ComponentContext5 componentContext = this.fetchContext;
        // searchQuery holds the group feed id that create copied from the props.
        String groupFeedId = this.searchQuery;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(274);
        query.addStringVariable(groupFeedId, 55);
        query.putIntParam(20, 31);
        // The constant key gives every instance the same component key.
        return ComponentCreator.createWithKey(componentContext, DataFetchSpec.build(componentContext, DataFetchBuilder.of(query).fetchPolicy(FetchPolicy2.NETWORK_ONLY)), "groups_invited_members_search_query_key");
    }

    public static GroupMemberListInvitedDataFetch create(ComponentContext5 componentContext, GroupMemberListInvitedProps groupMemberListInvitedProps) {
        GroupMemberListInvitedDataFetch groupMemberListInvitedDataFetch = new GroupMemberListInvitedDataFetch();
        groupMemberListInvitedDataFetch.fetchContext = componentContext;
        groupMemberListInvitedDataFetch.searchQuery = groupMemberListInvitedProps.groupFeedId;
        groupMemberListInvitedDataFetch.props = groupMemberListInvitedProps;
        return groupMemberListInvitedDataFetch;
    }
}
