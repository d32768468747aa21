/*
 * Handles the result of fetching a video by id for the fullscreen player: a result launches the
 * player from the video's story, and any failure finishes the activity with the play error.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.google.common.util.concurrent.FutureCallback;

/** Plays the story of the video that NotificationLoader fetched by id, or ends with the play error. */
public final class VideoFetchCallback implements FutureCallback {
    public final DeprecatedFullscreenVideoPlayerActivity activity;
    public final String videoId;

    public VideoFetchCallback(DeprecatedFullscreenVideoPlayerActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLVideo video = GraphQLFetcher.videoOf(result);
        // When the result holds no video, a null story is still handed to launchFromStory, which
        // decides what to do with it.
        DeprecatedFullscreenVideoPlayerActivity.launchFromStory(activity, video == null ? null : video.getStory());
    }

    @Override
    public void onFailure(Throwable t) {
        DeprecatedFullscreenVideoPlayerActivity.finishWithPlayError(activity);
    }
}
