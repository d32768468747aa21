/*
 * Handles the share menu's send-as-message and reply-in-messaging entries for one story.
 * Suggestion and option selection both go through one private routine. It resets the share
 * session, logs funnel and analytics events, then picks the share sheet, a messaging redirect or a
 * private send dialog, based on an experiment, a redirect check and mobile-config flags. Reply
 * selection opens a conversation with the story's author, either as an in-app reply dialog behind
 * a gatekeeper or as a compose deep-link intent. Services are looked up per call from the helper's
 * dependency provider, and every path ends by logging a share event type unless it returned early.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShareMenuActions extends ShareAction {
    public final ShareMenuItemHelper host;
    public final GraphQLStory story;
    public final List items;
    public final Context context;

    public ShareMenuActions(ShareMenuItemHelper host, GraphQLStory story, List items, Context context) {
        this.host = host;
        this.story = story;
        this.items = items;
        this.context = context;
    }

    /**
     * Shared body of both selection callbacks: selectedSuggestionModel and suggestions are null
     * when called from the option path, and draftText and sheetSource are null from the suggestion
     * path.
     */
    private void sendAsMessage(StoryHolder storyHolder, String module, String composerSessionId, FeedType4 feedType, boolean isDraft, SuggestionModel selectedSuggestionModel, ImmutableSet suggestions, String draftText, String sheetSource) {
        // A null model means no suggestion was picked; with the experiment on, that leads to the
        // share sheet instead of an early return.
        SuggestionId selectedSuggestionId = selectedSuggestionModel != null ? selectedSuggestionModel.suggestionId : null;
        ((ShareSessionTracker) ServiceLocator2.get(10, 33329, host.dependencies)).reset();
        ((PaymentsFunnelLogHolder) ServiceLocator2.get(9, 25989, host.dependencies)).funnelLogger.logAction(PaymentsFunnelLogHolder.FUNNEL, "click_send_as_message");
        ((MenuEventLogger) ServiceLocator2.get(16, 32949, host.dependencies)).logEvent("menu_message_clicked", ShareableIds.getShareableId(story));
        ((FunnelTracker) ServiceLocator2.get(20, 25875, host.dependencies)).funnelLogger.logAction(FunnelTracker.FUNNEL, "click_send_as_message");
        // Logger holder whose own provider, not the helper's, supplies the analytics logger used
        // below.
        ShareLoggerHolder shareLoggerHolder = (ShareLoggerHolder) ServiceLocator2.get(3, 24702, host.dependencies);
        String storyId = ShareMenuItemHelper.getStoryId(storyHolder);
        String viewerId = ((ViewerContext) host.viewerContextProvider.get()).mUserId;
        String shareableId = ShareableIds.getShareableId(story);
        ArrayNode tracking = ActionTracker.getTracking(storyHolder);
        // Suggestion type, position and recipient come from the selected model, falling back to
        // null and -1 when none was chosen.
        String suggestionType = selectedSuggestionModel != null ? SuggestionTypeHelper.typeOf(selectedSuggestionModel.type) : null;
        int suggestionPosition = selectedSuggestionModel != null ? selectedSuggestionModel.position : -1;
        String recipientId = ShareSuggestionsHelper.getRecipientId(selectedSuggestionId);
        String threadId = null;
        // A thread id is recorded only for a thread-kind suggestion whose summary and key are both
        // present; otherwise it stays null in the event.
        if (selectedSuggestionId != null && selectedSuggestionId.kind == Constants.THREAD_KIND) {
            ThreadSummary threadSummary = selectedSuggestionId.threadSummary;
            if (threadSummary != null) {
                ThreadKey threadKey = threadSummary.threadKey;
                if (threadKey != null) {
                    threadId = String.valueOf(threadKey.id);
                }
            }
        }
        // May be null, in which case the thread-type field is logged as null rather than mapped to
        // a name.
        Integer threadType = ShareSuggestionsHelper.getThreadType(selectedSuggestionId);
        ShareSuggestionsHelper shareSuggestionsHelper = (ShareSuggestionsHelper) ServiceLocator2.get(32, 33531, host.dependencies);
        String badgeStatus = null;
        // Badge status is the tile status name from the suggestion's status source, or null when
        // there is no suggestion, no source or no status.
        if (selectedSuggestionId != null) {
            TileStatus suggestionStatus = null;
            if (selectedSuggestionId != null) {
                TileStatusSource statusSource = shareSuggestionsHelper.getStatusSource(selectedSuggestionId);
                if (statusSource != null) {
                    suggestionStatus = statusSource.getTileStatus();
                }
            }
            if (suggestionStatus != null) {
                badgeStatus = suggestionStatus.name();
            }
        }
        // Badge text is looked up for the id as is, including when no suggestion was picked.
        String badgeContent = ((ShareSuggestionsHelper) ServiceLocator2.get(32, 33531, host.dependencies)).getBadgeText(selectedSuggestionId);
        AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.get(0, 8195, shareLoggerHolder.scopedProvider);
        // Fields are filled and the event logged only when it reports itself enabled; otherwise
        // none of the gathered values are sent.
        AnalyticsEvent5 analyticsEvent = AnalyticsEventFactory.of(logger).newEvent("feed_share_action", true);
        String feedTypeString = null;
        if (analyticsEvent.isEnabled()) {
            analyticsEvent.putString("pigeon_reserved_keyword_module", module);
            if (feedType != null) {
                feedTypeString = feedType.name();
            }
            analyticsEvent.putString("share_source_feed_type", feedTypeString);
            analyticsEvent.putString("share_type", "share_option_selected");
            analyticsEvent.putString("entry_point", "send_in_message");
            analyticsEvent.putBoolean("is_there_drafted_text", isDraft);
            analyticsEvent.putString("composer_session_id", composerSessionId);
            analyticsEvent.putString("story_id", storyId);
            analyticsEvent.putString("user_id", viewerId);
            analyticsEvent.putString("shareable_id", shareableId);
            analyticsEvent.putNode("tracking", tracking);
            analyticsEvent.putString("pigeon_reserved_keyword_uuid", composerSessionId);
            analyticsEvent.putString("share_suggestion_type", suggestionType);
            analyticsEvent.putInt("share_suggestion_position", suggestionPosition);
            analyticsEvent.putString("share_suggestion_recipient_id", recipientId);
            analyticsEvent.putString("share_suggestion_thread_id", threadId);
            analyticsEvent.putString("share_suggestion_thread_type", threadType != null ? ThreadKeyTypeParser.typeName(threadType) : null);
            analyticsEvent.putString("share_suggestion_badge_type", badgeStatus);
            analyticsEvent.putString("share_suggestion_badge_text", badgeContent);
            analyticsEvent.log();
        }
        ShareMenuItemHelper.getStoryId(storyHolder);
        ShareableIds.getShareableId((GraphQLStory) storyHolder.graphQLStory);
        ActionTracker.getTracking(storyHolder);
        // Built on every path but only handed on in the private send dialog branch.
        ShareSendListener sendListener = new ShareSendListener(this, feedType, module, storyHolder, composerSessionId);
        // With the experiment enabled, a picked suggestion ends the method here, before anything
        // opens and before the final share event is logged; with no pick, the share sheet opens
        // preloaded with every suggestion that maps to a thread key.
        if (((ExperimentStore) ServiceLocator2.get(31, 16439, host.dependencies)).isEnabled()) {
            if (selectedSuggestionId != null) {
                return;
            }
            // Suggestions without a thread key are dropped and a null set gives an empty list,
            // e.g. three suggestions of which one has no key yield two keys.
            ArrayList<ThreadKey> threadKeys = new ArrayList<>();
            if (suggestions != null) {
                Iterator iterator = suggestions.iterator();
                while (iterator.hasNext()) {
                    SuggestionModel suggestion = (SuggestionModel) iterator.next();
                    ThreadKey threadKey = ((ShareSuggestionsHelper) ServiceLocator2.get(32, 33531, host.dependencies)).getThreadKey(suggestion.suggestionId);
                    if (threadKey != null) {
                        threadKeys.add(threadKey);
                    }
                }
            }
            ((ShareSheetLauncher) ServiceLocator2.get(2, 33318, host.dependencies)).launch(storyHolder, context, "footer_share_popover_menu", threadKeys, ShareMenuItemHelper.getShareSheetSource(feedType), "sharesheet", sheetSource);
            return;
        }
        // Outside the experiment, a positive redirect check sends the user to another messaging
        // surface instead of any share UI, using a context from the dependency provider rather
        // than the action's own.
        if (((MessagingRedirector) ServiceLocator2.get(39, 25668, host.dependencies)).shouldRedirect(MessagingSurface.MessagingInBlue, "newsfeed_private_post_send_button")) {
            ScopedProvider2 dependencies = host.dependencies;
            ((MessagingRedirector) ServiceLocator2.get(39, 25668, dependencies)).redirect((Context) ServiceLocator2.get(27, 8222, dependencies), MessagingSurface.MessagingInBlue, "FEEDS", "newsfeed_private_post_send_button");
        } else {
            // The test group decides which flag set applies: three flags in the group, two outside
            // it, and any single true flag selects the private send dialog.
            SendButtonConfig sendButtonConfig = (SendButtonConfig) ServiceLocator2.get(42, 24607, host.dependencies);
            // every flag is read before deciding, so all of them get exposure logged
            boolean usePrivateSendDialog;
            if (sendButtonConfig.isInTestGroup()) {
                boolean firstFlag = sendButtonConfig.mobileConfig.getBoolean(286869456230476L);
                boolean secondFlag = sendButtonConfig.mobileConfig.getBoolean(286869456296013L);
                boolean thirdFlag = sendButtonConfig.mobileConfig.getBoolean(286869462325403L);
                usePrivateSendDialog = firstFlag || secondFlag || thirdFlag;
            } else {
                boolean firstFlag = sendButtonConfig.mobileConfig.getBoolean(286869456099402L);
                boolean secondFlag = sendButtonConfig.mobileConfig.getBoolean(286869456164939L);
                usePrivateSendDialog = firstFlag || secondFlag;
            }
            // The dialog receives draftText, which is null when reached from a suggestion.
            if (usePrivateSendDialog) {
                ((PrivateSendDialogLauncher) ServiceLocator2.get(40, 33251, host.dependencies)).show(context, storyHolder, draftText, sendListener, feedType);
            } else {
                // Fallback share sheet with at most the selected suggestion's thread key, or no
                // key list when there is none; its last argument is null, so the incoming sheet
                // source is not used here.
                ThreadKey threadKey = ((ShareSuggestionsHelper) ServiceLocator2.get(32, 33531, host.dependencies)).getThreadKey(selectedSuggestionId);
                ((ShareSheetLauncher) ServiceLocator2.get(2, 33318, host.dependencies)).launch(storyHolder, context, "footer_share_popover_menu", threadKey != null ? ListUtil.of(new ThreadKey[]{threadKey}) : null, ShareMenuItemHelper.getShareSheetSource(feedType), "sharesheet", null);
            }
        }
        ((ShareEventLogger) ServiceLocator2.get(30, 33454, host.dependencies)).logEvent(ShareEventType.of(2));
    }

    /**
     * Suggestion path: no draft text is passed on.
     */
    @Override
    public final void onSuggestionSelected(StoryHolder storyHolder, View view, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDraft, SuggestionModel selectedSuggestionModel, ImmutableSet suggestions, String sheetSource) {
        sendAsMessage(storyHolder, module, composerSessionId, feedType, isDraft, selectedSuggestionModel, suggestions, null, sheetSource);
    }

    /**
     * Option path: with no suggestion and no suggestion set, an enabled experiment always opens
     * the share sheet with an empty key list.
     */
    @Override
    public final void onOptionSelected(StoryHolder storyHolder, View view, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDraft, String draftText) {
        sendAsMessage(storyHolder, module, composerSessionId, feedType, isDraft, null, null, draftText, null);
    }

    /**
     * Reply entry: logs the share action, then opens a conversation with the story's author
     * prefilled with the story's share text, reporting a soft error when the text, the author id
     * or the compose intent is missing.
     */
    @Override
    public final void onActionSelected(StoryHolder storyHolder, String module, String composerSessionId, FeedType4 feedType, ComposerContext composerContext, boolean isDraft) {
        ((ShareSessionTracker) ServiceLocator2.get(10, 33329, host.dependencies)).reset();
        ((PaymentsFunnelLogHolder) ServiceLocator2.get(9, 25989, host.dependencies)).funnelLogger.logAction(PaymentsFunnelLogHolder.FUNNEL, "click_reply_in_messenger");
        // Gathers the same ids as the send path, but the event carries no suggestion fields.
        ShareLoggerHolder shareLoggerHolder = (ShareLoggerHolder) ServiceLocator2.get(3, 24702, host.dependencies);
        String storyId = ShareMenuItemHelper.getStoryId(storyHolder);
        String viewerId = ((ViewerContext) host.viewerContextProvider.get()).mUserId;
        String shareableId = ShareableIds.getShareableId(story);
        ArrayNode tracking = ActionTracker.getTracking(storyHolder);
        AnalyticsLogger5 logger = (AnalyticsLogger5) ServiceLocator2.get(0, 8195, shareLoggerHolder.scopedProvider);
        AnalyticsEvent5 analyticsEvent = AnalyticsEventFactory.of(logger).newEvent("feed_share_action", true);
        if (analyticsEvent.isEnabled()) {
            analyticsEvent.putString("pigeon_reserved_keyword_module", module);
            analyticsEvent.putString("share_source_feed_type", feedType != null ? feedType.name() : null);
            analyticsEvent.putString("share_type", "share_option_selected");
            analyticsEvent.putString("entry_point", "reply_in_messenger");
            analyticsEvent.putBoolean("is_there_drafted_text", isDraft);
            analyticsEvent.putString("composer_session_id", composerSessionId);
            analyticsEvent.putString("story_id", storyId);
            analyticsEvent.putString("user_id", viewerId);
            analyticsEvent.putString("shareable_id", shareableId);
            analyticsEvent.putNode("tracking", tracking);
            analyticsEvent.putString("pigeon_reserved_keyword_uuid", composerSessionId);
            analyticsEvent.log();
        }
        ShareMenuItemHelper.getStoryId(storyHolder);
        ShareableIds.getShareableId((GraphQLStory) storyHolder.graphQLStory);
        ActionTracker.getTracking(storyHolder);
        // A null share text stops before any messaging UI, though the final share event is still
        // logged.
        String storyMessage = StoryCheck.getShareText(storyHolder);
        if (storyMessage == null) {
            ((ErrorReporter2) ServiceLocator2.get(19, 41602, host.dependencies)).softReport("ShareMenuItemHelper", "story is null");
        } else {
            // Without an author id there is no one to address, so the case is reported and nothing
            // opens.
            GraphQLActor author = ShareMenuItemHelper.getActor(storyHolder);
            if (author == null || author.getId() == null) {
                ((ErrorReporter2) ServiceLocator2.get(19, 41602, host.dependencies)).softReport("ShareMenuItemHelper", "Attempting to load thread view without a valid userId");
            } else if (((ExperimentStore) ServiceLocator2.get(31, 16439, host.dependencies)).gatekeepers.getBoolean(283523677686207L)) {
                // Gatekeeper branch: builds an in-app reply dialog for a one-to-one thread with
                // the author.
                APAProviderShape0S0000000 ic = (APAProviderShape0S0000000) ServiceLocator2.get(41, 42190, host.dependencies);
                Context context = this.context;
                FreddieParamsBuilder messengerParams = new FreddieParamsBuilder(ic, context);
                String userId = author.getId();
                String displayName = author.getName();
                ThreadKey threadKey = null;
                Long parsedUserId = null;
                try {
                    // The thread key is built from the author id read as a long, so "12345"
                    // becomes 12345L.
                    parsedUserId = Long.parseLong(userId);
                } catch (NumberFormatException e) {
                    // a non-numeric id leaves the thread key unset
                }
                if (parsedUserId != null) {
                    threadKey = ((ThreadKeyFactory) ServiceLocator2.get(0, 16414, messengerParams.provider)).fromUserId(parsedUserId);
                }
                // The avatar url stays null when the author has no profile picture.
                String avatarUrl = null;
                if (author.getProfilePicture() != null) {
                    avatarUrl = author.getProfilePicture().getUri();
                }
                // The dialog opens only when name, thread key and avatar url are all present;
                // otherwise this branch does nothing but reach the final share event.
                if (!(displayName == null || threadKey == null || avatarUrl == null)) {
                    // One timestamp is shared by the logger policy and the params so both record
                    // the same moment.
                    long now = ReplyTimestamps.now();
                    // The reply logger is named for a feed reply and tied to the same thread key
                    // as the dialog.
                    ReplyLoggerBuilder loggerPolicy = new ReplyLoggerBuilder().setEventName("fb_feed:reply_to_post").setThreadKey(threadKey);
                    loggerPolicy.timestamp = now;
                    loggerPolicy.setSurface("FEED");
                    DefaultFreddieLoggerParams loggerParams = new DefaultFreddieLoggerParams(loggerPolicy);
                    // Params set the composer to show, with the story's share text as its initial
                    // text.
                    MessengerParamsBuilder params = new MessengerParamsBuilder();
                    params.timestamp = now;
                    params = params.setLoggerParams(loggerParams);
                    params = params.setThreadKey(threadKey);
                    params.displayName = displayName;
                    params.profileUrl = avatarUrl;
                    params.showComposer = true;
                    params.initialText = storyMessage;
                    FreddieMessengerParams freddieParams = new FreddieMessengerParams(params);
                    FreddieDialogController controller = (FreddieDialogController) ServiceLocator2.get(1, 33380, messengerParams.provider);
                    Context context2 = messengerParams.context;
                    // The surface is built from the dialog's callback and state, and the dismiss,
                    // key and show listeners pair the controller with that same surface.
                    ReplyDialogBuilder builder = new ReplyDialogBuilder(context2);
                    ReplyDialog dialog = new ReplyDialog(builder);
                    ThreadViewSurface surface = new ThreadViewSurface((APAProviderShape0S0000000) ServiceLocator2.get(0, 42224, controller.provider), context2, dialog.callback, dialog.state);
                    dialog.setOnDismissListener(new ReplyDismissListener(controller, surface));
                    dialog.setOnKeyListener(new ReplyKeyListener(controller, surface));
                    ((ReplyDialogBase) dialog).listener = new ReplyShowListener(controller, surface);
                    dialog.show();
                    surface.bind(freddieParams);
                    surface.resume();
                }
            } else {
                // Non-gatekeeper branch: a compose deep link for the author id is turned into an
                // intent by the feed intent builder; a null intent is reported instead of
                // launched.
                String url = StringFormatUtil.formatStrLocaleSafe("fb://messaging/compose/%s", author.getId());
                Intent intent = ((IFeedIntentBuilder) ServiceLocator2.get(6, 24983, host.dependencies)).getIntentForUri(context, url);
                if (intent != null) {
                    Context context3 = context;
                    // A second gatekeeper only sets the should_finish_activity_when_leave_thread
                    // extra; the other extras open an expanded composer prefilled with the story
                    // text.
                    boolean shouldFinishActivityWhenLeaveThread = ((ExperimentStore) ServiceLocator2.get(31, 16439, host.dependencies)).gatekeepers.getBoolean(2306126532891249085L);
                    intent.putExtra("is_from_fb4a", true);
                    intent.putExtra("should_finish_activity_when_leave_thread", shouldFinishActivityWhenLeaveThread);
                    intent.putExtra("show_composer", true);
                    intent.putExtra("composer_initial_text", storyMessage);
                    intent.putExtra("expand_composer", true);
                    intent.putExtra("add_delay_to_keyboard", true);
                    intent.putExtra("diode_trigger", "reply_in_messenger");
                    // Launched with the action's own context captured at construction, not the
                    // local one from the gatekeeper branch.
                    IntentLauncher.launch(intent, context3);
                } else {
                    ((ErrorReporter2) ServiceLocator2.get(19, 41602, host.dependencies)).softReport("ShareMenuItemHelper", "Messenger composer is not launched");
                }
            }
        }
        ((ShareEventLogger) ServiceLocator2.get(30, 33454, host.dependencies)).logEvent(ShareEventType.of(15));
    }
}
