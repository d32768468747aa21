/*
 * Carries out one share request built by ShareLauncher.launch and chooses a single share surface
 * for the story. A null or unshareable story leads to a soft error report. Otherwise the code
 * starts the ads flow, the composer session and the payments funnel, then tries in turn: the work
 * bottom sheet, the page distribution screen, the plain share sheet for the biz-app post list or
 * for PAA accounts, the composer, the social-player dialog, or the overflow share menu. Only the
 * last three of these paths log the feed_share_action event and the share-button funnel action.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.feedplugins.share.utils.SocialPlayerShareDialogModel;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import java.util.List;

public final class ShareLauncherRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.share.ShareLauncher$1";
    public final ShareLauncher shareLauncher;
    public final ShareListener listener;
    public final AdStoryState adStoryState;
    public final Integer num;
    public final StoryHolder storyHolder;
    public final View view;

    /**
     * The listener may be null, as it always is when ShareLauncher.launch builds this object, and
     * it is passed on unchanged to the menu helper and the surfaces.
     */
    public ShareLauncherRunnable(ShareLauncher shareLauncher, StoryHolder storyHolder, View view, AdStoryState adStoryState, Integer num, ShareListener shareListener) {
        this.shareLauncher = shareLauncher;
        this.storyHolder = storyHolder;
        this.view = view;
        this.adStoryState = adStoryState;
        this.num = num;
        this.listener = shareListener;
    }

    @Override
    public final void run() {
        // The fields are copied into locals, and all the work below reads only these locals.
        ShareLauncher shareLauncher = this.shareLauncher;
        StoryHolder storyHolder = this.storyHolder;
        View view = this.view;
        AdStoryState adStoryState = this.adStoryState;
        Integer num = this.num;
        ShareListener shareListener = this.listener;
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.item;
        // A null feed type or an empty name becomes an empty string. feedName is used only in the
        // null-story error message.
        FeedType4 feedType = adStoryState.getFeedType();
        String feedName;
        if (feedType == null || StringUtil.isNullOrEmpty(feedName = feedType.name())) {
            feedName = "";
        }
        ErrorReporter2 errorReporter;
        StringBuilder builder;
        // A null story skips every share surface and falls through to the single soft report at
        // the end.
        if (graphQLStory == null) {
            errorReporter = (ErrorReporter2) ServiceLocator2.get(8, 41602, shareLauncher.scopedProvider);
            builder = new StringBuilder("Story is null. Feed name ");
            builder.append(feedName);
        } else {
            if (ShareableUtil.isShareable(graphQLStory)) {
                // An ads flow is started only when none is active, so a flow that is already
                // running is not replaced.
                if (((AdsLogger2) ServiceLocator2.get(7, 8628, shareLauncher.scopedProvider)).getActiveFlow() == null) {
                    ((AdsLogger2) ServiceLocator2.get(7, 8628, shareLauncher.scopedProvider)).startFlow("tap_share");
                }
                ((ShareMenuItemHelper) ServiceLocator2.get(4, 33462, shareLauncher.scopedProvider)).listener = shareListener;
                // The listener is stored on both the shared menu helper and the launcher, so later
                // callbacks from either one reach the caller's listener.
                shareLauncher.listener = shareListener;
                String sessionId;
                // Always true: no session id is handed in, so a new one is started.
                if (StringUtil.isNullOrEmpty(null)) {
                    // The session is keyed by the story id and the shareable id, and its module
                    // name falls back to unknown when adStoryState gives none.
                    ShareMenuItemHelper shareMenuItemHelper = (ShareMenuItemHelper) ServiceLocator2.get(4, 33462, shareLauncher.scopedProvider);
                    ShareMenuConfig shareMenuConfig = new ShareMenuConfig();
                    ShareMenuItemHelper.buildMenuOptions(shareMenuItemHelper, new ShareMenuRequest(shareMenuConfig), "");
                    sessionId = ((ShareAnalyticsLogger) ServiceLocator2.get(15, 24702, shareLauncher.scopedProvider))
                            .startComposerSession(AnalyticsModules.getModuleName(adStoryState, "unknown"), graphQLStory.getId(), ((ViewerContext) shareLauncher.viewerContextProvider.get()).mUserId,
                            ShareableUtil.getShareableId(graphQLStory), adStoryState.getFeedType(), num);
                    graphQLStory.getId();
                    ShareableUtil.getShareableId(graphQLStory);
                } else {
                    sessionId = null;
                }
                ((PaymentsFunnelLogHolder) ServiceLocator2.get(13, 25989, shareLauncher.scopedProvider)).funnelLogger.startFunnel(PaymentsFunnelLogHolder.FUNNEL);
                // Both an injected Boolean and a gatekeeper must be true. This branch returns
                // early, so the page, composer and analytics steps below never run for it.
                if (((Boolean) ServiceLocator2.get(16, 8240, shareLauncher.scopedProvider)).booleanValue() && ((GatekeeperStore) ServiceLocator2.get(11, 41690, shareLauncher.scopedProvider)).getBoolean(284077726895424L)) {
                    Context context = view.getContext();
                    WorkShareBottomSheetLauncher workShareBottomSheetLauncher = (WorkShareBottomSheetLauncher) ServiceLocator2.get(17, 33350, shareLauncher.scopedProvider);
                    ComponentContext2 componentContext2 = new ComponentContext2(context);
                    // The host Activity is found by searching the component context's base
                    // context, and the bottom sheet is tied to that Activity.
                    Activity activity = (Activity) ContextUtil.findContextOfType(componentContext2.baseContext, Activity.class);
                    DialogBuilder2 dialogBuilder = BottomSheetBuilder.create(componentContext2).forActivity(activity);
                    // The bits set below record which required props were given. checkArgs then
                    // checks the 2 required props, so setting story and shareProps without their
                    // bits would fail that check.
                    ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(623);
                    ComponentBuilderCBuilderShape3_0S0400000.AA4(componentBuilderCBuilderShape3_0S0400000, componentContext2, new PostShareBottomSheetComponent(componentContext2.baseContext));
                    ((PostShareBottomSheetComponent) componentBuilderCBuilderShape3_0S0400000.A03).story = graphQLStory;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(1);
                    WorkShareCallback workShareCallback = new WorkShareCallback(workShareBottomSheetLauncher);
                    ((PostShareBottomSheetComponent) componentBuilderCBuilderShape3_0S0400000.A03).shareProps = workShareCallback;
                    ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
                    ComponentUtils2.checkArgs(2, (BitSet) componentBuilderCBuilderShape3_0S0400000.A00, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
                    dialogBuilder.component = (PostShareBottomSheetComponent) componentBuilderCBuilderShape3_0S0400000.A03;
                    // The built sheet is stored on the launcher before it is shown, so the
                    // launcher keeps a reference to the open sheet.
                    workShareBottomSheetLauncher.bottomSheet = dialogBuilder.build(WorkShareBottomSheetLauncher.SHEET_NAME);
                    workShareBottomSheetLauncher.bottomSheet.show();
                    return;
                }
                PageDistributionLauncher pageDistributionLauncher = (PageDistributionLauncher) ServiceLocator2.get(14, 33501, shareLauncher.scopedProvider);
                GraphQLStory storyToCheck = (GraphQLStory) storyHolder.item;
                // The story is read again from the holder and must not be null. It already passed
                // the null check above, so this guards the same object.
                Preconditions.checkNotNull(storyToCheck);
                // Sharing as a page needs a first actor with a non-null id that the page access
                // checker accepts. The checks short-circuit, so hasAccess is never called with a
                // null id.
                boolean canShareAsPage = SponsorCheck.hasActors(storyToCheck)
                        && ((GraphQLActor) storyToCheck.getActors().get(0)).getId() != null
                        && pageDistributionLauncher.pageAccessChecker.hasAccess(((GraphQLActor) storyToCheck.getActors().get(0)).getId());
                boolean launched;
                // Even with access, the page flow opens only if its gatekeeper is on or the
                // story's own boolean flag is set.
                if (canShareAsPage
                        && (((GatekeeperStore) ServiceLocator2.get(0, 41690, pageDistributionLauncher.gatekeepers.scopedProvider)).getBoolean(289403486347889L) || storyToCheck.getBoolean(563912448, 172))) {
                    Context context2 = view.getContext();
                    ComponentContext4 componentContext4 = new ComponentContext4(context2);
                    PageDistributionSurfaceBuilder surfaceBuilder = new PageDistributionSurfaceBuilder();
                    PageDistributionSurfaceBuilder.init(surfaceBuilder, componentContext4, new PageDistributionSurface(componentContext4.baseContext));
                    // The page distribution surface opens as a new screen, with the whole story
                    // holder passed in the story_props extra.
                    Intent intent = FetchHandleFactory.createIntent(context2, surfaceBuilder.surface);
                    IntentExtras.putExtra(intent, "story_props", storyHolder);
                    IntentLauncher.launch(intent, context2);
                    PageShareFlowLogger flowLogger = pageDistributionLauncher.flowLogger;
                    // Earlier events are cleared before FLOW_START is logged and the funnel
                    // starts, so each page flow is logged on its own.
                    flowLogger.loggedEvents.clear();
                    flowLogger.funnelLogger.startFunnel(AnalyticsEvent7.PAGE_DISTRIBUTION_FUNNEL);
                    PageShareFlowLogger.log(flowLogger, ShareFlowEvent.FLOW_START);
                    launched = true;
                } else {
                    launched = false;
                }
                // A launched page flow goes to the bare return near the end and skips every other
                // surface and the analytics event.
                if (!launched) {
                    // The biz-app post list always gets the plain share sheet at the bottom. A
                    // null feed type is not equal to it, so it goes on to the checks below.
                    if (feedType != FeedType4.BIZAPP_POST_LIST) {
                        // The composer route needs an account type other than FBCREATORS, a feed
                        // that is not one of the two player feeds, and its gatekeeper set to true.
                        if (((AccountType) ServiceLocator2.get(1, 8239, shareLauncher.scopedProvider)) != AccountType.FBCREATORS && feedType != FeedType4.SOCIAL_PLAYER
                                && feedType != FeedType4.VIDEO_IMMERSIVE_PLAYER
                                && ((GatekeeperStore) ServiceLocator2.get(11, 41690, shareLauncher.scopedProvider)).getBoolean(285447821660859L)) {
                            // PAA accounts get the share sheet instead of the composer and return
                            // without logging feed_share_action.
                            if (((AccountType) ServiceLocator2.get(1, 8239, shareLauncher.scopedProvider)) == AccountType.PAA) {
                                ((ShareSheetLauncher) ServiceLocator2.get(6, 33167, shareLauncher.scopedProvider)).launch(storyHolder, view, adStoryState, true, null, null, null, null, null, null, null);
                                return;
                            }
                            ((ShareComposerLauncher) ServiceLocator2.get(12, 33500, shareLauncher.scopedProvider)).launch(storyHolder, view, adStoryState, sessionId, null);
                        } else if ((feedType == FeedType4.SOCIAL_PLAYER || feedType == FeedType4.VIDEO_IMMERSIVE_PLAYER)
                                && ((GatekeeperStore) ServiceLocator2.get(11, 41690, shareLauncher.scopedProvider)).getBoolean(287917427661830L, false)) {
                            ((FunnelLogger) ServiceLocator2.get(2, 8752, shareLauncher.scopedProvider)).startFunnel(AnalyticsEvent7.SOCIAL_PLAYER_SHARE_FUNNEL);
                            ((FunnelLogger) ServiceLocator2.get(2, 8752, shareLauncher.scopedProvider)).addFunnelAction(AnalyticsEvent7.SOCIAL_PLAYER_SHARE_FUNNEL, "sharesheet_opened");
                            // When no PopoverManager is found in the view's context, no dialog is
                            // shown, but the funnel and the event below are still logged.
                            PopoverManager popoverManager = (PopoverManager) ContextUtil.findContextOfType(view.getContext(), PopoverManager.class);
                            if (popoverManager != null) {
                                // An open dialog with the same tag is dismissed first, so only one
                                // live-video share dialog is open at a time.
                                FacecastShareDialog facecastShareDialog = (FacecastShareDialog) popoverManager.getHostFragmentManager().findFragmentByTag("live_video_share_dialog");
                                if (facecastShareDialog != null) {
                                    facecastShareDialog.dismiss();
                                }
                                GraphQLPrivacyOption privacyOption = ((PrivacyResolver) ServiceLocator2.getById(25045, shareLauncher.scopedProvider)).getDefaultPrivacy();
                                AccountType accountType = (AccountType) ServiceLocator2.get(1, 8239, shareLauncher.scopedProvider);
                                FacecastShareDialog.create(new SocialPlayerShareDialogModel(storyHolder, privacyOption, accountType, ShareDialogSource.SOCIAL_PLAYER), false, false).show(popoverManager.getHostFragmentManager().beginTransaction(), "live_video_share_dialog");
                            }
                        } else {
                            // The menu uses the fallback module name newsfeed_ufi, and
                            // ShareLauncherMenuListener receives the menu's callbacks.
                            ViewContext showMenu = ((StoryOverflowMenuHelper) ServiceLocator2.get(9, 33507, shareLauncher.scopedProvider)).showMenu(storyHolder, view, AnalyticsModules.getModuleName(adStoryState, "newsfeed_ufi"), new ShareLauncherMenuListener(shareLauncher, storyHolder, view, adStoryState), ComposerSourceScreenMapper.getComposerSourceScreen(adStoryState), sessionId, adStoryState.getFeedType(), shareListener);
                            // When the menu helper returns no popover, the plain share sheet opens
                            // instead, and ShareSheetShownEvent is posted only when the menu
                            // itself is shown.
                            if (showMenu == null) {
                                shareLauncher.launchShareSheet(storyHolder, view, adStoryState, null);
                            } else {
                                ((EventBus3) ServiceLocator2.get(10, 16581, shareLauncher.scopedProvider)).post(new ShareSheetShownEvent());
                                showMenu.show();
                            }
                        }
                        // The steps from here run after the composer, the social-player branch and
                        // the overflow menu, but after none of the other surfaces.
                        String moduleName = AnalyticsModules.getModuleName(adStoryState, "newsfeed_ufi");
                        ShareMenuItemHelper shareMenuItemHelper2 = (ShareMenuItemHelper) ServiceLocator2.get(4, 33462, shareLauncher.scopedProvider);
                        ShareMenuConfig shareMenuConfig2 = new ShareMenuConfig();
                        // The menu options are built again here so the event records which share
                        // options were available.
                        List menuOptions = ShareMenuItemHelper.buildMenuOptions(shareMenuItemHelper2, new ShareMenuRequest(shareMenuConfig2), "");
                        ShareAnalyticsLogger analyticsLogger = (ShareAnalyticsLogger) ServiceLocator2.get(15, 24702, shareLauncher.scopedProvider);
                        // The story id comes from the top-level story in the holder, while the
                        // shareable id comes from the holder's own story.
                        String storyId = ((GraphQLStory) SponsorCheck.getTopLevel(storyHolder).item).getId();
                        String userId = ((ViewerContext) shareLauncher.viewerContextProvider.get()).mUserId;
                        String shareableId = ShareableUtil.getShareableId((GraphQLStory) storyHolder.item);
                        ArrayNode tracking = ActionTracker.getTracking(storyHolder);
                        HoneyClientEventFast event = EventLoggerFactory.get((ScopeResolver) ServiceLocator2.get(0, 8195, analyticsLogger.scopedProvider)).createEvent("feed_share_action", true);
                        // The fields are filled in and the event is logged only when it is
                        // sampled. The funnel action below is added either way.
                        if (event.isSampled()) {
                            event.addString("pigeon_reserved_keyword_module", moduleName);
                            // A null feed type is logged as a null string and does not throw.
                            event.addString("share_source_feed_type", feedType != null ? feedType.name() : null);
                            event.addString("share_type", "share_flow_started");
                            event.addString("composer_session_id", sessionId);
                            event.addString("story_id", storyId);
                            event.addString("user_id", userId);
                            event.addString("shareable_id", shareableId);
                            event.addList("share_menu_options_available", menuOptions);
                            event.addJson("tracking", tracking);
                            // The composer session id is used again as the event's uuid.
                            event.addString("pigeon_reserved_keyword_uuid", sessionId);
                            event.log();
                        }
                        ((GraphQLStory) SponsorCheck.getTopLevel(storyHolder).item).getId();
                        ShareableUtil.getShareableId((GraphQLStory) storyHolder.item);
                        ActionTracker.getTracking(storyHolder);
                        ((FunnelTracker) ServiceLocator2.get(3, 25875, shareLauncher.scopedProvider)).funnelLogger.addFunnelAction(FunnelTracker.FUNNEL, "click_share_button");
                        return;
                    }
                    ((ShareSheetLauncher) ServiceLocator2.get(6, 33167, shareLauncher.scopedProvider)).launch(storyHolder, view, adStoryState, true, null, null, null, null, null, null, null);
                    return;
                }
                return;
            }
            // Reached only by a non-null story that ShareableUtil says cannot be shared.
            errorReporter = (ErrorReporter2) ServiceLocator2.get(8, 41602, shareLauncher.scopedProvider);
            builder = new StringBuilder("Attempting to share a story that is not shareable. Story ID: ");
            builder.append(graphQLStory.getId());
        }
        // Both error cases send one soft report tagged ShareLauncher and do not throw.
        errorReporter.softReport("ShareLauncher", builder.toString());
    }
}
