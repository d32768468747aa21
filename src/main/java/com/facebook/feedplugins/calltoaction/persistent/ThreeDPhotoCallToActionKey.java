/*
 * Identifies the saved per-story state for the 3D photo call to action. It pairs a string key with
 * a factory that returns a new ThreeDPhotoCallToActionState on each call.
 */
package com.facebook.feedplugins.calltoaction.persistent;

import app.feed.ThreeDPhotoCallToActionState;
import app.feed.ActionSource2;

import com.facebook.graphql.model.GraphQLStory;

public final class ThreeDPhotoCallToActionKey implements ActionSource2 {
    public final String mKey;

    public ThreeDPhotoCallToActionKey(GraphQLStory graphQLStory) {
        // The class name follows the story id, so the same story gives a key different from those
        // of other call-to-action types. A null id is concatenated as "null".
        this.mKey = String.valueOf(graphQLStory.getId() + "com.facebook.feedplugins.calltoaction.persistent.ThreeDPhotoCallToActionKey");
    }

    @Override
    public final Object getKey() {
        return this.mKey;
    }

    @Override
    public final Object createStateFactory() {
        return new ThreeDPhotoCallToActionState();
    }
}
