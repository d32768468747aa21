/*
 * A DataFetch subclass that keeps a component context and bucket viewer props as given; create
 * only calls the constructor.
 */
package com.facebook.stories.viewer.datalayer.datafetch;

import app.feed.ComponentContext5;
import app.feed.DataFetch;
import app.feed.StoryBucketViewerProps;

/** The story viewer's data fetch of one bucket's props. */
public final class FbStoriesDataFetch extends DataFetch {
    /**
     * Both fields are final, so a fetch's context and props never change after creation.
     */
    public final ComponentContext5 context;
    public final StoryBucketViewerProps props;

    public FbStoriesDataFetch(ComponentContext5 context, StoryBucketViewerProps props) {
        this.context = context;
        this.props = props;
    }

    public static FbStoriesDataFetch create(ComponentContext5 context, StoryBucketViewerProps props) {
        return new FbStoriesDataFetch(context, props);
    }
}
