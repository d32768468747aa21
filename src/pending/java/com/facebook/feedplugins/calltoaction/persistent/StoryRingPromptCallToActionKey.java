/*
 * Identifies the saved per-story state for the story ring prompt call to action. It pairs a string
 * key with a factory that returns a new StoryRingPromptState on each call.
 */
package com.facebook.feedplugins.calltoaction.persistent;

import app.feed.StoryRingPromptState;
import app.feed.ActionSource2;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryRingPromptCallToActionKey implements ActionSource2 {
    public final String mKey;

    public StoryRingPromptCallToActionKey(GraphQLStory graphQLStory) {
        // The class name follows the story id, so this key differs from other call-to-action keys
        // built from the same story. A null id becomes "null".
        this.mKey = String.valueOf(graphQLStory.getId() + "com.facebook.feedplugins.calltoaction.persistent.StoryRingPromptCallToActionKey");
    }

    @Override
    public final Object getKey() {
        return this.mKey;
    }

    @Override
    public final Object createStateFactory() {
        return new StoryRingPromptState();
    }
}
