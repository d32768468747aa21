/*
 * Produces a data-fetch component that runs a GraphQL query for one group's privacy settings. It
 * takes the group id from the privacy props at creation and binds it as the query's only variable
 * in fetchData.
 */
package com.facebook.groups.editsettings.privacy.protocol;

import app.feed.Component2;
import app.feed.ComponentCreator;
import app.feed.ComponentContext5;
import app.feed.DataFetch;
import app.feed.DataFetchBuilder;
import app.feed.DataFetchSpec;
import app.feed.GroupPrivacyProps;

import com.facebook.graphql.query.GraphQlStringQuery;

public final class GroupPrivacyDataFetch extends DataFetch {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    public GroupPrivacyProps props;
    public ComponentContext5 context;

    public static GroupPrivacyDataFetch create(ComponentContext5 componentContext5, GroupPrivacyProps groupPrivacyProps) {
        GroupPrivacyDataFetch groupPrivacyDataFetch = new GroupPrivacyDataFetch();
        groupPrivacyDataFetch.context = componentContext5;
        // Captured once, so a later change to props.groupId is not seen by this fetch.
        groupPrivacyDataFetch.groupId = groupPrivacyProps.groupId;
        groupPrivacyDataFetch.props = groupPrivacyProps;
        return groupPrivacyDataFetch;
    }

    @Override
    public final Component2 fetchData() {
        ComponentContext5 componentContext5 = this.context;
        String str = this.groupId;
        GraphQlStringQuery query = new GraphQlStringQuery(265);
        query.addStringVariable(str, 55);
        // Sets a cache timeout of 0 on the builder, whereas the keyword fetch keeps the default.
        return ComponentCreator.create(componentContext5, DataFetchSpec.build(componentContext5, DataFetchBuilder.of(query).setCacheTimeout(0L)));
    }
}
