/*
 * Produces a data-fetch component that runs a GraphQL query for the keyword carried in the
 * keyword-alerts props. create copies the keyword out of the props, and fetchData binds it as the
 * query's only variable and wraps the query spec in a component.
 */
package com.facebook.groups.editsettings.keyword.datafetch;

import app.feed.Component2;
import app.feed.ComponentCreator;
import app.feed.ComponentContext5;
import app.feed.DataFetch;
import app.feed.DataFetchBuilder;
import app.feed.DataFetchSpec;
import app.feed.GroupEditKeywordAlertsProps;

import com.facebook.graphql.query.GraphQlStringQuery;

public final class GroupEditKeywordAlertsDataFetch extends DataFetch {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String keyword;
    public GroupEditKeywordAlertsProps props;
    public ComponentContext5 context;

    public static GroupEditKeywordAlertsDataFetch create(ComponentContext5 componentContext5, GroupEditKeywordAlertsProps groupEditKeywordAlertsProps) {
        GroupEditKeywordAlertsDataFetch groupEditKeywordAlertsDataFetch = new GroupEditKeywordAlertsDataFetch();
        groupEditKeywordAlertsDataFetch.context = componentContext5;
        // The keyword is captured at creation, so reassigning props.keyword afterwards does not
        // change this fetch.
        groupEditKeywordAlertsDataFetch.keyword = groupEditKeywordAlertsProps.keyword;
        groupEditKeywordAlertsDataFetch.props = groupEditKeywordAlertsProps;
        return groupEditKeywordAlertsDataFetch;
    }

    @Override
    public final Component2 fetchData() {
        ComponentContext5 componentContext5 = this.context;
        String str = this.keyword;
        GraphQlStringQuery query = new GraphQlStringQuery(264);
        query.addStringVariable(str, 55);
        // Leaves the builder's caching at its default, unlike the privacy fetch, which sets a zero
        // cache timeout.
        return ComponentCreator.create(componentContext5, DataFetchSpec.build(componentContext5, DataFetchBuilder.of(query)));
    }
}
