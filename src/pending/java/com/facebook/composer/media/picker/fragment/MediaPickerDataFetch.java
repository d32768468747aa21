/*
 * Turns a media source id into a component backed by a MediaPickerDataSource. create fills
 * componentContext, sourceId and args on a new instance. resolve later reads those fields together
 * with four services drawn from the injection scope made in the constructor. So resolve relies on
 * create, or equivalent field setup, having run first.
 */
package com.facebook.composer.media.picker.fragment;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ColumnSizer;
import app.feed.Component2;
import app.feed.ComponentContext5;
import app.feed.ComponentCreator;
import app.feed.DataFetch;
import app.feed.DataFetchWrapper;
import app.feed.ImagePrefetchController;
import app.feed.ImageSpecFactory;
import app.feed.MediaItemFactory;
import app.feed.MediaPickerArgs;
import app.feed.MediaPickerDataSource;

import android.content.Context;

public class MediaPickerDataFetch extends DataFetch {
    public MediaPickerArgs args;
    public ComponentContext5 componentContext;
    public ScopedProvider2 injectionScope;
    /**
     * The only value from args that resolve passes into the data source.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sourceId;

    public MediaPickerDataFetch(Context context) {
        // Scope built from the context's service locator; resolve draws every service it uses from
        // it.
        this.injectionScope = new ScopedProvider2(4, ServiceLocator2.get(context));
    }

    @Override
    public final Component2 resolve() {
        ComponentContext5 c = this.componentContext;
        String id = this.sourceId;
        ScopedProvider2 scope = this.injectionScope;
        ImagePrefetchController prefetchController = (ImagePrefetchController) ServiceLocator2.getService(1, 9105, scope);
        MediaItemFactory mediaItemFactory = (MediaItemFactory) ServiceLocator2.getService(2, 24998, scope);
        ColumnSizer columnSizer = (ColumnSizer) ServiceLocator2.getService(3, 8988, scope);
        ImageSpecFactory imageSpecFactory = (ImageSpecFactory) ServiceLocator2.getService(0, 25305, scope);
        // Each resolve call builds a new data source around the current sourceId.
        return ComponentCreator.create(c, new DataFetchWrapper(new MediaPickerDataSource(columnSizer, mediaItemFactory, id, prefetchController, imageSpecFactory)));
    }

    public static MediaPickerDataFetch create(ComponentContext5 componentContext, MediaPickerArgs args) {
        MediaPickerDataFetch instance = new MediaPickerDataFetch(componentContext.getContext());
        instance.componentContext = componentContext;
        // sourceId is copied out of args, so resolve uses this copy, not args.
        instance.sourceId = args.sourceId;
        instance.args = args;
        return instance;
    }
}
