/*
 * Fetches life event composer data: create stores a context and params, and fetchData builds a
 * query whose variables are all constants and wraps it as a component.
 */
package com.facebook.timeline.majorlifeevent.creation.category.surface;

import app.feed.ComponentContext5;
import app.feed.ComponentCreator;
import app.feed.Component2;
import app.feed.DataFetch;
import app.feed.DataFetchBuilder;
import app.feed.DataFetchSpec;
import app.feed.LifeEventParams;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class FetchLifeEventComposerDataFetch extends DataFetch {

    public ComponentContext5 context;
    public LifeEventParams params;

    /**
     * Each call builds query 59 with a scale param of 3.0, category_set NEW and
     * category_icon_color BLACK; unlike the memorial friend-request fetch, no fetch policy or
     * cache TTL is set on the builder.
     */
    @Override
    public final Component2 fetchData() {
        ComponentContext5 componentContext = this.context;
        GQSQStringShape0S0000000 dataQuery = new GQSQStringShape0S0000000(59);
        dataQuery.putScaleParam(3.0, 3);
        dataQuery.setVariable("category_set", "NEW");
        dataQuery.setVariable("category_icon_color", "BLACK");

        return ComponentCreator.create(componentContext, DataFetchSpec.create(componentContext, DataFetchBuilder.create(dataQuery)));
    }

    public static FetchLifeEventComposerDataFetch create(ComponentContext5 componentContext, LifeEventParams p) {
        FetchLifeEventComposerDataFetch instance = new FetchLifeEventComposerDataFetch();
        instance.context = componentContext;
        instance.params = p;
        return instance;
    }

}
