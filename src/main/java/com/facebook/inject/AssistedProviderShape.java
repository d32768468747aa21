package com.facebook.inject;

import X.AdapterFilterTarget;
import X.TokenFilterController;

import app.feed.InjectorContext;

/** Makes the objects that take an argument of the caller's (assisted injection), by binding id. */
public final class AssistedProviderShape {
    public final InjectorContext injector;
    public final int id;

    public AssistedProviderShape(InjectorContext injector, int id) {
        this.injector = injector;
        this.id = id;
    }

    public TokenFilterController createFilterController(AdapterFilterTarget target) {
        return new TokenFilterController(target);
    }

    /** The player params of an attachment's video (42139): its id, size and length, the props kept as its story. */
    public app.feed.VideoPlayerParamsBuilder createVideoParamsBuilder(app.feed.StoryHolder props,
            com.facebook.graphql.model.GraphQLMedia media) {
        app.feed.VideoPlayerParamsBuilder builder = new app.feed.VideoPlayerParamsBuilder();
        builder.videoId = media.getId();
        builder.videoWidth = media.getWidth();
        builder.videoHeight = media.getHeight();
        builder.videoDurationMs = media.getThumbnailTree();
        builder.putParam("StoryProps", props);
        return builder;
    }
}
