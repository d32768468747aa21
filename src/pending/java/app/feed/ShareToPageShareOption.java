/*
 * Handles the share-to-page entry of a share menu. onShare builds a composer configuration from
 * the story holder and logs a sampled "feed_share_action" event. When the view sits inside an
 * Activity, it then opens the page selector for a result, carrying that configuration and the
 * composer session id. A share event is logged at the end whether or not the selector opened.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.pages.composer.pageselect.PageSelectorActivity;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

public final class ShareToPageShareOption extends ShareAction {
    public final ShareMenuItemHelper shareHelper;
    public final List items;

    public ShareToPageShareOption(ShareMenuItemHelper companion, List items) {
        super();
        this.shareHelper = companion;
        this.items = items;
    }

    @Override
    public final void onShare(StoryHolder holder, View view, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDrafted, String extra) {
        // May return null when the view's context does not wrap an Activity; the check below
        // handles that case.
        Activity activity = (Activity) ContextUtil.unwrap(view.getContext(), Activity.class);
        GraphQLStory story = (GraphQLStory) holder.story;
        // The composer configuration is created before logging, but it is only built into the
        // intent when an activity exists.
        ComposerConfigurationBuilder composer = ((IFeedIntentBuilder) ServiceLocator2.get(6, 24983, shareHelper.dependencies)).B1g(holder, composerContext, "shareToYourPageButton");
        ShareAnalyticsContext shareContext = (ShareAnalyticsContext) ServiceLocator2.get(3, 24702, shareHelper.dependencies);
        String storyId = story.AFA();
        String userId = ((ViewerContext) shareHelper.viewerContextProvider.get()).mUserId;
        String shareableId = ShareLinkHelper.getShareableId(story);
        ArrayNode tracking = ActionTracker.buildTrackingNode(holder);
        // The event fields are read before the sampling check, so they are computed even when the
        // event is not sampled.
        AnalyticsEvent5 event = AnalyticsLoggers.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, shareContext.scope)).event("feed_share_action", true);
        if (event.isSampled()) {
            event.put("pigeon_reserved_keyword_module", module);
            // A null feedType is written as a null field.
            event.put("share_source_feed_type", feedType != null ? feedType.name() : null);
            event.put("share_type", "share_option_selected");
            event.put("entry_point", "share_to_page");
            event.putBoolean("is_there_drafted_text", isDrafted);
            event.put("composer_session_id", composerSessionId);
            event.put("story_id", storyId);
            event.put("user_id", userId);
            event.put("shareable_id", shareableId);
            event.putNode("tracking", tracking);
            event.put("pigeon_reserved_keyword_uuid", composerSessionId);
            event.log();
        }
        ShareMenuItemHelper.getStoryId(holder);
        ShareLinkHelper.getShareableId(story);
        ActionTracker.buildTrackingNode(holder);
        // Without an activity no selector is shown, but the share event after this block is still
        // logged.
        if (activity != null) {
            // The extras tell the selector to go on to the composer once a page is picked, passing
            // the session id and the built configuration.
            Intent intent = new Intent(activity, PageSelectorActivity.class).putExtra("extra_go_to_composer_when_page_selected", true).putExtra("extra_page_selector_type", PageSelectorType.SHARE_TO_PAGE).putExtra("extra_composer_internal_session_id", composerSessionId).putExtra("extra_composer_configuration", composer.build());
            // The activity receives the outcome in onActivityResult under this same request code.
            IntentLauncher.startForResult(intent, 1756, activity);
        }
        ((ShareEventLogger) ServiceLocator2.get(30, 33454, shareHelper.dependencies)).logEvent(ShareEventNames.get(5));
    }
}
