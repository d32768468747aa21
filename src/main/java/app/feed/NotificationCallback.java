package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;

/** Plays the story that a notification holds (null when none was found, which ends with the play error). */
public final class NotificationCallback {
    public final DeprecatedFullscreenVideoPlayerActivity activity;

    public NotificationCallback(DeprecatedFullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    public void onStory(GraphQLStory story) {
        DeprecatedFullscreenVideoPlayerActivity.launchFromStory(activity, story);
    }
}
