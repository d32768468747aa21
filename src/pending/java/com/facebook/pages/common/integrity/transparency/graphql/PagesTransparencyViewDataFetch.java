/*
 * Builds the network fetch behind a page transparency view. create stores the component context,
 * page id and props on a new instance. createDataFetch then builds a GraphQL query from that page
 * id and an input from TransparencyInputProvider, and requests it with the NETWORK_ONLY policy. It
 * attaches TransparencyDataFunction, built from TransparencyLayoutProvider and a new
 * TransparencyDataConverter, to handle the result. The constructor sets only the injector, so an
 * instance needs create before createDataFetch.
 */
package com.facebook.pages.common.integrity.transparency.graphql;

import app.feed.InjectorContext;
import app.feed.ComponentContext5;
import app.feed.Component2;
import app.feed.DataFetch;
import app.feed.DataFetchHelper;
import app.feed.DataFetchSpec;
import app.feed.ComponentCreator;
import app.feed.FetchPolicy2;
import app.feed.GraphQLRequest2;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.TransparencyDataConverter;
import app.feed.TransparencyDataFunction;
import app.feed.TransparencyInputProvider;
import app.feed.TransparencyLayoutProvider;
import app.feed.TransparencyViewProps;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public class PagesTransparencyViewDataFetch extends DataFetch {
    public ComponentContext5 componentContext;
    public ScopedProvider2 injector;
    /**
     * Only this field carries the Comparable marking, and its value comes from the props passed to
     * create.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;
    public TransparencyViewProps props;

    public PagesTransparencyViewDataFetch(Context context) {
        InjectorContext component = ServiceLocator2.get(context);
        // Only the scoped injector is built here; componentContext, pageId and props stay null
        // until create assigns them.
        this.injector = new ScopedProvider2(2, component);
    }

    public static PagesTransparencyViewDataFetch create(ComponentContext5 componentContext5, TransparencyViewProps transparencyViewProps) {
        PagesTransparencyViewDataFetch pagesTransparencyViewDataFetch = new PagesTransparencyViewDataFetch(componentContext5.getAndroidContext());
        pagesTransparencyViewDataFetch.componentContext = componentContext5;
        pagesTransparencyViewDataFetch.pageId = transparencyViewProps.pageId;
        pagesTransparencyViewDataFetch.props = transparencyViewProps;
        return pagesTransparencyViewDataFetch;
    }

    @Override
    public final Component2 createDataFetch() {
        ComponentContext5 componentContext5 = this.componentContext;
        String str = this.pageId;
        ScopedProvider2 scopedProvider2 = this.injector;
        TransparencyInputProvider transparencyInputProvider = (TransparencyInputProvider) ServiceLocator2.getInstance(1, 41407, scopedProvider2);
        TransparencyLayoutProvider transparencyLayoutProvider = (TransparencyLayoutProvider) ServiceLocator2.getInstance(0, 41411, scopedProvider2);
        GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(439);
        // The query carries two values: the page id and the input built from the provider's
        // wrapper.
        gQSQStringShape0S0000000.A0F(str, 88);
        gQSQStringShape0S0000000.A0E(transparencyInputProvider.inputWrapper.build(), 8);
        // A new TransparencyDataConverter is made on each call, and the attached function handles
        // the fetched data together with the layout provider.
        return DataFetchHelper.attach(componentContext5, ComponentCreator.create(componentContext5, DataFetchSpec.build(componentContext5, GraphQLRequest2.of(gQSQStringShape0S0000000).setFetchPolicy(FetchPolicy2.NETWORK_ONLY))), new TransparencyDataFunction(transparencyLayoutProvider, new TransparencyDataConverter()));
    }
}
