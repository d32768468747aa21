/*
 * Routes tag clicks from the feed. A hashtag click launches ProfileActivity in HASHTAG mode with
 * the hashtag and entry point, using the Context looked up through the data store's injection
 * context. A profile click is passed to FeedDataStore.openProfile.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.profile.ProfileActivity;

public final class HashtagAndProfileNavigator implements TagNavigationListener {
    public final FeedState feedState;

    public HashtagAndProfileNavigator(FeedState feedState) {
        this.feedState = feedState;
    }

    @Override
    public final void onHashtagClicked(String hashtag, String entryPoint) {
        FeedDataStore dataStore = feedState.dataStore;
        // A null hashtag is ignored and nothing is launched.
        if (hashtag != null) {
            ProfileActivity.launch((Context) ServiceLocator2.lookup(2, 8222, dataStore.injectionContext), "HASHTAG", hashtag, entryPoint, false);
        }
    }

    @Override
    public final void onProfileClicked(String profileId, String profileName) {
        FeedDataStore.openProfile(feedState.dataStore, profileId, profileName);
    }
}
