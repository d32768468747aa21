/*
 * Supplies a cache key per feed unit and builds fresh autoplay state for a story's media. The key
 * is fixed at construction, while each createState call asks the injected provider for a new
 * AutoplayStateManager and wraps it in an AutoplayStateHolder.
 */
package app.feed;

import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;

public final class AutoplayPlaybackProvider implements ActionSource2 {
    public final String cacheKey;
    public final StoryHolder feedUnitHolder;
    public final GraphQLMedia media;
    public final APAProviderShape0S0000000 autoplayManagerProvider;
    /**
     * Final, so every createState call passes -1 as the initial position.
     */
    public final Integer initialPosition = -1;

    @Override // app.feed.ActionSource2
    public final Object getCacheKey() {
        return this.cacheKey;
    }

    public AutoplayPlaybackProvider(StoryHolder storyHolder, GraphQLMedia graphQLMedia, APAProviderShape0S0000000 autoplayManagerProvider) {
        FeedUnit feedUnit = (FeedUnit) storyHolder.feedUnit;
        // The key is the class's string form followed by StoryKeyUtil.keyOf for a story or
        // getStableId for any other feed unit, so different provider classes for the same unit get
        // distinct keys.
        this.cacheKey = new StringBuilder().append(getClass()).append(feedUnit instanceof GraphQLStory ? StoryKeyUtil.keyOf((GraphQLStory) feedUnit) : feedUnit.getStableId()).toString();
        this.feedUnitHolder = storyHolder;
        this.media = graphQLMedia;
        this.autoplayManagerProvider = autoplayManagerProvider;
    }

    @Override // app.feed.ActionSource2
    public final Object createState() {
        // The holder is handed over only when its feed unit is a GraphQLStory; otherwise the
        // manager receives null.
        AutoplayStateManager createAutoplayStateManager = this.autoplayManagerProvider.createAutoplayStateManager(this.feedUnitHolder.feedUnit instanceof GraphQLStory ? this.feedUnitHolder : null, this.media, this.initialPosition);
        return new AutoplayStateHolder(createAutoplayStateManager);
    }
}
