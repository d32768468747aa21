/*
 * Identifies the saved state for the living-room call to action, keyed by both feed type and
 * story. createStateFactory returns a new PendingState on each call.
 */
package com.facebook.feedplugins.calltoaction.persistent;

import app.feed.FeedType2;
import app.feed.PendingState;
import app.feed.ActionSource2;

import com.facebook.graphql.model.GraphQLStory;

public final class CreateLivingRoomCallToActionKey implements ActionSource2 {
    public final String mKey;
    public final FeedType2 mCallToActionType;

    public CreateLivingRoomCallToActionKey(GraphQLStory graphQLStory, FeedType2 feedType2) {
        // The feed type name comes first, then the story id, then the class name, so the same
        // story under two feed types gets two separate keys.
        this.mKey = String.valueOf(feedType2.getName() + graphQLStory.getId()) + "com.facebook.feedplugins.calltoaction.persistent.CreateLivingRoomCallToActionKey";
        this.mCallToActionType = feedType2;
    }

    @Override
    public final Object getKey() {
        return this.mKey;
    }

    @Override
    public final Object createStateFactory() {
        return new PendingState();
    }
}
