/*
 * A persistent-state key for each story whose key is this class's full name followed by the
 * story's cache id. Each call to createEventHandler returns a new handler.
 */
package com.facebook.feedplugins.graphqlstory.seefirsttombstone;

import X.PersistentStateKey;
import X.SeeFirstTombstoneEventHandler;

import com.facebook.graphql.model.GraphQLStory;

public final class SeeFirstTombstoneStoryKey implements PersistentStateKey {
    private final String storyKey;

    @Override
    public final Object getStoryKey() {
        return this.storyKey;
    }

    public SeeFirstTombstoneStoryKey(GraphQLStory graphQLStory) {
        // The class-name prefix keeps these keys apart from other keys built from the same cache
        // id.
        this.storyKey = "com.facebook.feedplugins.graphqlstory.seefirsttombstone.SeeFirstTombstoneStoryKey" + graphQLStory.getCacheId();
    }

    @Override
    public final Object createEventHandler() {
        return new SeeFirstTombstoneEventHandler();
    }
}
