/*
 * Handles the share-menu choice that starts a living room for a story. One selection records a
 * funnel action and a menu click, then builds a "feed_share_action" analytics event from the
 * holder's story and the current viewer. It then renders a prompt for the story and records a
 * share event. Every service is looked up through ServiceLocator2 from the host's dependencies,
 * apart from the analytics logger, which comes from the share logger holder.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Share-menu option that starts a living room for the story.
 */
public final class LivingRoomShareAction extends ShareAction {
    /**
     * Set once at construction. It is read only for the shareable id of the menu-click event.
     */
    public final GraphQLStory story;
    /**
     * Supplies the dependency provider and the viewer context provider, which are both read on
     * every selection.
     */
    public final ShareMenuItemHelper host;

    /**
     * Neither argument is checked, so a null host only fails at the first selection, when
     * host.dependencies is dereferenced.
     */
    public LivingRoomShareAction(ShareMenuItemHelper host, GraphQLStory story) {
        this.host = host;
        this.story = story;
    }

    /**
     * Logs the click and a "feed_share_action" event with entry point "start_living_room", then
     * renders the prompt and logs ShareEventType.of(11). view must be non-null because its context
     * is used for rendering.
     */
    @Override
    public final void onOptionSelected(StoryHolder storyHolder, View view, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDraft, String draftText) {
        ((PaymentsFunnelLogHolder) ServiceLocator2.get(9, 25989, host.dependencies)).funnelLogger.logAction(PaymentsFunnelLogHolder.FUNNEL, "click_start_living_room");
        ((MenuEventLogger) ServiceLocator2.get(16, 32949, host.dependencies)).logEvent("menu_living_room_clicked", ShareableIds.getShareableId(story));
        // The event's shareable id comes from the holder's story, while the menu event above uses
        // the story given to the constructor.
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.graphQLStory;
        // The analytics logger is fetched through this holder's scoped provider rather than
        // through host.dependencies.
        ShareLoggerHolder shareLoggerHolder = (ShareLoggerHolder) ServiceLocator2.get(3, 24702, host.dependencies);
        String storyId = ShareMenuItemHelper.getStoryId(storyHolder);
        // The viewer context is fetched on each selection, so the user id is the viewer's at click
        // time.
        String viewerId = ((ViewerContext) host.viewerContextProvider.get()).mUserId;
        String shareableId = ShareableIds.getShareableId(graphQLStory);
        ArrayNode tracking = ActionTracker.getTracking(storyHolder);
        AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.get(0, 8195, shareLoggerHolder.scopedProvider);
        AnalyticsEvent5 analyticsEvent = AnalyticsEventFactory.of(logger).newEvent("feed_share_action", true);
        // The event fields are filled and logged only when the event is enabled. The prompt and
        // share event below run either way.
        if (analyticsEvent.isEnabled()) {
            analyticsEvent.putString("pigeon_reserved_keyword_module", module);
            // A null feed type logs null instead of throwing.
            analyticsEvent.putString("share_source_feed_type", feedType != null ? feedType.name() : null);
            analyticsEvent.putString("share_type", "share_option_selected");
            analyticsEvent.putString("entry_point", "start_living_room");
            analyticsEvent.putBoolean("is_there_drafted_text", isDraft);
            analyticsEvent.putString("composer_session_id", composerSessionId);
            analyticsEvent.putString("story_id", storyId);
            analyticsEvent.putString("user_id", viewerId);
            analyticsEvent.putString("shareable_id", shareableId);
            analyticsEvent.putNode("tracking", tracking);
            // The composer session id doubles as the uuid, so both fields carry the same value.
            analyticsEvent.putString("pigeon_reserved_keyword_uuid", composerSessionId);
            analyticsEvent.log();
        }
        ((PromptRenderer) ServiceLocator2.get(17, 33148, host.dependencies)).render(storyHolder, view.getContext(), "UFI_SHARE");
        ((ShareEventLogger) ServiceLocator2.get(30, 33454, host.dependencies)).logEvent(ShareEventType.of(11));
    }
}
