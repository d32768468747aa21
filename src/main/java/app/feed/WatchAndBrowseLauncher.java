/*
 * Opens a sponsored video's landing page in an in-app browser fragment that sits beside the
 * playing video, and logs the click that opened it. bindInputs stores the context, views and
 * attachment index, makes a fresh join key and arms shouldAddFragment. startWatchAndBrowse then
 * builds the browser intent with sizing and click-source extras, fills a WatchAndBrowseController
 * from config flags, and adds the fragment into the given container. After that it logs an
 * analytics event and, for polls, a poll-tap funnel event. resetState removes the fragment and
 * clears the per-session fields. bindInputs must run first, because startWatchAndBrowse checks
 * context and onConfigurationChanged uses containerView.
 */
package app.feed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.extensions.watchandbrowse.BrowserLiteHeaderLoadingScreen;
import com.facebook.graphql.enums.GraphQLOverlayPollType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

/**
 * One instance is shared through singletonHolder, so every field below carries state from one bind
 * until resetState clears it.
 */
public class WatchAndBrowseLauncher implements FeedPlugin {
    /**
     * Read and replaced only while getInstance holds the class lock.
     */
    public static SingletonHolder singletonHolder;
    public Context context;
    public View.OnClickListener onClickListener;
    /**
     * Set from outside by setTrackingNode. startWatchAndBrowse may replace it with a copy that
     * carries the attachment position or poll props.
     */
    public ComponentKey logContext;
    public BrowserLiteHeaderLoadingScreen loadingScreen;
    /**
     * Rebuilt on each launch and set to null by resetState. onVisibilityChanged treats a null
     * controller the same as a page that is still loading.
     */
    public WatchAndBrowseController landingConfig;
    /**
     * Holds the BrowserLiteFragment made by a launch that still has to add one. resetState removes
     * it and nulls it.
     */
    public BrowserSession browserSession;
    public String iabClickSource;
    /**
     * Created anew in each bindInputs. It is written to the launch intent, the analytics event and
     * a trackable log context, so browser metrics can be joined to the click.
     */
    public String joinKey;
    public String landingPageUrl;
    public boolean inOverlay;
    public boolean landingPageLoaded;
    /**
     * bindInputs sets it to true. It is cleared once the fragment has been added, or by
     * resetState, so later launches reuse the fragment already shown.
     */
    public boolean shouldAddFragment;
    public boolean isExpanded;
    public boolean isEnteringAsOverlay;
    public boolean isReset;
    /**
     * Set by onConfigurationChanged. While true, onVisibilityChanged does nothing and canGoBack
     * does not pass Back to the browser.
     */
    public boolean isLandscape;
    /**
     * Set by onVisibilityChanged. In portrait it decides whether the container is shifted up or
     * shown.
     */
    public boolean isHidden;
    /** The player's container is hidden while the landing page's first page loads. */
    public boolean pendingFlag;
    /** A mobile config switch read again on each link with an invalid protocol; without it such links are left to the browser. */
    public boolean hasVideoOverlay;
    /**
     * Derived in bindInputs from the attachment's media. It picks the vertical click sources and
     * turns off the reduced overlay height.
     */
    public boolean isVertical;
    public boolean isChinDesign;
    public boolean isMinimized;
    /**
     * True only while the fragment add runs synchronously. During that time canGoBack claims Back.
     */
    public boolean isTransitioning;
    public ViewGroup containerView;
    public ViewGroup overlayView;
    /**
     * Together with isPaused, this saves the page a paused WebView was on, so it can be loaded
     * again when the browser is shown.
     */
    public String pausedUrl;
    public boolean isPaused;
    /**
     * The height of the placeholder video view from bindInputs. It is used to shift the view when
     * it is hidden in portrait.
     */
    public int dummyVideoHeight;
    /**
     * If it holds "extra_url_string_override", that URL takes precedence over any URL found in the
     * story.
     */
    public Bundle extras;
    public PluginController translationController;
    public boolean isAttached;
    public final IntentFactory intentFactory;
    public final IntentExtrasBinder intentExtrasBinder;
    public final BrowserLiteIntentHandler browserLiteIntentHandler;
    public final AdsNavigationHandler adsNavigationHandler;
    public final AdCache adCache;
    public final DelightsFrequencyLimiter delightsFrequencyLimiter;
    public final ViewportHelper watchAndMoreLinkHelper;
    public final AttachmentUtils attachmentUtils;
    public final VideoLayoutListener experimentConfig;
    /**
     * -1 means no attachment is chosen. It is set by bindInputs and put back to -1 by resetState.
     * Logging reports it 1-based.
     */
    public int attachmentIndex;
    public final EventDispatcher eventDispatcher;
    public final ErrorReporter2 errorReporter;
    public final ActionDispatcher4 actionDispatcher;
    public final CountFormatter countFormatter;
    public final AttachmentLogger attachmentLogger;
    public final APAProviderShape0S0000000 apaProvider;
    public final InlineSoundToggleVideoListener inlineSoundToggleVideoListener;
    public final PollEventLogger pollEventLogger;
    public final CacheProvider viewerContextProvider;
    public final LandingPageHelper landingPageHelper;
    public LandingPerfLogger landingPerfLogger;
    public IntentInterceptor intentInterceptor;

    public WatchAndBrowseLauncher(IntentFactory javaIntentFactory,
                                  IntentExtrasBinder javaIntentExtrasBinder,
                                  BrowserLiteIntentHandler browserLiteIntentHandler,
                                  AdsNavigationHandler ads,
                                  AdCache cache,
                                  DelightsFrequencyLimiter delightsFrequencyLimiter,
                                  ViewportHelper watchAndMoreLinkHelper,
                                  AttachmentUtils attachmentUtils,
                                  VideoLayoutListener experimentBuilder,
                                  EventDispatcher eventDispatcher,
                                  ErrorReporter2 eventLogger,
                                  ActionDispatcher4 nativeUrlNavigation,
                                  CountFormatter countFormatter,
                                  AttachmentLogger attachmentLogger,
                                  APAProviderShape0S0000000 apaAdProvider,
                                  InlineSoundToggleVideoListener inlineSoundToggleVideoListener,
                                  PollEventLogger pollEventsLogger,
                                  CacheProvider viewerContextProvider,
                                  LandingPageHelper landingPageHelper,
                                  LandingPerfLogger landingPerfLogger2,
                                  IntentInterceptor intentInterceptor) {

        this.intentFactory = javaIntentFactory;
        this.intentExtrasBinder = javaIntentExtrasBinder;
        this.browserLiteIntentHandler = browserLiteIntentHandler;
        this.adsNavigationHandler = ads;
        this.adCache = cache;
        this.delightsFrequencyLimiter = delightsFrequencyLimiter;
        this.watchAndMoreLinkHelper = watchAndMoreLinkHelper;
        this.attachmentUtils = attachmentUtils;
        this.experimentConfig = experimentBuilder;
        this.attachmentIndex = -1;
        this.eventDispatcher = eventDispatcher;
        this.errorReporter = eventLogger;
        this.actionDispatcher = nativeUrlNavigation;
        this.countFormatter = countFormatter;
        this.attachmentLogger = attachmentLogger;
        this.apaProvider = apaAdProvider;
        this.inlineSoundToggleVideoListener = inlineSoundToggleVideoListener;
        this.pollEventLogger = pollEventsLogger;
        this.viewerContextProvider = viewerContextProvider;
        this.landingPageHelper = landingPageHelper;
        this.landingPerfLogger = landingPerfLogger2;
        this.intentInterceptor = intentInterceptor;

    }

    /**
     * Makes the shared instance on first need from the injector's services, under the class lock.
     * release runs in finally, so the holder is released even when construction or lookup throws.
     */
    public static final WatchAndBrowseLauncher getInstance(InjectorContext injectorLike) {
        synchronized (WatchAndBrowseLauncher.class) {
            singletonHolder = SingletonHolder.getHolder(singletonHolder);
            try {
                if (singletonHolder.needsCreation(injectorLike)) {
                    InjectorContext injectorLike2 = (InjectorContext) singletonHolder.get();
                    singletonHolder.A00 = new WatchAndBrowseLauncher((IntentFactory) ServiceLocator2.get(0, 24983, injectorLike2), IntentExtrasBinder.getInstance(injectorLike2), BrowserLiteIntentHandler.create(injectorLike2), new AdsNavigationHandler(injectorLike2), new AdCache(), DelightsFrequencyLimiter.getInstance(injectorLike2), ViewportHelper.getInstance(injectorLike2), new AttachmentUtils(injectorLike2), new VideoLayoutListener(injectorLike2), EventDispatcher.getInstance(injectorLike2), ErrorReporterFactory.getInstance(injectorLike2), ActionDispatcher4.getInstance(injectorLike2), CountFormatter.getInstance(injectorLike2), AttachmentLogger.getInstance(injectorLike2), ExperienceLoggerProvider.create(injectorLike2), new InlineSoundToggleVideoListener(injectorLike2), PollEventLogger.getInstance(injectorLike2), CacheProvider.getInstance(injectorLike2), new LandingPageHelper(injectorLike2), new LandingPerfLogger(injectorLike2), new IntentInterceptor(injectorLike2));
                }

                WatchAndBrowseLauncher watchAndBrowseLauncher = (WatchAndBrowseLauncher) singletonHolder.A00;
                return watchAndBrowseLauncher;
            } finally {
                singletonHolder.release();
            }
        }
    }

    /**
     * Acts on overlayView, not containerView. It does nothing while no overlay view has been
     * bound.
     */
    public static void setContainerVisibility(WatchAndBrowseLauncher watchAndBrowseLauncher, int i) {
        View view = watchAndBrowseLauncher.overlayView;
        if (view != null) {
            view.setVisibility(i);
        }
    }

    /**
     * Finds the landing URL in this order: an override in extras, then the poll's action link when
     * a poll option was tapped, then the URL of the attachment at index i. For example, with no
     * extras and a poll story whose link has a null URL, getStringAt119 is returned.
     */
    public final String resolveUrl(StoryHolder storyHolder, int i) {
        String url;
        // A null bundle and a missing key both count as no override.
        if (this.extras == null || this.extras.getString("extra_url_string_override") == null) {
            url = null;
        } else {
            url = this.extras.getString("extra_url_string_override");
        }
        if (url != null) {
            return url;
        }

        // The poll link is used only when the story has a poll and the tapped item is a poll
        // option. A poll card falls through to the attachment URL.
        if (this.inlineSoundToggleVideoListener.hasPoll(storyHolder) && InlineSoundToggleVideoListener.isPollOption(storyHolder)) {
            GraphQLStoryActionLink pollActionLink = InlineSoundToggleVideoListener.getPollActionLink(storyHolder);
            if (pollActionLink != null) {
                // If the action link has no URL, its other string field is used as the fallback.
                if (pollActionLink.getUrl() == null) {
                    return pollActionLink.getStringAt119();
                }
                return pollActionLink.getUrl();
            }
        }

        return this.attachmentUtils.getUrl(AttachmentUtils.getAttachment((GraphQLStory) storyHolder.story, i));
    }

    /**
     * Returns null for a null context or story, for an unresolved URL, or for a URL that UrlUtils
     * rejects. Otherwise it returns the intent that the factory builds for that URI.
     */
    public Intent getLaunchIntent(Context context, StoryHolder storyHolder, int i) {
        if (!(context == null || storyHolder == null)) {
            String resolveUrl = resolveUrl(storyHolder, i);
            if (resolveUrl != null && UrlUtils.isValidUrl(Uri.parse(resolveUrl))) {
                return this.intentFactory.getIntentForUri(context, resolveUrl);
            }
        }
        return null;
    }

    /**
     * The returned map is {is_watch_and_browse: true} in every case. The playable-media check only
     * decides whether the quality config value is read.
     */
    public ImmutableMap buildWatchAndBrowseExtras(StoryHolder storyHolder) {
        boolean z;
        ViewportHelper watchAndMoreLinkHelper = this.watchAndMoreLinkHelper;
        GraphQLStoryAttachment attachment = AttachmentUtils.getAttachment((GraphQLStory) storyHolder.story, this.attachmentIndex);
        // z is true when the attachment exists, its media is playable, and the helper either
        // handles its action link or would open it in a package.
        if (!(attachment == null || !AttachmentUtils.isPlayableMedia(attachment.getMedia()) || (!watchAndMoreLinkHelper.handleActionLink(StoryHolder.of(attachment, ImmutableList.of(storyHolder.story))) && !watchAndMoreLinkHelper.shouldOpenInPackage(StoryHolder.of(attachment, ImmutableList.of(storyHolder.story)))))) {
            z = true;
        } else {
            z = false;
        }
        Boolean isWatchAndBrowse = true;
        if (z) {
            this.watchAndMoreLinkHelper.qualityLogger.getBool(398, false);
        }
        return ImmutableMap.of("is_watch_and_browse", isWatchAndBrowse);
    }

    @Override
    public boolean canLaunchBrowser(Context context, StoryHolder storyHolder, int i) {
        // A launch is possible only when an intent was built and it carries a data URI.
        Intent launchIntent = getLaunchIntent(context, storyHolder, i);
        return launchIntent != null && launchIntent.getData() != null;
    }

    @Override
    public final void startWatchAndBrowse(PluginContext2 pluginContext, int videoViewHeight) {
        this.experimentConfig.prepare();
        boolean enteringAsOverlay = pluginContext.enteringAsOverlay;
        this.isEnteringAsOverlay = enteringAsOverlay;
        this.iabClickSource = pluginContext.iabClickSource;

        int containerId = pluginContext.containerId;
        StoryHolder storyHolder = pluginContext.story;
        NavigationHelper navigationHelper = pluginContext.navigator;
        Number num = pluginContext.placementType;

        // The context is only set by bindInputs, so a launch without a bind throws here.
        Preconditions.checkNotNull(this.context);
        Preconditions.checkNotNull(storyHolder);
        Preconditions.checkNotNull(navigationHelper);

        // A non-sponsored story is reported as a soft error with its id, but the launch still goes
        // on.
        if (!SponsorCheck.isSponsored(storyHolder)) {
            this.errorReporter.putCustomData("story_id", ((GraphQLStory) storyHolder.story).getStoryId());
            this.errorReporter.softReport("WATCH_AND_MORE", "Launch W&B from orgainc story");
        }

        // The context may be a wrapper. Without an Activity behind it, the whole browser setup is
        // skipped.
        Activity activity = ContextUtil.unwrap(this.context, Activity.class);
        if (activity != null) {

            Intent launchIntent = getLaunchIntent(this.context, storyHolder, this.attachmentIndex);
            if (launchIntent != null) {
                launchIntent.putExtra("browser_metrics_join_key", this.joinKey);

                // getTopInset and getBottomInset return 0 here, but subclasses can override them.
                // For example, a screen height of 2000 with insets of 0 gives 2000.
                int height = (this.delightsFrequencyLimiter.getScreenHeight() - getBottomInset(this.context, storyHolder) - getTopInset(this.context));

                // A horizontal video that enters as an overlay, with the config flag on, also
                // gives up the video's height. For example, 2000 − 600 = 1400; otherwise it is
                // 2000.
                launchIntent.putExtra("watch_and_browse_browser_height", ((!this.isVertical && this.isEnteringAsOverlay && this.experimentConfig.config.getBool(288127881059941L)) ? height - videoViewHeight : height));
                // The translation range subtracts only the bottom inset, not the top inset.
                launchIntent.putExtra("watch_and_browse_translation_height", this.delightsFrequencyLimiter.getScreenHeight() - getBottomInset(this.context, storyHolder));
                launchIntent.putExtra("watch_and_browse_is_in_watch_and_browse", true);
                launchIntent.putExtra("IN_WATCH_AND_MORE_OVERLAY", this.inOverlay);
                launchIntent.putExtra("watch_and_browse_is_entering_as_overlay", enteringAsOverlay);
                launchIntent.putExtra("BrowserLiteIntent.EXTRA_DISABLE_INIT_EXCEPTION_HANDLING", true);
                launchIntent.putExtra("watch_and_browse_dummy_video_view_height", videoViewHeight);

                this.intentExtrasBinder.bindExtras(launchIntent);

                // An explicit click source takes precedence. Otherwise placementType picks it: 1
                // is a poll option, 2 is a poll card, and any other value is the generic case. A
                // set onClickListener selects the install variants. For example, 0 with a listener
                // on a vertical video gives "vertical_watch_and_install_ads".
                if (!TextUtils.isEmpty(this.iabClickSource)) {
                    launchIntent.putExtra("iab_click_source", this.iabClickSource);
                } else {
                    String str = null;
                    switch (num.intValue()) {
                        case 0:
                        default:
                            if (this.onClickListener != null) {
                                if (this.isVertical) {
                                    str = "vertical_watch_and_install_ads";
                                } else {
                                    str = "watch_and_install_ads";
                                }
                            } else if (this.isVertical) {
                                str = "vertical_watch_and_browse_ads";
                            } else {
                                str = "watch_browse_ads";
                            }
                            launchIntent.putExtra("iab_click_source", str);
                            break;
                        case 1:
                            if (this.onClickListener != null) {
                                str = "video_poll_option_watch_and_install_ads";
                            } else {
                                str = "video_poll_option_watch_and_browse_ads";
                            }
                            launchIntent.putExtra("iab_click_source", str);
                            break;
                        case 2:
                            if (this.onClickListener != null) {
                                str = "video_poll_card_watch_and_install_ads";
                            } else {
                                str = "video_poll_card_watch_and_browse_ads";
                            }
                            launchIntent.putExtra("iab_click_source", str);
                            break;
                    }
                }

                // The story's tracking codes are sent as one JSON string, and only when there are
                // any.
                ArrayNode trackingCodes = ActionTracker.getTrackingNodes(storyHolder);
                if (trackingCodes != null) {
                    launchIntent.putExtra("tracking_codes", trackingCodes.toString());
                }

                // The interceptor sees the finished intent before the browser handler acts on it.
                this.intentInterceptor.intercept(launchIntent);
                this.browserLiteIntentHandler.handleIntent(launchIntent, this.context);

                // Each launch creates a fresh controller, and a fresh fragment while the bind's is
                // not added yet. Removing the fragment is left to resetState.
                if (this.shouldAddFragment) {
                    this.browserSession = new BrowserLiteFragment();
                }

                this.landingConfig = new WatchAndBrowseController();
                // This is the same flag that turns on the landing-page perf markers in bindInputs,
                // resetState and canGoBack.
                if (this.experimentConfig.config.getBool(288669048512474L)) {
                    this.landingConfig.chromeController = new ChromeEventSink(this);
                }

                this.landingConfig.urlCallback = new UrlCallback(this, storyHolder);

                // A failure here is only soft-reported, so setting up the landing-page
                // optimization cannot stop the launch.
                try {
                    resolveUrl(storyHolder, this.attachmentIndex);
                    this.experimentConfig.config.getBool(2306131016835669096L);
                } catch (Exception e) {
                    this.errorReporter.softReport("WATCH_AND_MORE", "Error when setting up ads landing page optimization ", e);
                }

                if (this.landingConfig != null) {
                    this.landingConfig.hasCallToAction = this.experimentConfig.hasCallToAction();

                    this.landingConfig.bottomCtaFlag = this.experimentConfig.config.getBool(2306130419835869760L);
                    this.landingConfig.hasBottomCallToAction = this.experimentConfig.hasBottomCallToAction();
                    this.landingConfig.showWatchInstallHeader = this.experimentConfig.config.getBool(287410622241345L);
                    this.landingConfig.showCallToActionHeader = this.experimentConfig.config.getBool(287410621848125L);

                    WatchAndBrowseController watchAndBrowseController = this.landingConfig;
                    // These three config integers become the title, caption and subtitle styles of
                    // the header.
                    int title = this.experimentConfig.config.getInt(568885598685223L);
                    int caption = this.experimentConfig.config.getInt(568885598488613L);
                    int subtitle = this.experimentConfig.config.getInt(568885598619686L);

                    watchAndBrowseController.titleStyle = title;
                    watchAndBrowseController.captionStyle = caption;
                    watchAndBrowseController.subtitleStyle = subtitle;

                    this.landingConfig.showSocialMessage = this.experimentConfig.config.getBool(287410621520444L);

                    this.landingConfig.needsLayoutReset = this.experimentConfig.config.getBool(288145061060215L);

                    // Call-to-action text is taken from the title of the LinkOpenActionLink,
                    // and only in the install flow with a call-to-action experiment on.
                    if (this.onClickListener != null && (this.experimentConfig.hasCallToAction() || this.experimentConfig.hasBottomCallToAction())) {
                        GraphQLStoryActionLink callToAction = ActionLinks.findAttachmentActionLink(AttachmentUtils.getAttachment((GraphQLStory) storyHolder.story, this.attachmentIndex), "LinkOpenActionLink");
                        if (callToAction != null && callToAction.getTitle() != null) {
                            this.landingConfig.callToActionText = callToAction.getTitle().getText();
                        }
                    }

                    // These two keys are the same ones read into showWatchInstallHeader and
                    // showSocialMessage. Either one turns on the social counts.
                    if (this.experimentConfig.config.getBool(287410622241345L) || this.experimentConfig.config.getBool(287410621520444L)) {
                        GraphQLFeedback feedback = ((GraphQLStory) storyHolder.story).getFeedback();
                        GraphQLStory story2 = (GraphQLStory) storyHolder.story;

                        int likeCount = ActorNameUtils.getLikeCount(feedback);
                        int commentCount = ActorNameUtils.getCommentCount(feedback);
                        int shareCount = ActorNameUtils.getShareCount(feedback);

                        // counts below the configured thresholds are not shown
                        String str2 = likeCount >= this.experimentConfig.config.getInt(568885598357539L) ? this.countFormatter.format(likeCount) : null;
                        String str3 = commentCount >= this.experimentConfig.config.getInt(568885598423076L) ? this.countFormatter.format(commentCount) : null;
                        String str4 = shareCount >= this.experimentConfig.config.getInt(568885598292002L) ? this.countFormatter.format(shareCount) : null;
                        WatchAndBrowseController socialController = this.landingConfig;
                        socialController.socialContextReactionString = str2;
                        socialController.socialContextReshareString = str4;
                        socialController.socialContextCommentString = str3;

                        // Supplemental text is set only when the main attachment and its description
                        // are both present.
                        GraphQLStoryAttachment mainAttachment = MediaHelper.getFirstAttachment(story2);
                        if (mainAttachment != null && mainAttachment.getDescription() != null) {
                            this.landingConfig.socialContextSupplementalString = mainAttachment.getDescription().getText();
                        }
                    }

                    // Captures whether this launch entered as an overlay, for use once the page
                    // starts loading.
                    this.landingConfig.pendingLoadState = new PendingLoadState(this, enteringAsOverlay, storyHolder);
                }

                // This call expects browserSession to be set, either just created or kept from an
                // earlier launch.
                this.browserSession.setFragmentListener(new PendingLaunchCallback(this, storyHolder, navigationHelper));

                // The install and call-to-action button hijacks apply only in the install flow.
                // The JS for each one comes from config and defaults to an empty string.
                if (this.onClickListener != null && (this.watchAndMoreLinkHelper.mobileConfig.getBool(283996122647779L) || this.watchAndMoreLinkHelper.mobileConfig.getBool(283996122582242L))) {
                    if (this.watchAndMoreLinkHelper.mobileConfig.getBool(283996122647779L)) {
                        launchIntent.putExtra("watch_and_install_hijack_install_button_enabled", true);
                        launchIntent.putExtra("watch_and_install_hijack_install_button_js", this.watchAndMoreLinkHelper.mobileConfig.getString(849196638863982L, "", ExperimentOption.defaultValue));
                    }
                    if (this.watchAndMoreLinkHelper.mobileConfig.getBool(283996122582242L)) {
                        launchIntent.putExtra("watch_and_install_hijack_cta_button_enabled", true);
                        launchIntent.putExtra("watch_and_install_hijack_cta_button_js", this.watchAndMoreLinkHelper.mobileConfig.getString(849196638798445L, "", ExperimentOption.defaultValue));
                    }
                    ComponentKey clickLogContext;
                    // The click log context is built from the current logContext's tracking node.
                    // Without a logContext, the listener gets null.
                    if (this.logContext != null) {
                        clickLogContext = this.apaProvider.createExperienceLogger(this.viewerContextProvider).createLogContext(this.logContext.getTrackingNode());
                    } else {
                        clickLogContext = null;
                    }

                    if (clickLogContext != null) {
                        PropsMapper.map(clickLogContext, 255);
                    }

                    this.landingConfig.clickListener = new TrackingClickListener(this, clickLogContext);
                }

                // A launch that adds a fragment hands its controller to the shared registry, where
                // that fragment takes it as a plugin.
                if (this.shouldAddFragment) {
                    ExperimentRegistry.getInstance().sessions.add(this.landingConfig);
                }

                // The activity's intent is replaced before the fragment is added. It stays
                // replaced even when the add below is skipped.
                activity.setIntent(launchIntent);
                // The add happens only for a fragment that is still pending, in a live activity,
                // with the container view present.
                if (this.shouldAddFragment && !activity.isFinishing() && activity.findViewById(containerId) != null && (this.browserSession instanceof BrowserLiteFragment)) {
                    this.isTransitioning = true;
                    activity.getFragmentManager().beginTransaction().add(containerId, (Fragment) this.browserSession).commitAllowingStateLoss();
                    // Running the pending transaction now makes the add synchronous, so
                    // isTransitioning covers it completely.
                    activity.getFragmentManager().executePendingTransactions();
                    this.shouldAddFragment = false;

                    this.isTransitioning = false;
                }
            }
        }

        // The logging part reads placement and story from the plugin context again, and resolves
        // the URL again.
        StoryHolder storyHolder2 = pluginContext.story;
        Number number = pluginContext.placementType;

        String resolveUrl = resolveUrl(storyHolder2, this.attachmentIndex);
        if (resolveUrl != null) {
            ComponentKey currentLogContext = this.logContext;
            ArrayNode trackingCodes2;
            // A trackable log context that already holds an array node supplies the tracking
            // codes. Otherwise they come from the story.
            if (ActionDispatcher4.isTrackable(currentLogContext) && currentLogContext.getTrackingNode() instanceof ArrayNode) {
                trackingCodes2 = (ArrayNode) this.logContext.getTrackingNode();
            } else {
                trackingCodes2 = ActionTracker.getTrackingNodes(storyHolder2);
            }
            AnalyticsEvent4 analyticsEvent4;
            // A chosen attachment is logged by 1-based position. For example, index 0 is logged as
            // 1 and also written into logContext under prop 13. Index -1 uses the base event.
            if (this.attachmentIndex != -1) {
                analyticsEvent4 = this.adCache.createEvent(resolveUrl, SponsorCheck.isSponsored(storyHolder2), trackingCodes2, "video", this.attachmentIndex + 1);
                if (this.logContext != null) {
                    this.logContext = PropsMapper.mapWithIndex(this.logContext, 13, this.attachmentIndex + 1);
                }
            } else {
                analyticsEvent4 = this.adCache.createBaseEvent(resolveUrl, SponsorCheck.isSponsored(storyHolder2), trackingCodes2, "video");
            }

            if (analyticsEvent4 != null) {
                analyticsEvent4.putString("browser_metrics_join_key", this.joinKey);

                ComponentKey joinKeyLogContext = this.logContext;
                if (ActionDispatcher4.isTrackable(joinKeyLogContext)) {
                    joinKeyLogContext.putString("browser_metrics_join_key", this.joinKey);
                }
                // The watch-and-browse flag goes into the event without overwriting existing keys,
                // and also into a trackable log context.
                Map buildWatchAndBrowseExtras = buildWatchAndBrowseExtras(storyHolder2);
                AnalyticsEvent4.putAll(analyticsEvent4, buildWatchAndBrowseExtras, false);

                ComponentKey logContext = this.logContext;
                if (ActionDispatcher4.isTrackable(logContext) && buildWatchAndBrowseExtras != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) buildWatchAndBrowseExtras.entrySet()) {
                        Object value = entry.getValue();
                        // JsonNode values keep their JSON form. Other values, such as the Boolean
                        // flag here, go through putObject.
                        if (value instanceof JsonNode) {
                            logContext.putJson((String) entry.getKey(), (JsonNode) value);
                        } else {
                            logContext.putObject((String) entry.getKey(), value);
                        }
                    }
                }

                ComponentKey logContext2;
                boolean z;
                // Poll placements tag logContext with props 417 or 418. This happens only when the
                // story has a poll and the config flag is on.
                switch (number.intValue()) {
                    case 1:
                        if (this.inlineSoundToggleVideoListener.hasPoll(storyHolder2)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z && this.inlineSoundToggleVideoListener.mobileConfig.getBool(287999035448418L) && (logContext2 = this.logContext) != null) {
                            this.logContext = PropsMapper.map(logContext2, 417);
                        }
                        break;
                    case 2:
                        if (this.inlineSoundToggleVideoListener.hasPoll(storyHolder2)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z && this.inlineSoundToggleVideoListener.mobileConfig.getBool(287999035448418L) && (logContext2 = this.logContext) != null) {
                            this.logContext = PropsMapper.map(logContext2, 418);
                        }
                        break;
                    default:
                        break;
                }

                // logContext may have been changed above by the attachment index or the poll
                // props.
                this.actionDispatcher.log(this.logContext, analyticsEvent4, resolveUrl);
                // The poll-tap funnel event records whether the URL came from a poll option or the
                // call to action. It also records the ad id (ad_id), the poll type,
                // whether the poll uses the chin design, and whether a vote result already exists.
                if (this.inlineSoundToggleVideoListener.hasPoll(storyHolder2) && this.inlineSoundToggleVideoListener.isValidPoll(InlineSoundToggleVideoListener.getPoll(storyHolder2))) {
                    PollEventLogger pollEventLogger = this.pollEventLogger;
                    boolean isChinDesign = this.inlineSoundToggleVideoListener.isChinDesign();

                    MutationResult mutationResult = InlineSoundToggleVideoListener.isPollOption(storyHolder2) ? MutationResult.URL_GET_FROM_POLL_OPTION : MutationResult.URL_GET_FROM_CTA;
                    GQLTypeModelWTreeShape1S0000000 ad = InlineSoundToggleVideoListener.getAd(storyHolder2);
                    GQLTypeModelWTreeShape1S0000000 poll = InlineSoundToggleVideoListener.getPoll(storyHolder2);

                    GraphQLOverlayPollType pollType;
                    if (poll == null) {
                        pollType = null;
                    } else {
                        pollType = poll.getPollType();
                    }
                    // The ad's fields are looked up by the hash code of the field name.
                    String stringField = ad == null ? null : ad.getStringValue("ad_id".hashCode());

                    String graphQLOverlayPollTypeToString = pollType == null ? null : pollType.toString();
                    // The poll counts as voted when a vote result exists for it.
                    boolean z2 = InlineSoundToggleVideoListener.getVoteResult(poll) != null;

                    FunnelLogger funnelLogger = pollEventLogger.logger;
                    FunnelEvent analyticsEvent6 = AnalyticsEvent7.POLL_TAP;
                    String mutationResultToString = mutationResult.toString();
                    AnalyticsParams createAnalyticsParams = AnalyticsParams.create();
                    createAnalyticsParams.putString("ad_id", stringField);
                    createAnalyticsParams.putString("poll_type", graphQLOverlayPollTypeToString);
                    createAnalyticsParams.putBoolean("is_chin_design", isChinDesign);
                    createAnalyticsParams.putBoolean("is_poll_voted", z2);
                    createAnalyticsParams.putString("url_string", resolveUrl);
                    funnelLogger.appendAction(analyticsEvent6, mutationResultToString, null, createAnalyticsParams);
                }
            }
        }
    }

    @Override
    public void bindInputs(PluginContext2 pluginContext, int videoViewHeight) {

        if (this.experimentConfig.config.getBool(288669048512474L)) {
            String str = null;
            if (pluginContext != null && pluginContext.story != null) {
                str = resolveUrl(pluginContext.story, this.attachmentIndex);
            }
            this.landingPageUrl = str;

            LandingPerfLogger landingPerfLogger = this.landingPerfLogger;
            String str2 = str;
            if (str2 == null) {
                str2 = "null";
            }
            int hashCode = 0;
            if (str2 != null) {
                hashCode = str2.hashCode();
            }

            QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator2.get(0, 8690, landingPerfLogger.context);
            quickPerformanceLogger.markerStart(33226756, hashCode);
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, landingPerfLogger.context)).markerAnnotate(33226756, hashCode, "landingPageUrl", str2);
        }

        this.context = pluginContext.context;
        this.containerView = pluginContext.containerView;
        this.overlayView = pluginContext.overlayView;
        // Each bind makes a new join key, so browser metrics from different launches stay apart.
        this.joinKey = this.adsNavigationHandler.createJoinKey();
        int index = this.attachmentIndex = pluginContext.attachmentIndex;
        this.dummyVideoHeight = videoViewHeight;
        // The attachment at the bound index is read without a null check, so bindInputs expects
        // that attachment to exist.
        this.isVertical = AttachmentUtils.isPlayableMedia(AttachmentUtils.getAttachment((GraphQLStory) pluginContext.story.story, index).getMedia());
        this.isReset = true;
        this.landingPageLoaded = false;
        // Arms the next startWatchAndBrowse to create and add a fragment.
        this.shouldAddFragment = true;
        this.inOverlay = pluginContext.inOverlay;
    }

    @Override
    public void resetState() {
        if (this.experimentConfig.config.getBool(288669048512474L)) {
            this.landingPerfLogger.markerEnd(this.landingPageUrl, (short) 4);
        }

        if (this.browserSession != null && this.context != null) {
            Activity activity = ContextUtil.unwrap(this.context, Activity.class);
            // If the activity is gone or finishing, the fragment is not touched and browserSession
            // is kept.
            if (!(activity == null || activity.isFinishing())) {
                this.browserSession.setProgress(0);
                // the launch extra is only cleared when the fragment could be removed or was never a fragment
                boolean removable = true;
                if (this.browserSession instanceof BrowserLiteFragment) {
                    Fragment fragment = (Fragment) this.browserSession;
                    // Removing is tried only when the fragment is still added, is not already
                    // being removed, and its activity is not destroyed.
                    removable = fragment.isAdded() && !fragment.isRemoving() && !activity.isDestroyed();
                    if (removable) {
                        activity.getFragmentManager().beginTransaction().remove((Fragment) this.browserSession).commitAllowingStateLoss();
                        activity.getFragmentManager().executePendingTransactions();
                    }
                }
                this.browserSession = null;
                // The launch URI extra is removed from the activity's intent only after a
                // removable session, and only when the gatekeeper is on.
                if (removable && ((GatekeeperStore3) ServiceLocator2.get(0, 8227, this.experimentConfig.context)).getBool(474, false)) {
                    activity.getIntent().removeExtra("extra_launch_uri");
                }
            }
        }
        this.landingConfig = null;

        this.joinKey = null;
        this.context = null;
        this.containerView = null;
        this.translationController = null;
        this.extras = null;
        this.dummyVideoHeight = 0;
        this.isVertical = false;
        this.isHidden = false;
        this.isLandscape = false;
        this.isReset = true;
        this.landingPageLoaded = false;
        this.pausedUrl = null;
        this.isPaused = false;
        this.attachmentIndex = -1;
        // Now false, so a launch without a new bindInputs creates no fragment.
        this.shouldAddFragment = false;
        this.inOverlay = false;
    }

    @Override
    public final PluginController getTranslationController() {
        if (this.translationController == null) {
            this.translationController = new TranslationController(this);
        }
        return this.translationController;
    }

    @Override
    public Integer getPlacementType() {
        return Constants.placementType;
    }

    @Override
    public final boolean canGoBack() {
        if (this.experimentConfig.config.getBool(288669048512474L)) {
            this.landingPerfLogger.markerEnd(this.landingPageUrl, (short) 4);
        }

        return this.isTransitioning || (!this.isLandscape && this.browserSession != null && this.browserSession.handleBack(false));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration, int currentScrollOffset) {
        int orientation = configuration.orientation;
        // containerView must be set, so this expects a prior bindInputs.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.isLandscape = false;
            this.containerView.setVisibility(View.VISIBLE);
            if (this.isHidden) {
                getTranslationController().setTranslation(-this.dummyVideoHeight + this.delightsFrequencyLimiter.getTopOffset());
                return;
            }
            setContainerVisibility(this, View.VISIBLE);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.isLandscape = true;
            // Landscape hides both the container and the overlay. Other orientation values change
            // no visibility, but they still reset the translation and alpha.
            this.containerView.setVisibility(View.GONE);
            setContainerVisibility(this, View.GONE);
        }
        if (this.translationController != null) {
            this.translationController.setTranslation(0.0f);
            this.translationController.setAlpha(0);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        if (this.experimentConfig.isEnabled() && !this.isLandscape) {
            setContainerVisibility(this, z ? 8 : 0);
            this.isHidden = z;
            if (this.browserSession != null && this.browserSession.getWebView() != null) {
                boolean hidden = this.isHidden;
                // Hiding while the page is still loading, or with no controller, saves the current
                // URL and pauses the WebView. It returns with isPaused left true.
                if (hidden && (this.landingConfig == null || this.landingConfig.loadingInProgress)) {
                    this.pausedUrl = this.browserSession.getWebView().getCurrentUrl();
                    this.browserSession.getWebView().pause();
                    this.isPaused = true;
                    return;
                }
                // Showing again reloads the saved URL once. In every other path with a WebView,
                // isPaused is cleared.
                if (!hidden && this.isPaused) {
                    this.browserSession.getWebView().loadUrl(this.pausedUrl);
                }
                this.isPaused = false;
            }
        }
    }

    @Override
    public final void onFocusChanged(boolean z) {
        if (this.browserSession != null) {
            ChromeHost chromeHost = this.browserSession.getChromeHost();
            if (chromeHost != null && z) {
                chromeHost.notifyFocus();
            }
        }
    }

    @Override
    public final void setTrackingNode(ComponentKey analyticsTransport) {
        this.logContext = analyticsTransport;
    }

    @Override
    public boolean canHandleStory(StoryHolder storyHolder) {
        return this.watchAndMoreLinkHelper.handleActionLink(storyHolder);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    /**
     * Returns 0 here, so the browser height loses only the bottom inset unless a subclass
     * overrides this.
     */
    public int getTopInset(Context context) {
        return 0;
    }

    @Override
    public int getBottomInset(Context context, StoryHolder storyHolder) {
        return 0;
    }

    @Override
    public void onScroll(float f, float f2) {
    }
}
