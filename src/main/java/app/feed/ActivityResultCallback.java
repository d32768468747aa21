package app.feed;

import com.facebook.feed.rows.core.props.FeedPropsParcelUtil$Wrapper;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.activity.FullscreenVideoPlayerActivity;

/**
 * The fullscreen player's answer to NotificationLoader's video fetch: the video's media (and its
 * story's attachment under its story, when it has a story) go into the launch intent as a launch from a story
 * carries them, and the player shows them; a failed fetch, or a video with no media, closes it.
 */
public final class ActivityResultCallback implements ResultCallback8 {
    public final FullscreenVideoPlayerActivity activity;

    public ActivityResultCallback(FullscreenVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLVideo video = GraphQLFetcher.videoOf(result);
        GraphQLMedia media = video == null ? null : MediaUtils2.getMedia(video);
        if (media != null) {
            activity.getIntent().putExtra("com.facebook.katana.EXTRA_MEDIA_PROPS", new FeedPropsParcelUtil$Wrapper(StoryHolder.of(media)));
            GraphQLStory story = video.getStory();
            GraphQLStoryAttachment attachment = story == null ? null : MediaHelper.getStoryAttachment(story);
            if (attachment != null) {
                activity.getIntent().putExtra("com.facebook.katana.EXTRA_ATTACHMENT_PROPS", new FeedPropsParcelUtil$Wrapper(StoryHolder.forStory(story).withAttachment(attachment)));
            }
        }
        FullscreenVideoPlayerActivity.showPlayer(activity, FullscreenVideoPlayerActivity.buildPlayerConfig(activity));
    }

    @Override
    public void onFailure(Throwable t) {
        activity.finish();
    }
}
