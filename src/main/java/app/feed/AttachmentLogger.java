package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * Logs a story attachment's watch-and-more events through the analytics logger (8610): the
 * header shown, the screen closed with its player's state, and links that do not open.
 */
public final class AttachmentLogger {
    public final ScopedProvider2 injector;

    public AttachmentLogger(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    public static AttachmentLogger getInstance(InjectorContext injector) {
        return new AttachmentLogger(injector);
    }

    public static AttachmentLogger get(InjectorContext injector) {
        return getInstance(injector);
    }

    private AnalyticsEvent5 event(String name, StoryHolder story) {
        AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.lookup(0, 8610, this.injector)).createEvent(name);
        Object root = story == null ? null : story.getRoot();
        if (root instanceof GraphQLStory) {
            event.putString("story_id", ((GraphQLStory) root).getId());
        }
        return event;
    }

    private static String url(GraphQLStoryAttachment attachment) {
        return attachment == null ? null : attachment.getTargetUrl();
    }

    /** The story's header was shown. */
    public void logShow(StoryHolder story) {
        event("watch_and_more_header_show", story).log();
    }

    /** A link of the attachment did not open in watch-and-more, with the URL and why. */
    public void log(StoryHolder story, GraphQLStoryAttachment attachment, String url, String reason) {
        AnalyticsEvent5 event = event("watch_and_more_link_not_opened", story);
        event.putString("url", url);
        event.putString("reason", reason);
        event.log();
    }

    /** The watch-and-more screen closed: where it was, how long, and what its player did. */
    public static void logClose(AttachmentLogger logger, StoryHolder story, GraphQLStoryAttachment attachment, String placement, boolean pageShown, boolean playerAttached, boolean playerStopped, long timeSpentMs, String playerState, int positionMs, int videoWidthPx, int bufferedPositionMs, int durationMs, String action) {
        logPlayerEvent(logger, story, attachment, placement, pageShown, playerAttached, playerStopped, timeSpentMs, playerState, positionMs, videoWidthPx, bufferedPositionMs, durationMs, action);
    }

    /** An action of the watch-and-more screen's player (its close, an attempt to play), with the player's state. */
    public static void logPlayerEvent(AttachmentLogger logger, StoryHolder story, GraphQLStoryAttachment attachment, String placement, boolean pageShown, boolean playerAttached, boolean playerStopped, long timeSpentMs, String playerState, int positionMs, int videoWidthPx, int bufferedPositionMs, int durationMs, String action) {
        AnalyticsEvent5 event = logger.event("watch_and_more_player_action", story);
        event.putString("url", url(attachment));
        event.putString("placement", placement);
        event.putBoolean("page_shown", pageShown);
        event.putBoolean("player_attached", playerAttached);
        event.putBoolean("player_stopped", playerStopped);
        event.putLong("time_spent_ms", timeSpentMs);
        event.putString("player_state", playerState);
        event.putInt("position_ms", positionMs);
        event.putInt("video_width", videoWidthPx);
        event.putInt("buffered_position_ms", bufferedPositionMs);
        event.putInt("duration_ms", durationMs);
        event.putString("action", action);
        event.log();
    }

    /** A watch-and-browse event of the landing page: the action, the story, its link, tracking and ad flag, and the mode (watch-and-browse or watch-and-install) when given. */
    public static void logEvent(AnalyticsEvent5 event, String action, String storyId, String attachmentUrl, com.fasterxml.jackson.databind.JsonNode tracking, boolean isSponsored, String mode) {
        event.putString("action", action);
        event.putString("story_id", storyId);
        event.putString("url", attachmentUrl);
        event.put("tracking", tracking);
        event.putBoolean("is_sponsored", isSponsored);
        event.putString("mode", mode);
        event.log();
    }

    /** The landing page went to another URL than the link (a fallback, or an invalid protocol blocked). */
    public void logRedirect(StoryHolder story, GraphQLStoryAttachment attachment, String action, String pageUrl, String fallbackUrl) {
        AnalyticsEvent5 event = event(VideoAdsEventNames.eventName(ComponentTypes.WATCH_AND_BROWSE_EVENT), story);
        event.putString("action", action);
        event.putString("url", url(attachment));
        event.putString("page_url", pageUrl);
        event.putString("fallback_url", fallbackUrl);
        event.log();
    }
}
