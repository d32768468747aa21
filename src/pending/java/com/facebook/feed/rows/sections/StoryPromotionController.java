/*
 * Chooses the label for a feed story's boost or promotion button, sorts stories into event
 * promotions, job posts, page promotions and page-like stories, and builds and starts the intents
 * that open boost flows or post insights. The constructor takes its collaborators from the
 * injector and lazily creates three app-wide singletons under their class locks. The static
 * classifiers are shared by the label, launch and insights methods, and each of those methods
 * tests for an event promotion before a job post. isBoostEligible separately gates boosting by
 * boost status, account type, placement string and experiment flags.
 */
package com.facebook.feed.rows.sections;

import app.feed.SingletonHolder;
import app.feed.AccountType;
import app.feed.ActionLinkUtils;
import app.feed.ActivityLauncher2;
import app.feed.ActorResolver;
import app.feed.AnalyticsEvent5;
import app.feed.AppConfig;
import app.feed.AppInfoFactory;
import app.feed.BoostIntentFactory;
import app.feed.BoostObjective;
import app.feed.BoostPostSettings;
import app.feed.BoostSession;
import app.feed.BoostedStatusReader;
import app.feed.BrowserLauncher;
import app.feed.ErrorMessage;
import app.feed.ErrorReporter2;
import app.feed.ErrorReporterFactory;
import app.feed.ExperimentContext2;
import app.feed.FeedStoryPolicy;
import app.feed.FeedType4;
import app.feed.FeatureFlagsHolder;
import app.feed.FooterImprovementLogger;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.MapFactory;
import app.feed.PageInsightsClient;
import app.feed.PendingRequest;
import app.feed.PromotionHelper2;
import app.feed.ReactRouteUriMap;
import app.feed.ScopedProvider2;
import app.feed.Toaster2;
import app.feed.UrlTemplate;
import app.feed.UuidGenerator;

import android.content.Context;
import android.content.Intent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.enums.GraphQLPostAttachmentType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class StoryPromotionController {
    public static SingletonHolder instanceHolder;
    /**
     * Maps three feed types to placement strings; "new_timeline" is the same string that
     * isBoostEligible compares placements against.
     */
    public static final Map placementNames = ImmutableMap.of(FeedType4.PERMALINK, "permalink", FeedType4.PAGE_TIMELINE, "new_timeline", FeedType4.FEED, "story");
    public static final String boostPostSelectorUrl = "fb://" + "boost_post_selector" + "?" + "page_id" + "=";
    public ScopedProvider2 cachedScopeManager;
    public final BoostSession boostSession;
    public final BoostIntentFactory boostIntentFactory;
    public final BoostPostSettings boostPostSettings;
    public final ErrorReporter2 errorReporter;
    public final ExperimentContext2 experimentContext;
    public final GatekeeperStore experimentCache;
    public final FooterImprovementLogger footerImprovementLogger;
    public final ReactRouteUriMap intentBuilder;
    public final PageInsightsClient pageInsightsClient;
    public final PromotionHelper2 promotionHelper;
    public final FeatureFlagsHolder promotionNavigator;
    public final FeedStoryPolicy promotionEligibility;
    public final FbDataConnectionManager connectionManager;
    public final SecureContextHelper secureContextHelper;
    public final AppConfig userContext;
    public final Toaster2 toastDispatcher;
    public final BrowserLauncher urlNavigator;

    public StoryPromotionController(InjectorContext injector) {
        this.cachedScopeManager = new ScopedProvider2(1, injector);
        this.promotionEligibility = FeedStoryPolicy.getInstance(injector);
        this.secureContextHelper = ActivityLauncher2.getInstance(injector);
        // Double-checked lazy creation: the unlocked null test skips the lock once the singleton
        // exists, and InitGuard.enter decides inside the lock whether this caller builds it. The
        // instance is built from the application injector rather than the caller's. exit runs on
        // success and on failure, and the throwable is rethrown, so a failing constructor still
        // releases the guard. BoostPostSettings and PageInsightsClient below repeat this pattern.
        if (BoostSession.instance == null) {
            synchronized (BoostSession.class) {
                InitGuard init = InitGuard.enter(BoostSession.instance, injector);
                if (init != null) {
                    try {
                        InjectorContext appInjector = injector.getApplicationInjector();
                        BoostSession.instance = new BoostSession(appInjector);
                        init.exit();
                    } catch (Throwable th) {
                        init.exit();
                        throw th;
                    }
                }
            }
        }
        // Reads the shared instance after the block; when enter returned null, this constructor
        // assigned nothing and copies whatever the static field holds.
        this.boostSession = BoostSession.instance;
        this.experimentContext = new ExperimentContext2(injector);
        this.errorReporter = ErrorReporterFactory.getInstance(injector);
        this.userContext = AppInfoFactory.getInstance(injector);
        if (BoostPostSettings.instance == null) {
            synchronized (BoostPostSettings.class) {
                InitGuard init2 = InitGuard.enter(BoostPostSettings.instance, injector);
                if (init2 != null) {
                    try {
                        InjectorContext appInjector2 = injector.getApplicationInjector();
                        BoostPostSettings.instance = new BoostPostSettings(appInjector2);
                        init2.exit();
                    } catch (Throwable th2) {
                        init2.exit();
                        throw th2;
                    }
                }
            }
        }
        this.boostPostSettings = BoostPostSettings.instance;
        if (PageInsightsClient.instance == null) {
            synchronized (PageInsightsClient.class) {
                InitGuard init3 = InitGuard.enter(PageInsightsClient.instance, injector);
                if (init3 != null) {
                    try {
                        InjectorContext appInjector3 = injector.getApplicationInjector();
                        PageInsightsClient.instance = new PageInsightsClient(appInjector3);
                        init3.exit();
                    } catch (Throwable th3) {
                        init3.exit();
                        throw th3;
                    }
                }
            }
        }
        this.pageInsightsClient = PageInsightsClient.instance;
        this.experimentCache = GatekeeperProvider.getInstance(injector);
        this.promotionHelper = new PromotionHelper2(injector);
        this.toastDispatcher = Toaster2.getInstance(injector);
        this.connectionManager = FbDataConnectionManager.getInstance(injector);
        this.urlNavigator = BrowserLauncher.getInstance(injector);
        this.intentBuilder = ReactRouteUriMap.getInstance(injector);
        this.promotionNavigator = new FeatureFlagsHolder(injector);
        this.boostIntentFactory = new BoostIntentFactory(injector);
        this.footerImprovementLogger = FooterImprovementLogger.getInstance(injector);
    }

    /**
     * Precedence is event promotion, then job post, then the caller's resource only if it is
     * exactly adinterfaces_boost_event; any other resource falls back to ad_interfaces_boost_post.
     * For example, a plain story passed ad_interfaces_promote_page gets ad_interfaces_boost_post.
     */
    public static int resolveButtonText(GraphQLStory story, int availableResource) {
        if (StoryPromotionController.isEventPromotion(story)) {
            return R.string.promote_event;
        }
        if (StoryPromotionController.isJobPost(story)) {
            return R.string.adinterfaces_boost_job;
        }
        if (availableResource == R.string.adinterfaces_boost_event) {
            return R.string.adinterfaces_boost_event;
        }
        return R.string.ad_interfaces_boost_post;
    }

    /**
     * Returns null after showing a generic error toast and sending a soft report when the story
     * has no resolvable actor or the actor has no page id, so callers must handle a null intent.
     */
    public static Intent buildPageLikeIntent(StoryPromotionController controller, Context context, GraphQLStory story) {
        if (ActorResolver.resolve(story) == null || ActorResolver.resolve(story).getPageId() == null) {
            controller.toastDispatcher.show(new ErrorMessage(R.string.feed_generic_error_message));
            controller.errorReporter.softReport("com.facebook.feed.rows.sections.StoryPromotionController", "Story promotion controller " + story.getId() + "does not have an actor id in method getPageLikeObjectiveIntent");
            return null;
        }
        BoostIntentFactory boostIntentFactory = controller.boostIntentFactory;
        String pageId = ActorResolver.resolve(story).getPageId();
        ReactRouteUriMap routeMap = boostIntentFactory.routeMap;
        // Positional values for the ten %s slots of the route template below: index 5 fills
        // page_id and index 8 fills source, and every other slot is null, so the order must follow
        // the template's parameter order.
        Object[] args = {null, null, null, null, null, pageId, null, null, "pages_manager_activity_tab", null};
        String uri = routeMap.getUriForRoute(context, new UrlTemplate("ads_lwi_boost_pagelike?ad_account_id=%s&boost_id=%s&client_spec_override=%s&coupon_promotion_group_id=%s&draft_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&tracking_data=%s", args));
        return ReactRouteUriMap.getIntentImpl(boostIntentFactory.routeMap, context, uri, null);
    }

    /**
     * Yields the event id only when the story has an event whose type name is exactly "Event"; any
     * other case gives null, which also makes isEventPromotion false.
     */
    public static String getEventPromotionTargetId(GraphQLStory story) {
        if (story.getEvent() != null && "Event".equals(story.getEvent().getTypeName())) {
            return story.getEvent().getEventId();
        }
        return null;
    }

    /**
     * The map always holds the three keys post_id, page_id and placement; page_id is null when no
     * actor resolves for the story.
     */
    public static Map buildPromotionLogParams(GraphQLStory story, String placement) {
        Map extraParams = MapFactory.newMap();
        extraParams.put("post_id", story.getId());
        String pageId = ActorResolver.resolve(story) != null ? ActorResolver.resolve(story).getPageId() : null;
        extraParams.put("page_id", pageId);
        extraParams.put("placement", placement);
        return extraParams;
    }

    public static boolean hasPromotablePage(GraphQLStory story) {
        // The condition is negated: a missing attachment, missing nested model or a field value
        // other than the single compared constant all return false, and only a matching story goes
        // on to the page lookup.
        if (!(story.getAttachments() == null || story.getAttachments().getTreeModel(312) == null || story.getAttachments().getTreeModel(312).getTreeModel(174) == null || story.getAttachments().getTreeModel(312).getTreeModel(174).getIntField(38) != 1667082)) {
            boolean z;
            GraphQLPage page = story.getAttachments().getPage(17);
            if (page != null) {
                z = true;
            } else {
                z = false;
            }
            // True only when the attachment also yields a page; a matching field with no page
            // still returns false.
            return z;
        }
        return false;
    }

    /**
     * Needs both an event target id and an action link of type "EventPromoteActionLink"; either
     * one alone is not enough.
     */
    public static boolean isEventPromotion(GraphQLStory story) {
        return StoryPromotionController.getEventPromotionTargetId(story) != null && ActionLinkUtils.find(story, "EventPromoteActionLink") != null;
    }

    /**
     * Stories without an actor and event promotions are rejected first; after that the nested
     * attachment field must equal one of two constants.
     */
    public static boolean isPagePromotion(GraphQLStory story) {
        if (ActorResolver.resolve(story) == null || StoryPromotionController.isEventPromotion(story)) {
            return false;
        }
        if (story == null || story.getAttachments() == null || story.getAttachments().getTreeModel(312) == null || story.getAttachments().getTreeModel(312).getTreeModel(174) == null) {
            return false;
        }
        GQLTypeModelWTreeShape1S0000000 promoteInfo = story.getAttachments().getTreeModel(312);
        return promoteInfo.getTreeModel(174).getIntField(38) == 1667077 || promoteInfo.getTreeModel(174).getIntField(38) == 1667078;
    }

    /**
     * Same attachment chain as isPagePromotion, but the field must equal a different constant, so
     * a story that passes this check fails isPagePromotion and hasPromotablePage, whose compared
     * values differ.
     */
    public static boolean isPageLikeStory(GraphQLStory story) {
        if (story == null || story.getAttachments() == null || story.getAttachments().getTreeModel(312) == null || story.getAttachments().getTreeModel(312).getTreeModel(174) == null) {
            return false;
        }
        GQLTypeModelWTreeShape1S0000000 promoteInfo = story.getAttachments().getTreeModel(312);
        if (ActorResolver.resolve(story) == null || promoteInfo.getTreeModel(174).getIntField(38) != 1667079 || StoryPromotionController.isEventPromotion(story)) {
            return false;
        }
        return true;
    }

    /**
     * Decided by attachment type alone; a story with no attachments is never a job post.
     */
    public static boolean isJobPost(GraphQLStory story) {
        return story.getAttachments() != null && story.getAttachments().getType() == GraphQLPostAttachmentType.JOB_OPENING;
    }

    /**
     * Event stories and all other stories use separate status switches; any status a switch does
     * not map falls through to the shared tail, which returns the unavailable label when a boost
     * restriction exists and the insights label otherwise. status must be non-null for event
     * stories and whenever the non-event switch is reached, because ordinal() is called on it.
     */
    public final int getBoostButtonText(GraphQLStory story, GraphQLBoostedPostStatus status, boolean isNewFlowEnabled) {
        if (!StoryPromotionController.isEventPromotion(story)) {
            // The quick path covers non-job stories with a status other than ERROR or UNSET while
            // the new flow is off; ERROR or UNSET statuses, job posts and the new flow all go on
            // to the switch.
            if (status != GraphQLBoostedPostStatus.ERROR && status != GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && !StoryPromotionController.isJobPost(story) && !isNewFlowEnabled) {
                // Stories that were boosted before get the "boost again" label
                if (story.getBoostInfo() != null && story.getBoostInfo().getTreeModel(547) != null && story.getBoostInfo().getTreeModel(547).getIntField(45) > 0) {
                    return R.string.ad_interfaces_boost_again_button;
                }
                return R.string.ad_interfaces_boost_post;
            }
            // Cases match enum ordinals, so they follow the declaration order of
            // GraphQLBoostedPostStatus; reordering its constants would silently change which label
            // each status gets.
            switch (status.ordinal()) {
                case 1:
                    // With the new flow on, this case returns the event label even for a non-event
                    // story.
                    if (isNewFlowEnabled) {
                        return R.string.adinterfaces_boost_event;
                    }
                    if (StoryPromotionController.isJobPost(story)) {
                        return R.string.adinterfaces_boost_job;
                    }
                    return R.string.ad_interfaces_boost_post;
                case 3:
                case 4:
                    return R.string.edit_story_promotion;
                case 5:
                    return R.string.story_promotion_paused;
                case 6:
                    return R.string.story_promotion_failed;
                case 7:
                case 8:
                    return R.string.story_promotion_complete;
                // Unmapped statuses prefer the page promotion label, then boost post when the
                // attachment carries a promotable page; otherwise control reaches the shared tail.
                default:
                    if (StoryPromotionController.isPagePromotion(story)) {
                        return R.string.ad_interfaces_promote_page;
                    }
                    if (StoryPromotionController.hasPromotablePage(story)) {
                        return R.string.ad_interfaces_boost_post;
                    }
                    break;
            }
        } else {
            // Only the event branch maps ordinal 13, and ordinals 7 and 8 get different labels
            // here, whereas the non-event switch maps both to the completed label.
            switch (status.ordinal()) {
                case 1:
                    return R.string.promote_event;
                case 3:
                case 4:
                    return R.string.edit_event_ad;
                case 5:
                    return R.string.event_ad_paused;
                case 6:
                    return R.string.event_promotion_error;
                case 7:
                    return R.string.event_promotion_complete;
                case 8:
                    return R.string.event_promotion_see_results;
                case 13:
                    return R.string.event_ad_pending;
                default:
                    break;
            }
        }
        if (FeedStoryPolicy.getBoostRestriction(story) != null) {
            return R.string.ad_interfaces_boost_unavailable_button;
        }
        return R.string.view_story_insights;
    }

    /**
     * Registers a pending request in the insights client under a new session id and logs the
     * request when sampled. It then opens either the post insights modal route or the
     * ad-interfaces insights activity, and the activity path passes the same session id as an
     * extra.
     */
    public final void openInsights(Context context, GraphQLStory story, String entryPointTag) {
        String pageId = ActorResolver.resolve(story) != null ? ActorResolver.resolve(story).getPageId() : null;
        PageInsightsClient insightsClient = this.pageInsightsClient;
        String postId = story.getId();
        String degradedSessionId = UuidGenerator.generate().toString();
        insightsClient.clock.now();
        PendingRequest pendingRequest = new PendingRequest();
        // Registered before either launch so that the id sent as degraded_service_session_id_extra
        // already has a matching entry in the client.
        insightsClient.pendingRequests.put(degradedSessionId, pendingRequest);
        AnalyticsEvent5 requestEvent = insightsClient.logger.createEvent("page_insights_client_request");
        USLEBaseShape0S0000000 requestLog = new USLEBaseShape0S0000000(requestEvent);
        // Only sampled events get the page and post fields set and are logged.
        if (requestLog.isSampled()) {
            requestLog.setField(pageId, 271);
            requestLog.setField(postId, 304);
            requestLog.addExtra("key_surface", "page_insights_post_details");
            requestLog.log();
        }
        GraphQLActor actor = ActorResolver.resolve(story);
        GQLTypeModelWTreeShape1S0000000 targetModel = story.getTargetModel();
        // States 1 and 3 keep a story away from both the footer exposure log and the modal route.
        int storyState = story.getIntValue(2144815545, 167);
        boolean isTargetEligible = targetModel != null && targetModel.getIntField(196) == 0;
        boolean isExcludedState = storyState == 1 || storyState == 3;
        boolean isAffiliateOrVerified = actor != null && actor.getProfileModel() != null && actor.getProfileModel().getBooleanField(849);
        // This exposure log ignores the actor profile flag, so a logged story can still take the
        // activity path below.
        if (this.footerImprovementLogger != null && isTargetEligible && !isExcludedState) {
            this.footerImprovementLogger.log(pageId, "pi_post_footer_improvement_universe");
        }
        // The modal needs all three conditions; a story that fails any one of them falls through
        // to the activity intent.
        if (isAffiliateOrVerified && isTargetEligible && !isExcludedState) {
            // The isPMA value is true only for the PAA account type.
            Object[] args = {story.getId(), pageId, this.userContext.accountType == AccountType.PAA};
            String modalUri = this.intentBuilder.getUriForRoute(context, new UrlTemplate("page_insights_post_insights_modal?postID=%s&pageID=%s&isPMA=%s", args));
            this.urlNavigator.launchUrl(context, modalUri);
            return;
        }
        String storyId = story.getId();
        String targetId = StoryPromotionController.getEventPromotionTargetId(story);
        GraphQLBoostedComponentProduct product;
        // Same precedence as the button label: event, then job post, then plain post.
        if (isEventPromotion(story)) {
            product = GraphQLBoostedComponentProduct.BOOSTED_EVENT;
        } else if (StoryPromotionController.isJobPost(story)) {
            product = GraphQLBoostedComponentProduct.BOOSTED_JOB_POST;
        } else {
            product = GraphQLBoostedComponentProduct.BOOSTED_POST;
        }
        BoostObjective objective = BoostObjective.BOOST_POST_INSIGHTS;
        Integer title = R.string.view_story_insights;
        Intent siaIntent = new Intent();
        siaIntent.setClassName(context, "com.facebook.adinterfaces.AdInterfacesObjectiveActivity");
        siaIntent.putExtra("objective", objective);
        siaIntent.putExtra("title", title);
        siaIntent.putExtra("placement_extra", entryPointTag);
        siaIntent.putExtra("storyId", storyId);
        siaIntent.putExtra("product", product.toString());
        // Null for every story that is not an event promotion.
        siaIntent.putExtra("promotion_target_id", targetId);
        siaIntent.putExtra("page_id", pageId);
        siaIntent.putExtra("degraded_service_session_id_extra", degradedSessionId);
        this.secureContextHelper.startFacebookActivity(siaIntent, context);
    }

    /**
     * The flow follows the story kind: the event intent from the factory, a job-post route built
     * here, or, for other stories, the native or the regular post intent depending on the
     * factory's native-flow check.
     */
    public final void launchPromotionFlow(GraphQLStory story, Context context, String logPlacement, int incrementFlag) {
        Intent intent;
        if (StoryPromotionController.isEventPromotion(story)) {
            intent = this.boostIntentFactory.buildEventIntent(context, StoryPromotionController.getEventPromotionTargetId(story), story.getId(), ActorResolver.resolve(story) != null ? ActorResolver.resolve(story).getPageId() : null, logPlacement);
        } else if (StoryPromotionController.isJobPost(story)) {
            BoostIntentFactory factory = this.boostIntentFactory;
            String storyId = story.getId();
            String pageId = ActorResolver.resolve(story) != null ? ActorResolver.resolve(story).getPageId() : null;
            ReactRouteUriMap routeMap = factory.routeMap;
            // Eleven slots in template order: index 5 page_id, index 8 source from logPlacement,
            // index 9 story_id; the remaining slots are null.
            Object[] args = {null, null, null, null, null, pageId, null, null, logPlacement, storyId, null};
            String uri = routeMap.getUriForRoute(context, new UrlTemplate("ads_lwi_boost_job_post?ad_account_id=%s&boost_id=%s&client_spec_override=%s&coupon_promotion_group_id=%s&draft_id=%s&page_id=%s&request_data=%s&scroll_to_section=%s&source=%s&story_id=%s&tracking_data=%s", args));
            intent = ReactRouteUriMap.getIntentImpl(factory.routeMap, context, uri, null);
        } else {
            BoostIntentFactory factory = this.boostIntentFactory;
            String storyId = story.getId();
            String pageId = ActorResolver.resolve(story) != null ? ActorResolver.resolve(story).getPageId() : null;
            // The native builder is not given logPlacement, so the placement reaches only the
            // regular post intent.
            intent = BoostIntentFactory.isNativeFlowEnabled(factory) ? BoostIntentFactory.buildNativePostIntent(factory, context, pageId, storyId) : BoostIntentFactory.buildPostIntent(factory, context, pageId, logPlacement, storyId);
        }
        this.secureContextHelper.startFacebookActivity(intent, context);
    }

    /**
     * A story qualifies only with a non-null id and an INACTIVE boost status; the objective is
     * BOOST_EVENT for event promotions and BOOST_POST otherwise, and its ordinal picks which
     * account, placement and flag combination must hold.
     */
    public final boolean isBoostEligible(GraphQLStory story, String placement) {
        // INACTIVE.equals is called on the constant, so a null status from BoostedStatusReader
        // gives false rather than an exception.
        if (story.getId() != null && GraphQLBoostedPostStatus.INACTIVE.equals(BoostedStatusReader.read(story)) && story.getId() != null) {
            ExperimentContext2 experimentContext = this.experimentContext;
            BoostObjective experimentObjective = StoryPromotionController.isEventPromotion(story) ? BoostObjective.BOOST_EVENT : BoostObjective.BOOST_POST;
            boolean z = false;
            // The objective is always one of two enum constants and never null, so only a null
            // placement skips the switch and returns false.
            if (placement != null && experimentObjective != null) {
                boolean shouldShowPageLike;
                // Each objective is gated per account type and placement
                switch (experimentObjective.ordinal()) {
                    case 5:
                        // Each case combines account type, an exact placement string and an
                        // experiment flag read by its long key; all three must hold.
                        shouldShowPageLike = experimentContext.accountType == AccountType.FB4A && placement.equals("new_timeline") && experimentContext.experimentGate.getBoolean(281578055925839L);
                        break;
                    case 13:
                        boolean isFB4APageTimelinePlacement = experimentContext.accountType == AccountType.FB4A && placement.equals("new_timeline") && experimentContext.experimentGate.getBoolean(281578056187987L);
                        boolean isFB4ANewsFeedPlacement = experimentContext.accountType == AccountType.FB4A && placement.equals("pyma_news_feed") && experimentContext.experimentGate.getBoolean(281578056122450L);
                        boolean isPAAPageTimelinePlacement = experimentContext.accountType == AccountType.PAA && placement.equals("new_timeline") && experimentContext.experimentGate.getBoolean(281578056253524L);
                        // Any one of the three account and placement pairs is enough. For example,
                        // a PAA account with placement "pyma_news_feed" matches none of them and
                        // gets false.
                        shouldShowPageLike = isFB4APageTimelinePlacement || isFB4ANewsFeedPlacement || isPAAPageTimelinePlacement;
                        break;
                    case 22:
                    case 26:
                    case 30:
                        // The three ordinals share one rule: an FB4A account, placement
                        // "promote_action_button", and the flag on.
                        shouldShowPageLike = experimentContext.accountType == AccountType.FB4A && placement.equals("promote_action_button") && experimentContext.experimentGate.getBoolean(281578056056913L);
                        break;
                    default:
                        shouldShowPageLike = false;
                        break;
                }
                z = shouldShowPageLike;
            }
            return z;
        }
        return false;
    }
}
