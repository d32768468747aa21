/*
 * Identifies the saved per-story state for the native templates call to action. It pairs a string
 * key with a factory that returns a new NativeTemplatesCallToActionState on each call.
 */
package com.facebook.feedplugins.calltoaction.persistent;

import app.feed.NativeTemplatesCallToActionState;
import app.feed.ActionSource2;

import com.facebook.graphql.model.GraphQLStory;

public final class NativeTemplatesCallToActionStateKey implements ActionSource2 {
    public final String mKey;

    public NativeTemplatesCallToActionStateKey(GraphQLStory graphQLStory) {
        // Uses the cache id if there is one and otherwise the story id; if both are null, the text
        // "null" is appended. Here the class name comes first, unlike the other keys in this
        // package.
        this.mKey = String.valueOf("com.facebook.feedplugins.calltoaction.persistent.NativeTemplatesCallToActionStateKey" + ((Object) (graphQLStory.getCacheId() != null ? graphQLStory.getCacheId() : graphQLStory.getId() != null ? graphQLStory.getId() : null)));
    }

    @Override
    public final Object getKey() {
        return this.mKey;
    }

    @Override
    public final Object createStateFactory() {
        return new NativeTemplatesCallToActionState();
    }
}
