/*
 * Builds a data-fetch component that runs query 293 for one group and one badge. create copies
 * groupId and badgeId out of BadgeProps, and buildDataFetch places them in the query as string
 * variables 55 and 128. The fetch uses FETCH_AND_FILL with a cache TTL of 60.
 */
package com.facebook.groups.memberlist.data;

import app.feed.BadgeProps;
import app.feed.FetchPolicy2;
import app.feed.ComponentCreator;
import app.feed.ComponentContext5;
import app.feed.Component2;
import app.feed.DataFetch;
import app.feed.DataFetchSpec;
import app.feed.DataFetchBuilder;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class GroupsBadgeMemberListDataFetch extends DataFetch {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String badgeId;
    /**
     * The whole props object is kept, but buildDataFetch reads only the copied groupId and
     * badgeId.
     */
    public BadgeProps badgeProps;
    public ComponentContext5 fetchContext;

    @Override
    public final Component2 buildDataFetch() {
        ComponentContext5 componentContext = this.fetchContext;
        String groupId = this.groupId;
        String badgeId = this.badgeId;
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(293);
        query.addStringVariable(groupId, 55);
        query.addStringVariable(badgeId, 128);
        // Sets int parameter 10 to 19, fixed for every fetch built here.
        query.putIntParam(10, 19);
        return ComponentCreator.create(componentContext, DataFetchSpec.build(componentContext, DataFetchBuilder.of(query).fetchPolicy(FetchPolicy2.FETCH_AND_FILL).cacheTtl(60L)));
    }

    /**
     * The ids are copied once at creation, so later changes to badgeProps do not reach the query.
     */
    public static GroupsBadgeMemberListDataFetch create(ComponentContext5 componentContext, BadgeProps badgeProps) {
        GroupsBadgeMemberListDataFetch groupsBadgeMemberListDataFetch = new GroupsBadgeMemberListDataFetch();
        groupsBadgeMemberListDataFetch.fetchContext = componentContext;
        groupsBadgeMemberListDataFetch.groupId = badgeProps.groupId;
        groupsBadgeMemberListDataFetch.badgeId = badgeProps.badgeId;
        groupsBadgeMemberListDataFetch.badgeProps = badgeProps;
        return groupsBadgeMemberListDataFetch;
    }
}
