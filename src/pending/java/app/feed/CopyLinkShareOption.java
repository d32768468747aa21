/*
 * Handles the copy-link entry of a share menu. onShare logs a sampled "feed_share_action" event,
 * builds a share message from the stored shareLink, and either hands that message to a share
 * dispatcher or copies it to the clipboard. Every service is resolved through
 * shareHelper.dependencies, so the option needs the helper it was built with.
 */
package app.feed;

import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

public final class CopyLinkShareOption extends ShareAction {
    public final List items;
    public final String shareLink;
    public final ShareMenuItemHelper shareHelper;
    public final GraphQLStory story;

    public CopyLinkShareOption(ShareMenuItemHelper companion, GraphQLStory story, List items, String shareLink) {
        super();
        this.shareHelper = companion;
        this.story = story;
        this.items = items;
        this.shareLink = shareLink;
    }

    /**
     * Static and given the option explicitly, so it can run outside an instance call. It copies
     * the text through the view's context, shows the copy-confirmation toast, and then logs a
     * share event.
     */
    public static void copyLinkToClipboard(CopyLinkShareOption option, View view, String link) {
        ClipboardHelper.copyText(view.getContext(), link);
        ((Toaster2) ServiceLocator2.get(23, 8977, option.shareHelper.dependencies)).show(new ErrorMessage(R.string.copy_story_link_confirmation));
        ((ShareEventLogger) ServiceLocator2.get(30, 33454, option.shareHelper.dependencies)).logEvent(ShareEventNames.get(9));
    }

    @Override
    public final void onShare(StoryHolder holder, View view, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDrafted, String extra) {
        // The analytics inputs are all read before the sampling check, so they are computed even
        // when the event is not sampled.
        ShareAnalyticsContext shareContext = (ShareAnalyticsContext) ServiceLocator2.get(3, 24702, shareHelper.dependencies);
        String storyId = ShareMenuItemHelper.getStoryId(holder);
        String userId = ((ViewerContext) shareHelper.viewerContextProvider.get()).mUserId;
        String shareableId = ShareLinkHelper.getShareableId(story);
        ArrayNode tracking = ActionTracker.buildTrackingNode(holder);
        AnalyticsEvent5 event = AnalyticsLoggers.forScope((ScopeResolver) ServiceLocator2.get(0, 8195, shareContext.scope)).event("feed_share_action", true);
        if (event.isSampled()) {
            event.put("pigeon_reserved_keyword_module", module);
            // A null feedType is written as a null field and does not throw.
            event.put("share_source_feed_type", feedType != null ? feedType.name() : null);
            event.put("share_type", "share_option_selected");
            event.put("entry_point", "copy_link");
            event.putBoolean("is_there_drafted_text", isDrafted);
            event.put("composer_session_id", composerSessionId);
            event.put("story_id", storyId);
            event.put("user_id", userId);
            event.put("shareable_id", shareableId);
            event.putNode("tracking", tracking);
            // The uuid field reuses the composer session id, so both fields carry the same value.
            event.put("pigeon_reserved_keyword_uuid", composerSessionId);
            event.log();
        }
        ShareMenuItemHelper.getStoryId(holder);
        ShareLinkHelper.getShareableId(story);
        ActionTracker.buildTrackingNode(holder);
        // The message is built from the stored shareLink, tagged with the dropdown entry point and
        // the COPY_LINK target. The text that gets shared or copied is this built message, not the
        // raw shareLink.
        String link = ((ShareMessageBuilder) ServiceLocator2.get(25, 25986, shareHelper.dependencies)).build(shareLink, ShareEntryPoint.FB4A_SHARE_DROPDOWN_ENTRYPOINT, "fb_feed_share", ShareTarget.COPY_LINK);
        // If the dispatcher accepts this holder, the link goes through it with a callback bound to
        // this option and view, and the early return skips the clipboard path below.
        if (((ShareDispatcher) ServiceLocator2.get(13, 25493, shareHelper.dependencies)).canDispatch(holder)) {
            ((ShareDispatcher) ServiceLocator2.get(13, 25493, shareHelper.dependencies)).dispatch(link, Constants.SHARE_ACTION_TYPE, holder, new CopyLinkCallback(this, view));
            return;
        }
        copyLinkToClipboard(this, view, link);
    }
}
