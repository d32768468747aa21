/*
 * Ends the fullscreen player's video lookup: a video found in the answer is played with the launch
 * marked as coming from a GraphQL object, while an answer without a video or a failed query ends
 * the activity with the play error.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.google.common.util.concurrent.FutureCallback;

/** Plays the video that the fullscreen player's video id query answered, or ends with the play error. */
public final class FeedFetchCallback2 implements FutureCallback {
    public final DeprecatedFullscreenVideoPlayerActivity activity;

    public FeedFetchCallback2(DeprecatedFullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLVideo video = GraphQLFetcher.videoOf(result);
        // An answer holding no video is handled like a failed query.
        if (video == null) {
            DeprecatedFullscreenVideoPlayerActivity.finishWithPlayError(activity);
            return;
        }
        // Set before launchFromVideo, which is handed this activity.
        activity.isGraphQLObjectLaunch = true;
        DeprecatedFullscreenVideoPlayerActivity.launchFromVideo(activity, video);
    }

    @Override
    public void onFailure(Throwable t) {
        DeprecatedFullscreenVideoPlayerActivity.finishWithPlayError(activity);
    }
}
