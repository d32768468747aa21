/*
 * Completes at once with a value rather than a query. Each buildResult wraps a new SoLoadConfig in
 * a ValueDataFetch and ties it to the stored ComponentContext. The factory that takes a
 * ComponentContext copies it and ignores the params. The factory that takes a Context builds a new
 * ComponentContext from the context and the params.
 */
package com.facebook.fbreact.instance;

import X.ComponentContext;
import X.DataFetch;
import X.DataFetchResult;
import X.DataFetchResults;
import X.SoLoadConfig;
import X.SoLoadParams;
import X.ValueDataFetch;

import android.content.Context;

public final class FbReactSoLoaderDataFetch extends DataFetch {
    private ComponentContext componentContext;

    private FbReactSoLoaderDataFetch() {
    }

    @Override
    public final DataFetchResult buildResult() {
        ComponentContext componentContext = this.componentContext;
        // A new config object is made on every buildResult call, so results do not share one
        // instance.
        SoLoadConfig soLoadConfig = new SoLoadConfig();
        return DataFetchResults.create(componentContext, new ValueDataFetch(soLoadConfig));
    }

    public static FbReactSoLoaderDataFetch create(ComponentContext componentContext, SoLoadParams soLoadParams) {
        ComponentContext componentContext2 = new ComponentContext(componentContext);
        FbReactSoLoaderDataFetch fbReactSoLoaderDataFetch = new FbReactSoLoaderDataFetch();
        fbReactSoLoaderDataFetch.componentContext = componentContext2;
        return fbReactSoLoaderDataFetch;
    }

    public static FbReactSoLoaderDataFetch create(Context context, SoLoadParams soLoadParams) {
        ComponentContext componentContext = new ComponentContext(context, soLoadParams);
        FbReactSoLoaderDataFetch fbReactSoLoaderDataFetch = new FbReactSoLoaderDataFetch();
        fbReactSoLoaderDataFetch.componentContext = componentContext;
        return fbReactSoLoaderDataFetch;
    }
}
