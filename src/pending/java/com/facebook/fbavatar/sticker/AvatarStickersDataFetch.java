/*
 * Fetches avatar stickers over the network, sized to fit a grid. Each sticker's pixel width comes
 * from the screen width, the padding and the column count, and is sent as a query parameter. The
 * two factories differ in the context they use. One copies an existing ComponentContext and takes
 * its Context. The other wraps a plain Context with the params and uses the application context.
 * Both copy the padding and column count from the params.
 */
package com.facebook.fbavatar.sticker;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.ComponentContext;
import X.DataFetch;
import X.DataFetchCache;
import X.DataFetchResult;
import X.DataFetchResults;
import X.DimensionUtil;
import app.feed.FetchPolicy2;
import X.QueryBuilder;
import X.WindowDimensions;
import X.WindowMetrics;
import X.AvatarStickersParams;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShapeQuery;

public class AvatarStickersDataFetch extends DataFetch {
    /**
     * The Comparable annotations mark the three int inputs that are compared between instances of
     * this fetch.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int columnCount;
    private ComponentContext componentContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int leftPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int rightPadding;
    public ScopedProvider2 serviceProvider;

    private AvatarStickersDataFetch(Context context) {
        // Built from the context's service locator. buildResult uses it to look up the window
        // metrics.
        this.serviceProvider = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final DataFetchResult buildResult() {
        ComponentContext componentContext = this.componentContext;
        int i = this.columnCount;
        int i2 = this.leftPadding;
        int i3 = this.rightPadding;
        WindowDimensions windowDimensions = (WindowMetrics) ServiceLocator2.getInstance(0, 8345, this.serviceProvider);
        // Example: with a 1080-pixel screen, left padding of 16 px, right padding of 8 px and 4
        // columns, the width is (1080 - 32 - 64) / 4 = 246. The division is integer and truncates,
        // and a columnCount of 0 throws ArithmeticException.
        GQSQStringShapeQuery query = new GQSQStringShapeQuery(216);
        // Width per sticker: screen width minus the outer padding and each column's padding, split across the columns.
        query.setIntParam(((windowDimensions.getScreenWidth() - (DimensionUtil.toPixels(i2) << 1)) - ((DimensionUtil.toPixels(i3) << 1) * i)) / i, 43);
        // The query is given a network-only fetch policy before the fetch is wrapped into the
        // result.
        return DataFetchResults.create(componentContext, DataFetchCache.createDataFetch(componentContext, QueryBuilder.fromQuery(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY)));
    }

    public static AvatarStickersDataFetch create(ComponentContext componentContext, AvatarStickersParams avatarStickersParams) {
        // The caller's ComponentContext is copied, not shared.
        ComponentContext componentContext2 = new ComponentContext(componentContext);
        AvatarStickersDataFetch avatarStickersDataFetch = new AvatarStickersDataFetch(componentContext.getContext());
        avatarStickersDataFetch.componentContext = componentContext2;
        avatarStickersDataFetch.leftPadding = avatarStickersParams.leftPadding;
        avatarStickersDataFetch.rightPadding = avatarStickersParams.rightPadding;
        avatarStickersDataFetch.columnCount = avatarStickersParams.columnCount;
        return avatarStickersDataFetch;
    }

    public static AvatarStickersDataFetch create(Context context, AvatarStickersParams avatarStickersParams) {
        ComponentContext componentContext = new ComponentContext(context, avatarStickersParams);
        AvatarStickersDataFetch avatarStickersDataFetch = new AvatarStickersDataFetch(context.getApplicationContext());
        avatarStickersDataFetch.componentContext = componentContext;
        avatarStickersDataFetch.leftPadding = avatarStickersParams.leftPadding;
        avatarStickersDataFetch.rightPadding = avatarStickersParams.rightPadding;
        avatarStickersDataFetch.columnCount = avatarStickersParams.columnCount;
        return avatarStickersDataFetch;
    }
}
