/*
 * Identifies the saved per-story state for the Lasso recommendation call to action. It pairs a
 * string key with a factory that returns a new LassoRecommendationState on each call.
 */
package com.facebook.feedplugins.calltoaction.persistent;

import app.feed.LassoRecommendationState;
import app.feed.ActionSource2;

import com.facebook.graphql.model.GraphQLStory;

public final class LassoRecommendationCallToActionKey implements ActionSource2 {
    public final String mKey;

    public LassoRecommendationCallToActionKey(GraphQLStory graphQLStory) {
        // The class name is appended after the story id, so this key stays distinct from other
        // call-to-action keys built from the same story. A null id is written as the text "null".
        this.mKey = String.valueOf(graphQLStory.getId() + "com.facebook.feedplugins.calltoaction.persistent.LassoRecommendationCallToActionKey");
    }

    @Override
    public final Object getKey() {
        return this.mKey;
    }

    @Override
    public final Object createStateFactory() {
        return new LassoRecommendationState();
    }
}
