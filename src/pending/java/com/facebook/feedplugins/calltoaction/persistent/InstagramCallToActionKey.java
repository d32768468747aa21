/*
 * Identifies the saved per-story state for the Instagram call to action. It pairs a string key
 * with a factory that returns a new InstagramCallToActionState on each call.
 */
package com.facebook.feedplugins.calltoaction.persistent;

import app.feed.InstagramCallToActionState;
import app.feed.ActionSource2;

import com.facebook.graphql.model.GraphQLStory;

public final class InstagramCallToActionKey implements ActionSource2 {
    public final String mKey;

    public InstagramCallToActionKey(GraphQLStory graphQLStory) {
        // The class name is appended to the story id, keeping this key apart from other
        // call-to-action keys for the same story. A null id is written as "null".
        this.mKey = String.valueOf(graphQLStory.getId() + "com.facebook.feedplugins.calltoaction.persistent.InstagramCallToActionKey");
    }

    @Override
    public final Object getKey() {
        return this.mKey;
    }

    @Override
    public final Object createStateFactory() {
        return new InstagramCallToActionState();
    }
}
