package app.feed;

import android.content.Context;

/** Redirects the back press of a promoted video's notification to the promoted surface. */
public final class PromotionHelper {
    public final ScopedProvider2 scope;

    public PromotionHelper(InjectorContext injector) {
        this.scope = new ScopedProvider2(2, injector);
    }

    /** The redirect is on when the games video notification redirect gate is. */
    public static boolean isEnabled(PromotionHelper helper) {
        return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, helper.scope)).getBoolean(287530880604905L);
    }

    /**
     * Whether the channel feed (GLV) player takes this launch: no other player was asked for, the
     * story's media is a video, and it comes from a surface the channel feed opens from.
     */
    public boolean canHandle(PlayerOrigin origin, StoryHolder storyHolder, PlayerType override) {
        return override == null && canHandleChannel(origin, storyHolder, null);
    }

    /** Whether the channel feed can open on this story: a video from a feed or timeline surface. */
    public boolean canHandleChannel(PlayerOrigin origin, StoryHolder storyHolder, String channelId) {
        Object attachment = storyHolder == null ? null : storyHolder.value;
        if (!(attachment instanceof com.facebook.graphql.model.GraphQLStoryAttachment)) {
            return false;
        }
        com.facebook.graphql.model.GraphQLMedia media = ((com.facebook.graphql.model.GraphQLStoryAttachment) attachment).getMedia();
        OriginSource source = origin == null ? null : OriginSource.fromString(origin.value);
        return media != null && media.isVideoMedia() && source != null
                && (source == OriginSource.NEWSFEED || source == OriginSource.GROUP_TIMELINE
                || source == OriginSource.PAGE_TIMELINE || source == OriginSource.USER_TIMELINE
                || source == OriginSource.SAVED);
    }

    /** Opens the surface of this redirection, carrying the video that was playing. */
    public void redirect(Context context, String redirection, String videoId) {
        String uri = "fb://gaming/video?redirection=" + redirection + (videoId == null ? "" : "&video_id=" + videoId);
        ((BrowserLauncher) ServiceLocator2.getService(1, 9058, scope)).launch(context, uri);
    }
}
