/*
 * Hosts a web-view block inside a rich article page, used to show an ad either as a loaded web
 * page or as a native ad built from fetched ad data. The constructor resolves its services,
 * registers listeners on the request dispatcher, and either binds the child views at once or
 * queues a DeferredLoader. bindViews takes a web view from the pool or makes a new one and
 * attaches it, and loadAd then configures it once and records it in the registry. fetchNativeAd
 * and fetchAdCreative get ad data from a cache, a pending prefetch future or a new fetch;
 * setAdModel turns a model into content for nativeAdController. The flags isAdLoaded,
 * isWebViewAttached, isPageReady and isVisible together decide when the web view may be paused or
 * resumed. releaseWebView returns the view to the pool or destroys it.
 */
package app.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;
import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.richdocument.view.widget.AnnotationSlotLinearLayout;
import com.facebook.richdocument.view.widget.RichTextView;
import com.facebook.secure.securewebview.SecureWebView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.widget.CustomLinearLayout;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class WebViewBlockViewImpl extends BaseViewWrapper implements AdBlockLifecycle, AnnotationHost, AttachmentListener, ViewSizeListener, BlockStateListener, LifecycleListener {
    /**
     * Maps a presentation style to its fixed aspect ratio; getAspectRatio returns the mapped value
     * when the current style is a key. Filled in the static initializer.
     */
    public static final EnumMap aspectRatiosByStyle;
    public static final EnumMap fallbackAspectRatiosByStyle;
    public int articleIndex;
    public GlyphView headerChevron;
    public SponsoredStoryModel adViewModel;
    public AdComponentHost adComponentHost;
    public AdsViewCallback nativeAdController;
    public BlockState blockState;
    public InstantArticleWebView webView;
    public CustomLinearLayout blockContainer;
    public ImmutableList adExtras;
    public String placement;
    public String adSessionId;
    public String adTrackingId;
    public String contentId;
    public String currentUrl;
    public String extraUrl;
    public String extraToken;
    public List pendingItems;
    public List loadedItems;
    /**
     * Set by handleUrlNavigation; none of the shown methods read it.
     */
    public boolean hasStarted;
    public boolean isVisible;
    /**
     * Set by the first loadAd call, which turns every later loadAd call into a no-op. It is also
     * one of the four flags that pauseWebView and resumeWebView require.
     */
    public boolean isAdLoaded;
    public boolean shouldTrackImpression;
    /**
     * Bundle from the last onRestoreState; setAdModel hands it to the builder as extras.
     */
    public Bundle savedInstanceState;
    public StoryAttachmentBinder adEventListener;
    /**
     * Holds only the most recent task posted by handleUrlNavigation, so releaseWebView can cancel
     * only that one; earlier posted tasks keep their place in the queue.
     */
    public LoadWebViewTask loadWebViewTask;
    public AnnotationSlotLinearLayout bottomSlot;
    public AnnotationSlotLinearLayout centerSlot;
    public AnnotationSlotLinearLayout topSlot;
    public RichTextView headerText;
    /**
     * Set by loadAd. The AD value turns on the header and chevron, native-ad state handling, and
     * the extra tap logging in openLink.
     */
    public volatile GraphQLDocumentWebviewPresentationStyle presentationStyle;
    /**
     * Reused buffer for getLocationOnScreen in onKeyEvent, so a hit test allocates nothing.
     */
    public final int[] locationOnScreen;
    /**
     * Receives a DeferredLoader when the visibility gate is off at construction.
     */
    public final List deferredActions;
    /**
     * Bound to the looper of the thread that builds this block, so posted load tasks run on that
     * thread.
     */
    public final Handler mainHandler;
    public final FooterTouchEventBase visibilityListener;
    public final FooterSelectionEventBase stateListener;
    public final PrefetchCallback prefetchListener;
    public final LoadEventBase loadListener;
    public final BottomSheetCallback sheetOpenCallback;
    public final BottomSheetCallback sheetCloseCallback;
    public final DiscussSheetListener discussSheetListener;
    /**
     * A value above 0 becomes the web view height in loadAd; 0 or less means wrap content.
     */
    public int explicitHeight;
    /**
     * Set to true only by bindViews, after the web view has been added to its container.
     */
    public boolean isWebViewAttached;
    /**
     * Cleared by bindViews and onStateSaved. Pause, resume and the blank-render check all require
     * it.
     */
    public boolean isPageReady;
    public boolean hasNavigated;
    public boolean isReleased;
    /**
     * Set by setAdModel for the tree-model ad type and cleared by onStateSaved. While it is true,
     * onKeyEvent counts every point as inside the block.
     */
    public boolean isTouchDisabled;
    public ScopedProvider2 injector;
    public ActivityLauncher3 activityLauncher;
    public LoggerProvider loggerProvider;
    public ErrorReporter2 errorReporter;
    public FbSharedPreferences sharedPreferences;
    public BrowserLauncher browserLauncher;
    public ImageLoader marketLauncher;
    public AdsLogger adsLogger;
    public GridLayoutHelper marginLayouter;
    public WebViewRegistry webViewRegistry;
    public ViewTimeTracker viewTimeTracker;
    public AdsConfigHolder adsConfig;
    public DimensionHelper spacingHelper;
    public WebViewConfigurator webViewSetup;
    public GatekeeperStore experiments;
    public AdChoicesFetcher adPrefetcher;
    public AdsFetcherHolder pendingFetches;
    public AdsRequestDispatcher eventBus;
    public DeferredSink visibilityGate;
    public ArticleLayoutInfo layoutDirectionHelper;
    public VideoSettings videoConfig;
    public ViewVisibilityTracker sheetController;
    public AnnotationController annotationController;
    public AdConfigReader adConfigReader;
    public FeatureFlags2 webViewPool;
    public TabletLayoutHelper orientationHelper;
    public ContentOffsetBus eventDispatcher;
    public QeConfig qeConfig;
    public DelightsFrequencyLimiter impressionTracker;
    public UrlTracker urlTracker;
    public AdEventTracker adEventTracker;
    public AdDiagnosticsHolder adDiagnostics;
    public ScreenshotHolder screenshotTaker;
    public ImageQueryFetcher adRequestSender;
    public ImpressionCounter pendingRequestCounter;
    public AdsFeatureFlags adsFeatureFlags;
    public APAProviderShape0S0000000 adsProvider;
    public APAProviderShape0S0000000 secondaryAdsProvider;
    public ShapeCache adDataCache;
    public AdsRolloutGate adsRolloutGate;
    public AnalyticsHelper adInteractionLogger;
    public ProviderHolder7 adInvalidationLogger;
    /**
     * Read from ads config with a default of 2/3, which is about 0.667.
     */
    public final float aspectRatio;
    /**
     * Comma-separated config string split into entries; a value holding two names separated by a
     * comma gives a list of two.
     */
    public final List whitelistedDomains;
    public AnimatedBorderView loadingIndicator;

    /**
     * Builds the helper listeners, resolves every service from the context's locator, registers
     * the listeners, then binds views now or defers that work. Width, aspect ratio and domain
     * lists come from config at construction and stay fixed afterwards.
     */
    public WebViewBlockViewImpl(FrameLayout view) {
        super(view);
        locationOnScreen = new int[2];
        deferredActions = new ArrayList<>();
        // Handler for loadWebViewTask posts; see mainHandler.
        mainHandler = new Handler(Looper.myLooper());
        visibilityListener = new VisibilityListener(this);
        stateListener = new StateListener(this);
        prefetchListener = new PrefetchListener(this);
        loadListener = new LoadListener(this);
        sheetOpenCallback = new SheetOpenCallback(this);
        sheetCloseCallback = new SheetCloseCallback(this);
        discussSheetListener = new DiscussSheetCallback(this);

        explicitHeight = 0;
        isWebViewAttached = false;
        isPageReady = false;
        hasNavigated = false;
        isReleased = false;
        isTouchDisabled = false;

        // Every service below comes from the locator for this view's context.
        final InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        injector = new ScopedProvider2(9, serviceLocator);
        activityLauncher = ActivityLauncher3.get(serviceLocator);
        loggerProvider = ClockModule.get(serviceLocator);
        errorReporter = ErrorReporterFactory.get(serviceLocator);
        sharedPreferences = SharedPrefsProvider2.get(serviceLocator);
        browserLauncher = BrowserLauncher.get(serviceLocator);
        marketLauncher = ImageLoader.get(serviceLocator);
        adsLogger = AdsLogger.get(serviceLocator);
        marginLayouter = GridLayoutHelper.get(serviceLocator);
        webViewRegistry = WebViewRegistry.get(serviceLocator);

        viewTimeTracker = ViewTimeTracker.get(serviceLocator);
        // Scoped-singleton lookup. Under the class lock the scope is obtained and entered, and the
        // instance is created only when enter returns true; otherwise the existing instance is
        // read. If anything throws, the scope is released before the rethrow, and it is also
        // released on success, so every entry is paired with a release.
        AdsConfigHolder adsConfigInstance;
        synchronized (AdsConfigHolder.class) {
            SingletonHolder scope = AdsConfigHolder.singletonScope = SingletonHolder.obtain(AdsConfigHolder.singletonScope);
            SingletonHolder current;
            try {
                if (scope.enter(serviceLocator)) {
                    InjectorContext injectorLike = (InjectorContext) AdsConfigHolder.singletonScope.getInjector();
                    AdsConfigHolder.singletonScope.A00 = new AdsConfigHolder(injectorLike);
                }
                current = AdsConfigHolder.singletonScope;
                adsConfigInstance = (AdsConfigHolder) current.A00;
            } catch (Throwable e) {
                AdsConfigHolder.singletonScope.release();
                throw e;
            }
            current.release();
        }
        adsConfig = adsConfigInstance;
        spacingHelper = DimensionHelper.get(serviceLocator);
        webViewSetup = WebViewConfigurator.get(serviceLocator);
        experiments = ContextHelperFactory.get(serviceLocator);
        adPrefetcher = AdChoicesFetcher.get(serviceLocator);
        pendingFetches = AdsFetcherHolder.get(serviceLocator);
        eventBus = AdsRequestDispatcher.get(serviceLocator);
        visibilityGate = DeferredSink.get(serviceLocator);
        layoutDirectionHelper = ArticleLayoutInfo.get(serviceLocator);

        videoConfig = VideoSettings.get(serviceLocator);
        sheetController = ViewVisibilityTracker.get(serviceLocator);
        annotationController = AnnotationController.get(serviceLocator);
        adConfigReader = new AdConfigReader(serviceLocator);
        webViewPool = FeatureFlags2.get(serviceLocator);
        orientationHelper = TabletLayoutHelper.get(serviceLocator);
        eventDispatcher = ContentOffsetBus.get(serviceLocator);
        qeConfig = GatekeeperProvider.get(serviceLocator);
        impressionTracker = DelightsFrequencyLimiter.get(serviceLocator);
        urlTracker = UrlTracker.get(serviceLocator);
        adEventTracker = AdEventTracker.get(serviceLocator);
        // Same scoped-singleton pattern as AdsConfigHolder above.
        AdDiagnosticsHolder adDiagnosticsInstance;
        synchronized (AdDiagnosticsHolder.class) {
            SingletonHolder scope = AdDiagnosticsHolder.singletonScope = SingletonHolder.obtain(AdDiagnosticsHolder.singletonScope);
            SingletonHolder current;
            try {
                if (scope.enter(serviceLocator)) {
                    InjectorContext injectorLike = (InjectorContext) AdDiagnosticsHolder.singletonScope.getInjector();
                    AdDiagnosticsHolder.singletonScope.A00 = new AdDiagnosticsHolder(injectorLike);
                }
                current = AdDiagnosticsHolder.singletonScope;
                adDiagnosticsInstance = (AdDiagnosticsHolder) current.A00;
            } catch (Throwable e) {
                AdDiagnosticsHolder.singletonScope.release();
                throw e;
            }
            current.release();
        }
        adDiagnostics = adDiagnosticsInstance;
        // Same scoped-singleton pattern again, for the screenshot helper used by resizeWebView.
        ScreenshotHolder screenshotInstance;
        synchronized (ScreenshotHolder.class) {
            SingletonHolder scope = ScreenshotHolder.singletonScope = SingletonHolder.obtain(ScreenshotHolder.singletonScope);
            SingletonHolder current;
            try {
                if (scope.enter(serviceLocator)) {
                    InjectorContext injectorLike = (InjectorContext) ScreenshotHolder.singletonScope.getInjector();
                    ScreenshotHolder.singletonScope.A00 = new ScreenshotHolder(injectorLike);
                }
                current = ScreenshotHolder.singletonScope;
                screenshotInstance = (ScreenshotHolder) current.A00;
            } catch (Throwable e) {
                ScreenshotHolder.singletonScope.release();
                throw e;
            }
            current.release();
        }
        screenshotTaker = screenshotInstance;
        adRequestSender = ImageQueryFetcher.get(serviceLocator);
        pendingRequestCounter = ImpressionCounter.get(serviceLocator);
        adsFeatureFlags = AdsFeatureFlags.get(serviceLocator);
        // The two providers differ only in their numeric argument; the secondary one is the one
        // bindViews passes to AdComponentHost.
        adsProvider = new APAProviderShape0S0000000(serviceLocator, 750);
        secondaryAdsProvider = new APAProviderShape0S0000000(serviceLocator, 749);
        adDataCache = ShapeCache.get(serviceLocator);
        adsRolloutGate = new AdsRolloutGate(serviceLocator);
        adInteractionLogger = AnalyticsHelper.get(serviceLocator);
        adInvalidationLogger = new ProviderHolder7(serviceLocator);

        // The visibility and state listeners are registered on every construction, before the gate
        // decides how to bind.
        eventBus.addListener(visibilityListener);
        eventBus.addListener(stateListener);
        // With the gate on, views are bound immediately. With it off, the prefetch listener is
        // added and a DeferredLoader is queued, and the fields set by bindViews (webView,
        // blockContainer, header and slots) stay null until bindViews runs.
        if (visibilityGate.isEnabled()) {
            bindViews(this);
        } else {
            eventBus.addListener(prefetchListener);
            deferredActions.add(new DeferredLoader(this));
        }
        // loadListener is registered on both branches, after the gate decision.
        eventBus.addListener(loadListener);
        aspectRatio = (float) adConfigReader.config.getDouble(1127965786112086L, 2.0f / 3.0f);
        whitelistedDomains = StringUtil.split(qeConfig.getString(845563096858784L), ',');
        // The loading indicator starts animating as soon as the block exists; hideLoadingIndicator
        // stops it and hides it.
        loadingIndicator = (AnimatedBorderView) getView().findViewById(R.id.ia_webview_loading_indicator);
        loadingIndicator.startMarching();
        bindingHandler = new BlockConfig(
                new ImageBlockViewModel(spacingHelper), null, null, null
        );
    }

    /**
     * Evaluates script in the given web view and ignores the result; a null view is a no-op. As
     * with any WebView call, this must run on the view's UI thread.
     */
    public static void runJavascript(WebView webView, String js) {
        if (webView != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * Binds every child view, builds the ad component host, initialises the debug overlay, aligns
     * the header for the layout direction, then obtains and attaches a web view. It ends by
     * setting isWebViewAttached, which later pause and resume checks require.
     */
    public static void bindViews(WebViewBlockViewImpl block) {
        block.blockContainer = (CustomLinearLayout) block.getView().findViewById(R.id.richdocument_webview_block);
        block.headerText = (RichTextView) block.blockContainer.findViewById(R.id.richdocument_webview_header);
        block.headerChevron = (GlyphView) block.blockContainer.findViewById(R.id.richdocument_webview_header_chevron);
        block.topSlot = (AnnotationSlotLinearLayout) block.blockContainer.findViewById(R.id.richdocument_webview_annotation_slot_top);
        block.centerSlot = (AnnotationSlotLinearLayout) block.blockContainer.findViewById(R.id.richdocument_webview_annotation_slot_center);
        block.bottomSlot = (AnnotationSlotLinearLayout) block.blockContainer.findViewById(R.id.richdocument_webview_annotation_slot_bottom);
        block.adComponentHost = new AdComponentHost(block.secondaryAdsProvider, (LithoView) block.getView().findViewById(R.id.lv_instant_articles_ads));
        // Debug overlay state, fetched through the same scoped lookup used throughout this class.
        // Each field change is followed by updateStatusView so the debug TextView shows the new
        // value.
        AdLoadingDebugState state = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, block.injector);
        state.statusView = (TextView) block.getView().findViewById(R.id.debug_loading_state_indicator);
        state.debugEnabled = block.sharedPreferences.Afc(ExperimentParam2.DEBUG_ENABLED_PARAM, false);
        AdLoadingDebugState.updateStatusView(state);
        state.loadState = LoadState2.NOT_STARTED;
        AdLoadingDebugState.updateStatusView(state);
        AdsFeatureFlags flags = block.adsFeatureFlags;
        state.prefetchEnabled = flags.isEnabled();
        state.prefetchMaxCount = (int) flags.config.getLong(564088120345248L);
        AdLoadingDebugState.updateStatusView(state);
        FrameLayout container = (FrameLayout) block.blockContainer.findViewById(R.id.richdocument_webview_block_webview_container);

        // Gravity 5 is RIGHT and 3 is LEFT, so header text is aligned to the reading start in both
        // RTL and LTR layouts.
        if (block.layoutDirectionHelper.isRtl()) {
            block.headerText.A08.setGravity(5);
        } else {
            block.headerText.A08.setGravity(3);
        }

        block.marginLayouter.applyMargins(block.headerText, 0, 0, 0, R.id.richdocument_ham_xs_grid_unit);
        FeatureFlags2 pool = block.webViewPool;

        // Reuse a pooled web view when the pool has a context, otherwise create a fresh one.
        if (pool.context != null) {
            InstantArticleWebView webView;

            if (pool.context == null) {
                webView = null;
            } else {
                // An empty pool yields a new view on the application context. Otherwise the last
                // pooled view is removed and reused, so the pool works last-in, first-out.
                if (pool.pool.isEmpty()) {
                    webView = new InstantArticleWebView(pool.context.getApplicationContext());
                } else {
                    List list = pool.pool;
                    webView = (InstantArticleWebView) list.remove(list.size() - 1);
                }
            }

            block.webView = webView;
            // A reused view is cycled through pause and then resume before it is configured again.
            webView.onPause();
            block.webView.onResume();
        } else {
            // Without a pool context, a fresh view is created on the application context, just
            // like the pooled views.
            block.webView = new InstantArticleWebView(block.getContext().getApplicationContext());
        }

        InstantArticleWebView webView = block.webView;

        ((WebViewHolder) webView).adsLogger = block.adsLogger;
        webView.setFocusable(true);
        block.webView.setFocusableInTouchMode(true);
        // Colour 0 is fully transparent, so the container background shows through until the page
        // paints.
        block.webView.setBackgroundColor(0);
        // Lets page media start playing without a user tap.
        block.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        block.isPageReady = false;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height from content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        // Index 0 makes the web view the first child, so any other children of the container are
        // drawn above it.
        container.addView(block.webView, 0, params);
        block.isWebViewAttached = true;
    }

    /**
     * Only the AD style shows the header text and the chevron. For that style, ads are drawn
     * either by the component host, which also hides the block container, or by a placeholder
     * colour painted on the web view. Every other style hides both header views and clears the web
     * view background.
     */
    public static void updateHeader(WebViewBlockViewImpl block) {
        if (block.presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
            ColorResolver resolver = ColorResolver3.forContext(block.getContext());
            int placeholderColor = ColorResolver3.resolve(resolver, ColorUsage.PLACEHOLDER_IMAGE);

            // Component path: the host view is made visible (0 is VISIBLE), an enabled
            // InstantArticleAdsComponent tree is built with incremental mount and visibility
            // processing off and installed, and the web-view container is hidden (8 is GONE).
            if (block.adsRolloutGate.usesLithoAds()) {
                AdComponentHost host = block.adComponentHost;
                host.lithoView.setVisibility(0);
                LithoComponentContext componentContext = host.lithoView.componentContext;
                ComponentBuilderCBuilderShape3_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape3_0S0400000(454);
                ComponentBuilderCBuilderShape3_0S0400000.A7L(componentBuilder, componentContext, new InstantArticleAdsComponent(componentContext.androidContext));
                ((InstantArticleAdsComponent) componentBuilder.A03).isEnabled = true;
                ((BitSet) componentBuilder.A00).set(0);
                ComponentChecks.checkArgs(1, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
                ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext, (InstantArticleAdsComponent) componentBuilder.A03);
                treeBuilder.incrementalMount = false;
                treeBuilder.processVisibility = false;
                ComponentTree tree = treeBuilder.build();
                host.lithoView.setComponentTree(tree);
                block.blockContainer.setVisibility(8);
            } else {
                // Web-view path: the resolved placeholder colour is painted onto the web view
                // while the ad loads.
                PlaceholderPainter.apply(block.webView, placeholderColor);
            }

            block.headerText.setVisibility(0);
            block.headerText.A08.setText(R.string.richdocument_webview_header);
            block.headerChevron.setVisibility(0);
            // The chevron gets a click listener. A touch delegate on the header row then widens
            // its tap area using the margin value 8.
            block.headerChevron.setOnClickListener(new HeaderClickListener(block));
            View chevronView = block.headerChevron;
            TouchDelegate delegate = TouchDelegateFactory.get(chevronView, chevronView.getParent(), 8);
            ((CustomLinearLayout) block.getView().findViewById(R.id.richdocument_webview_header_with_chevron)).setTouchDelegate(delegate);
        } else {
            block.headerText.setVisibility(8);
            block.headerChevron.setVisibility(8);
            block.webView.setBackgroundColor(0);
        }
    }

    /**
     * Stops the marching animation and sets the indicator to GONE; the two steps are independent,
     * so the order between them does not matter.
     */
    public static void hideLoadingIndicator(WebViewBlockViewImpl block) {
        block.loadingIndicator.stopMarching();
        block.loadingIndicator.setVisibility(8);
    }

    /**
     * Pauses only when an ad is loaded, the view is attached, the page is ready and the block is
     * visible, and the web view is non-null. For example, onSaveState before any loadAd does
     * nothing because isAdLoaded is still false.
     */
    public static void pauseWebView(WebViewBlockViewImpl block) {
        boolean isActive = block.isAdLoaded && block.isWebViewAttached && block.isPageReady && block.isVisible;

        if (isActive && block.webView != null) {
            block.webView.onPause();
        }
    }

    /**
     * Mirror of pauseWebView under the same four flags, so resuming only happens for a loaded,
     * attached, ready and visible ad.
     */
    public static void resumeWebView(WebViewBlockViewImpl block) {
        boolean isActive = block.isAdLoaded && block.isWebViewAttached && block.isPageReady && block.isVisible;

        if (isActive && block.webView != null) {
            block.webView.onResume();
        }
    }

    /**
     * Records the navigation and schedules a load. currentUrl changes only for source navigations;
     * the tracker sees every URL. The placement comes from the query string, so a URL ending in
     * ?placement=top gives "top", and one without it gives an empty string rather than null.
     */
    public static void handleUrlNavigation(WebViewBlockViewImpl block, Uri uri, boolean isSourceNavigation) {
        String url = uri.toString();

        if (isSourceNavigation) {
            block.currentUrl = url;
        }

        block.urlTracker.track(block.shouldTrackImpression, url);

        block.hasNavigated = true;
        block.placement = Strings.nullToEmpty(uri.getQueryParameter("placement"));
        Handler handler = block.mainHandler;
        // A new task is made on every call and posted to the end of the main handler's queue; the
        // field keeps the newest task so releaseWebView can remove it.
        LoadWebViewTask task = new LoadWebViewTask(block, block.webView, block.errorReporter);
        block.loadWebViewTask = task;
        handler.post(task);
    }

    /**
     * Applies an ad model to the native ad controller. A null model only clears the controller.
     * Otherwise the controller is reset and shown, an AdBlockBuilder is filled from the model plus
     * type-specific media, and the result is set and rendered. The listener bound through
     * onAttachmentBound is attached before setContent.
     */
    public static void setAdModel(WebViewBlockViewImpl block, SponsoredStoryModel model) {
        block.adViewModel = model;

        // Returning here leaves adComponentHost and the debug state untouched for a null model.
        if (model == null) {
            block.nativeAdController.clear();
            return;
        }

        block.adComponentHost.reset();
        // Maps the model's native type to the ad type that picks both the controller mode and the
        // media branch below.
        Integer adType = AdConfigReader.getAdType(model.nativeAdType);
        AdLoadingDebugState debugState = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, block.injector);
        debugState.adId = model.targetUrl;
        AdLoadingDebugState.updateStatusView(debugState);
        block.nativeAdController.setAdType(adType);
        block.nativeAdController.onStateSaved(null);
        block.nativeAdController.prepare();
        String targetUrl = model.targetUrl;
        block.nativeAdController.setTargetUrl(targetUrl);
        AdsViewCallback callback = block.nativeAdController;
        callback.subtitle = model.subtitle;
        callback.impressionToken = model.impressionToken;
        // targetUrl is reused here: from this point it holds the story's identifier, or null
        // without a story, and that value becomes the controller's storyId.
        GraphQLStory story = model.story;

        if (story != null) {
            targetUrl = story.AFA();
        } else {
            targetUrl = null;
        }

        callback.storyId = targetUrl;
        block.nativeAdController.show();
        AdBlockBuilder builder = new AdBlockBuilder();
        builder.adType = adType;
        builder.impressionCount = model.impressionCount;

        // Extras come from the last restored bundle, and only when the builder has none yet.
        Bundle savedState = block.savedInstanceState;
        if (builder.extras == null) {
            builder.extras = savedState;
        }
        builder.headline = model.headline;
        builder.attachmentTitle = model.attachmentTitle;
        builder.actorName = model.actorName;

        // The model's link title is passed along with the default call-to-action string resource
        // as a fallback, together with the media flag.
        builder.setCallToAction(model.linkTitle, block.getContext().getResources().getString(R.string.ia_default_call_to_action_text), model.hasMedia);
        builder.sponsorName = model.sponsorName;
        builder.categoryName = model.categoryName;
        builder.feedback = model.feedback;
        builder.feedbackOptions = model.feedbackOptions;
        builder.adInfo = model.adInfo;
        builder.subtitle = model.subtitle;
        builder.sourceNode = model.sourceNode;
        builder.targetUrl = model.targetUrl;
        builder.title = model.title;
        builder.storyId = model.storyId;
        builder.linkUrl = model.linkUrl;
        builder.leadGenUrl = model.leadGenUrl;
        builder.story = model.story;

        Object bodyText = model.bodyText;
        if (bodyText != null) {
            builder.bodyText = GSTModelShape1S0000000.A3C((GraphModel) bodyText);
        }

        String actionLinkUrl = model.actionLinkUrl;

        // When the rollout gate is off, a controller that is showing is hidden again right after
        // show().
        if (!block.adsRolloutGate.isEnabled()) {
            if (block.nativeAdController.isShowing()) {
                block.nativeAdController.hide();
            }
        }

        // The type index table picks the media branch. Case 1 builds video parameters, 2 uses a
        // media URL, 3 uses a photo, 4 uses a component tree model, and any other index adds no
        // media.
        switch (AdTypeSwitch.adTypeIndex[adType.intValue()]) {
            case 1: {
                VideoSettings videoSettings = block.videoConfig;
                ErrorReporter2 errorReporter = block.errorReporter;
                AdsRolloutGate rolloutGate = block.adsRolloutGate;

                NativeVideoAdParams adParams;
                if (model != null && model.videoUrl != null) {

                    // Tracking codes are a JSON array holding the subtitle. A failure while adding
                    // is soft-reported with its cause, and building continues with whatever the
                    // array holds.
                    ArrayNode node = JsonNodeFactory.instance.arrayNode();
                    try {
                        node.add(model.subtitle);
                    } catch (Exception e) {
                        if (errorReporter != null) {
                            errorReporter.softReport("NativeVideoAd", "Error Parsing tracking codes", e.getCause());
                        }
                    }

                    boolean loop;
                    GraphQLDocumentVideoLoopingStyle style = model.loopingStyle;
                    // Looping is on for LOOPING and LOOPING_WITH_CROSS_FADE and off for every
                    // other style, null included.
                    if (style != GraphQLDocumentVideoLoopingStyle.LOOPING) {
                        loop = style == GraphQLDocumentVideoLoopingStyle.LOOPING_WITH_CROSS_FADE;
                    } else {
                        loop = true;
                    }

                    VideoPlayerParams playerData = NativeVideoAdParams.buildPlayerParams(model.videoUrl, loop, node, videoSettings);
                    Object thumbnail = GSTModelShape1S0000000.A21((GraphModel) model.videoUrl);
                    // Without a thumbnail model the image URL stays an empty string.
                    String imageUrl = "";

                    if (thumbnail != null) {
                        imageUrl = GSTModelShape1S0000000.A3C((GraphModel) thumbnail);
                    }

                    GraphModel data = (GraphModel) model.videoUrl;

                    GraphQLDocumentMediaPresentationStyle presentation = GraphQLDocumentMediaPresentationStyle.ASPECT_FIT;

                    // When the gatekeeper flag is true, autoplay is forced regardless of the
                    // model; otherwise the model's autoplay style is kept.
                    GraphQLDocumentVideoAutoplayStyle autoplayStyle = rolloutGate.gatekeeper.getBoolean(887, false)
                        ? GraphQLDocumentVideoAutoplayStyle.AUTOPLAY : model.autoplayStyle;

                    NativeVideoAdParams videoAdParams = adParams = new NativeVideoAdParams(GSTModelShape1S0000000.A2F(data), playerData,
                            GSTModelShape1S0000000.A0J(data), GSTModelShape1S0000000.A09(data), imageUrl, null, 0, 0, false,
                            presentation, autoplayStyle, model.controlStyle);

                    videoAdParams.aspectRatio = (float) model.ranking;
                    videoAdParams.muted = model.isSponsored;
                } else {
                    adParams = null;
                }

                builder.videoParams = adParams;
            } break;
            case 2:
                Object data = model.mediaUrl;
                if (data != null) {
                    builder.mediaUrl = GSTModelShape1S0000000.A3C((GraphModel) data);
                    // Aspect ratio is the first dimension divided by the second. Multiplying by
                    // 1.0f makes the division floating-point, so 1200 and 628 give about 1.91
                    // instead of 1. A zero divisor yields Infinity or NaN rather than an
                    // exception.
                    builder.aspectRatio = GSTModelShape1S0000000.A0H((GraphModel) data) * 1.0f / GSTModelShape1S0000000.A03((GraphModel) data);
                    GSTModelShape1S0000000.A03((GraphModel) data);
                    GSTModelShape1S0000000.A0H((GraphModel) data);
                }
            break;
            case 3:
                boolean photoIsNull;

                data = model.photoUrl;

                // The photo is used only when both the photo model and its nested image model are
                // present; in that case the aspect ratio is taken from the nested model in the
                // same way as case 2.
                if (data == null) {
                    photoIsNull = true;
                } else {
                    if (GSTModelShape1S0000000.A1j((GraphModel) data) == null) {
                        photoIsNull = true;
                    } else {
                        photoIsNull = false;
                    }
                }

                if (!photoIsNull) {
                    builder.photo = data;
                    builder.aspectRatio = GSTModelShape1S0000000.A0H((GraphModel) GSTModelShape1S0000000.A1j((GraphModel) data)) * 1.0f
                            / GSTModelShape1S0000000.A03((GraphModel) GSTModelShape1S0000000.A1j((GraphModel) data));
                }
            break;
            case 4:
                // The usesAdInfo gate picks the alternate tree model over the regular one. In both
                // cases touch is disabled, so onKeyEvent then claims every point.
                if (block.adsRolloutGate.usesAdInfo()) {
                    builder.alternateTreeModel = model.alternateTreeModel;
                } else {
                    builder.treeModel = model.treeModel;
                }

                block.isTouchDisabled = true;
            break;
            default:
            break;
        }

        // The listener is attached before setContent so it is in place when render runs.
        StoryAttachmentBinder listener = block.adEventListener;
        if (listener != null) {
            block.nativeAdController.onAttachmentBound(listener);
        }

        block.nativeAdController.setContent(builder);
        block.nativeAdController.render();
    }

    /**
     * Prepares a web view for ad content. The component host is reset to an empty style first. A
     * SecureWebView gets its settings from configureSecure; any other view gets the explicit
     * settings below. Both kinds then share the same clients, touch listener and script bridge.
     */
    public static void configureWebView(WebViewBlockViewImpl block, InstantArticleWebView webView) {
        block.adComponentHost.bindData(new BlockStyle(BoundsData.EMPTY, null, null, 0));
        WebViewConfigurator webViewSetup = block.webViewSetup;

        if (!((Object) webView instanceof SecureWebView)) {

            WebSettings settings = webView.getSettings();
            // Form and password saving, zoom, zoom controls and the wide viewport are turned off,
            // while JavaScript and multiple windows are turned on.
            settings.setSaveFormData(false);
            settings.setSavePassword(false);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setSupportMultipleWindows(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(false);
            settings.setJavaScriptEnabled(true);
            // Insecure scripts and frames are blocked in a secure page; plain HTTP images and media
            // still load.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            CacheDirProvider cacheDirProvider = webViewSetup.cacheDirProvider;
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);

            String cacheDir = CacheDirProvider.getCacheDir(cacheDirProvider).getPath();
            settings.setAppCachePath(cacheDir);
            settings.setDatabaseEnabled(true);
            CacheManager cacheManager = webViewSetup.cacheManager;

            // The on-disk database cache allows 10485760 bytes in total (10 MiB) and 5242880 bytes
            // per entry (5 MiB), with stats tracking on.
            CacheConfigBuilder cacheConfigBuilder = new CacheConfigBuilder("databases");
            cacheConfigBuilder.version = 4;
            cacheConfigBuilder.setKeyFactory(CacheKeyFactory.DEFAULT);
            CacheBuilder cacheBuilder = CacheConfigFactory.newBuilder();
            cacheBuilder.maxSize = 10485760L;
            cacheBuilder.maxEntrySize = 5242880L;
            cacheBuilder.trackStats = true;
            CacheConfig conf = cacheBuilder.build();
            cacheConfigBuilder.setConfig(conf);
            CachePolicy mobileCustomPolicy = CachePolicy.get(14);
            cacheConfigBuilder.setPolicy(mobileCustomPolicy);
            settings.setDatabasePath(cacheManager.create(cacheConfigBuilder).getPath());
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // The app's identity is appended after the default user agent, separated by one space,
            // so the platform part stays first.
            String currentUserAgent = settings.getUserAgentString();

            String appInfoString = WebViewConfigurator.buildUserAgent(webViewSetup.appInfo, webViewSetup.deviceInfo);

            StringBuilder builder = new StringBuilder().append(currentUserAgent).append(" ");
            builder.append(appInfoString);

            settings.setUserAgentString(builder.toString());
            // Allows third-party cookies for this view only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            WebViewConfigurator.initialize(webViewSetup, webView.getContext());
        } else {
            webViewSetup.configureSecure((SecureWebView) (Object) webView);
        }
        // A single client object serves both as the page client and as the touch listener. The
        // bridge is exposed to page scripts under the global name AdResizer.
        AdWebViewClient client = new AdWebViewClient(block);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new AdWebChromeClient(block));
        webView.setOnTouchListener(client);
        webView.addJavascriptInterface(new AdResizerBridge(block), "AdResizer");
    }

    /**
     * Opens a web link in an external activity. A null link, or a link that is not a web URI, does
     * nothing. On launch the tap event is posted, click and open are logged, AD blocks log the ad
     * size, and the web view is paused. A missing activity is reported rather than thrown.
     */
    public static void openLink(WebViewBlockViewImpl block, String link) {
        if (link != null) {

            Uri uri;

            try {
                uri = Uri.parse(link);
                if (UriUtil3.isWebUri(uri)) {

                    // A browsable VIEW intent with browser headers attached. Clearing the
                    // component and selector leaves resolution to the action, category and data
                    // alone.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);

                    intent.putExtra("com.android.browser.headers", WebViewConfigurator.getBrowserHeaders());
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);

                    // When no activity resolves and the intent names a package, the market is
                    // opened for that package instead and nothing else is logged.
                    if (block.getContext().getPackageManager().resolveActivity(intent, 0) == null) {
                        String packageName = intent.getPackage();
                        if (!StringUtil.isBlank(packageName)) {
                            block.marketLauncher.launchMarket(block.getContext(), packageName);
                            return;
                        }
                    }

                    block.eventDispatcher.post(new BlockTapEvent());
                    SecureActivityLauncher launcher = block.activityLauncher.launcher;

                    Context context = block.getContext();
                    launcher.launch(intent, context);

                    // The click is logged with the presentation style under the key webview_type.
                    AbstractMap<String, GraphQLDocumentWebviewPresentationStyle> map = new HashMap();
                    map.put("webview_type", block.presentationStyle);
                    block.adsLogger.logClick(link, map);

                    block.adsLogger.logOpen(link, "WEBVIEW", (String) null);
                    if (block.presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {

                        AnalyticsHelper interactionLogger = block.adInteractionLogger;

                        InstantArticleWebView webView = block.webView;

                        if (webView != null) {
                            HashMap eventArgs = new HashMap<>();

                            if (webView instanceof InstantArticleWebView) {
                                // Size fields are added only when both scroll ranges are positive;
                                // for example, 300 by 250 logs an aspect ratio of 1.2.
                                int x = webView.getWebViewHorizontalScrollRange();
                                int y = webView.getWebViewVerticalScrollRange();

                                if (!(x <= 0 || y <= 0)) {
                                    eventArgs.put("ad_width", x);
                                    eventArgs.put("ad_height", y);
                                    eventArgs.put("ad_aspect_ratio", (double) x / (double) y);
                                }
                            }

                            AdsLogger logger = interactionLogger.sessionHelper;
                            eventArgs.put("interaction", "ad_tap");
                            eventArgs.put("webview_URL", link);
                            eventArgs.put("ia_source", "WEBVIEW");
                            logger.logEvent("android_native_article_block_interaction", eventArgs);
                        }
                    }
                    // Pausing after the launch stops page activity while the external activity is
                    // in front.
                    pauseWebView(block);

                    return;
                }

            } catch (ActivityNotFoundException e) {
                // The report category is the class name followed by _startActivityForUrl, and the
                // message carries the link.
                ErrorReporter2 reporter = block.errorReporter;
                ErrorReport2 report = ErrorReport.create(new StringBuilder().append("WebViewBlockViewImpl").append("_startActivityForUrl").toString(),
                        new StringBuilder().append("Error trying to launch url:").append(link).toString());
                report.exception = e;

                reporter.report(report.build());
            }
        }
    }

    /**
     * Gets native ad data for a target URL. A cached story ad, when caching is on, is applied at
     * once through setAdModel. Otherwise, with the feature flag on, a pending prefetch future is
     * reused or a new fetch is started, the request counter is incremented, and AdFetchCallback is
     * attached. With the flag off and no cache hit, nothing is fetched.
     */
    public static void fetchNativeAd(WebViewBlockViewImpl block, String targetUrl, String sessionId, AdsViewCallback callback, String placement) {

        // The cache is looked up twice; the second lookup is null-checked again before use.
        if (block.adsRolloutGate.isCacheEnabled() && ((StoryAdCache) ServiceLocator2.getScoped(6, 33735, block.injector)).lookup(targetUrl) != null) {

            GSTModelShape1S0000000 ad = ((StoryAdCache) ServiceLocator2.getScoped(6, 33735, block.injector)).lookup(targetUrl);
            if (ad != null) {
                SponsoredStoryModel model = new SponsoredStoryModel(ad);
                setAdModel(block, model);

                return;
            }
        }

        if (block.adsFeatureFlags.isEnabled()) {

            PrefetchRegistry registry = (PrefetchRegistry) ServiceLocator2.getScoped(2, 33723, block.injector);

            ListenableFuture future;
            // Reading the pending map under the registry's lock keeps the read consistent with
            // other threads that write to it.
            synchronized (registry) {
                future = (ListenableFuture) registry.pendingRequests.get(targetUrl);
            }

            if (future != null) {

                // Reusing a prefetch shows the loading state and marks prefetchUsed in the debug
                // overlay.
                block.nativeAdController.showLoading();
                AdLoadingDebugState debugState = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, block.injector);
                debugState.prefetchUsed = true;
                AdLoadingDebugState.updateStatusView(debugState);
            } else {

                AdFetcher fetcher = (AdFetcher) ServiceLocator2.getScoped(1, 33728, block.injector);
                String adSessionId = block.adSessionId;
                block.getContext();
                int width = callback.getWidth();
                // Requested height uses a 1.91 width-to-height ratio, truncated to an int; for
                // example, a width of 1080 requests 565.
                int height = (int) ((float) callback.getWidth() / 1.91f);

                future = fetcher.fetch(adSessionId, targetUrl, width, height, placement, sessionId);
            }

            // Counted once per future that gets a callback, whether the future came from a
            // prefetch or a new fetch.
            block.pendingRequestCounter.impressionCount.incrementAndGet();
            NoOpCallback2 noop = new NoOpCallback2();
            AdFetchCallback fetchCallback = new AdFetchCallback(block, targetUrl);

            FutureCallbacks.addCallback(future, fetchCallback, noop);
        }
    }

    /**
     * Like fetchNativeAd but for ad creatives. A cache hit is applied immediately. Otherwise a
     * pending future keyed by the URL joined directly to the session id is reused when the feature
     * flag is on, and any other case starts a new fetch through adPrefetcher. Unlike
     * fetchNativeAd, a fetch always happens when there is no cache hit.
     */
    public static void fetchAdCreative(WebViewBlockViewImpl block, String url, String sessionId, AdsViewCallback callback, String placement, boolean fetchOption) {

        AdsRolloutGate rolloutGate = block.adsRolloutGate;
        if (rolloutGate.isCacheEnabled()) {

            if (block.adDataCache.getModel(url) != null) {

                setAdModel(block, new SponsoredStoryModel(block.adDataCache.getModel(url), 42, 42));

                return;
            }
        }

        ListenableFuture future;
        if (block.adsFeatureFlags.isEnabled()) {
            AdsFetcherHolder fetcher = block.pendingFetches;
            synchronized (fetcher) {
                // The key is plain concatenation with no separator; for example, URL "u1" and
                // session "s" give "u1s".
                future = (ListenableFuture) fetcher.pagesByKey.get(new StringBuilder().append(url).append(sessionId).toString());
            }
        } else {
            future = null;
        }

        if (future == null) {
            // The height follows the same width/1.91 rule as fetchNativeAd, and fetchOption is
            // passed through.
            future = block.adPrefetcher.fetchAdChoicesWithUrl(block.getContext(), url, sessionId, callback.getWidth(), (int) ((float) callback.getWidth() / 1.91f), placement, fetchOption);
        } else {
            block.nativeAdController.showLoading();
            AdLoadingDebugState state = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, block.injector);
            state.prefetchUsed = true;
            AdLoadingDebugState.updateStatusView(state);
        }
        // Incremented on both the reuse path and the new-fetch path, once per attached callback.
        block.pendingRequestCounter.impressionCount.incrementAndGet();

        FutureCallbacks.addCallback(future, new WebViewBlockFetchCallback(block, url), new NoOpCallback2());
    }

    /**
     * Logs an ad fetch. When the invalidation experiment is on, a structured invalidation event is
     * written and the method returns, so logFetch is skipped. Otherwise AdsLogger.logFetch
     * receives the referrer, URL, token and fetch type.
     */
    public static void logAdFetch(WebViewBlockViewImpl block, String url, String adToken, String placement, String referrer, Integer key) {

        // invalidation
        if (block.adsRolloutGate.experimentStore.isEnabled(286598872700710L)) {
            AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getScoped(0, 8610, block.adInvalidationLogger.provider)).createEvent("android_ia_ad_invalidation");

            USLEBaseShape0S0000000 logger = new USLEBaseShape0S0000000(event);
            // Fields are written and the event is logged only when the logger's guard returns
            // true; either way the method then returns.
            if (logger.A0B()) {
                logger.A0G("native_article_story", 289);
                logger.A0G(url, 12);
                logger.A0G(adToken, 36);
                logger.A0G(placement, 20);
                String mapKey = "native_ad_fetch_type";

                // The numeric fetch type is stored as its name from AdFetchTypeNames.
                logger.A08(mapKey, AdFetchTypeNames.toName(key));
                logger.A0G(referrer, 201);
                logger.A00();
            }
            return;
        }
        ((AdsLogger) ServiceLocator2.getScoped(3, 33633, block.injector)).logFetch(referrer, url, adToken, key);
    }

    static {
        aspectRatiosByStyle = new StyleAspectRatioMap(GraphQLDocumentWebviewPresentationStyle.class);
        fallbackAspectRatiosByStyle = new FallbackAspectRatioMap(GraphQLDocumentWebviewPresentationStyle.class);
    }

    /**
     * Returns the ratio mapped for the current style, or -1 as a "no ratio" marker that loadAd
     * clamps to 0.
     */
    public final float getAspectRatio() {

        if (aspectRatiosByStyle.containsKey(presentationStyle)) {
            return ((Float) aspectRatiosByStyle.get(presentationStyle)).floatValue();
        }
        if (fallbackAspectRatiosByStyle.containsKey(presentationStyle)) {
            fallbackAspectRatiosByStyle.get(presentationStyle);
        }
        return -1.0f;
    }

    /**
     * Drops the view's registry records, cancels the newest pending load task, then either resets
     * and pools the web view or destroys it. The field is cleared at the end, so later pause and
     * resume calls do nothing.
     */
    public final void releaseWebView() {
        WebViewRegistry webViewRegistry = this.webViewRegistry;
        InstantArticleWebView webView = this.webView;
        WebViewRecord record = new WebViewRecord(webView);
        webViewRegistry.records.remove(record);
        webViewRegistry.pendingRecords.remove(record);
        WebViewRegistry.flush(webViewRegistry);

        LoadWebViewTask task = loadWebViewTask;
        if (task != null) {
            // Removing the task stops a queued load from running against a view that is being
            // pooled or destroyed.
            mainHandler.removeCallbacks(task);
        }

        if (webView != null) {
            FeatureFlags2 webViewPool = this.webViewPool;

            // Pooled web views are reset and kept for reuse; the rest are destroyed.
            if (webView != null && !webViewPool.pool.contains(webView)) {
                // A view is pooled only while the pool has a context and holds fewer than
                // maxPoolSize views; otherwise it is destroyed.
                if (webViewPool.context != null && webViewPool.pool.size() < webViewPool.maxPoolSize) {
                    InstantArticleWebView actualWebView = webView;
                    if (actualWebView != null) {
                        // Stopping the load, clearing history, resetting scale, dropping the
                        // clients and touch listener, and loading about:blank leave no state for
                        // the next block that reuses the view.
                        actualWebView.stopLoading();
                        actualWebView.clearHistory();
                        actualWebView.setInitialScale(0);
                        actualWebView.setWebChromeClient(null);
                        actualWebView.setWebViewClient(null);
                        actualWebView.setOnTouchListener(null);
                        actualWebView.loadUrl("about:blank");
                    }

                    // Detached from its old parent so a later bindViews can add it to a new
                    // container.
                    if (webView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }

                    webViewPool.pool.add(webView);
                } else {
                    WebViewConfigurator.destroy(webView);
                }
            }

            this.webView = null;
        }
    }

    /**
     * Fits the web view to the available width, keeping the content's aspect ratio. Null views and
     * non-positive content sizes are ignored. When the page is ready and visible and the
     * gatekeeper allows, it first checks whether the render is blank and, if so, hides the ad.
     */
    public final void resizeWebView(int contentWidth, int contentHeight) {
        if (webView != null && contentWidth > 0 && contentHeight > 0) {
            // The single & evaluates the gatekeeper whenever isPageReady is true, even if
            // isVisible is false.
            if (isPageReady && isVisible & experiments.getBoolean(472, false)) {

                ScreenshotHolder screenshotTaker = this.screenshotTaker;
                View view = getView();
                ImageArenaHeap bitmapPool = screenshotTaker.bitmapPool;
                // The bitmap matches the view size and comes from a pooled arena; the lease is
                // closed in finally on every path.
                ImageArenaLease bitmapRef = bitmapPool.allocate(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

                // Samples random pixels of a screenshot to detect an all-black render.
                boolean allPixelsEmpty;
                try {
                    Bitmap bitmap = (Bitmap) bitmapRef.get();
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    Random random = new Random();
                    allPixelsEmpty = true;
                    // About 10% of each dimension is sampled, multiplied together; for example, a
                    // 1000 by 500 view gives 100 × 50 = 5000 random pixel reads. One pixel with
                    // any non-zero colour channel ends the loop, and alpha is ignored.
                    int horizontalSamples = (int) ((float) bitmap.getWidth() * 0.1f);
                    int verticalSamples = (int) (0.1f * (float) bitmap.getHeight());
                    int loopAmount = horizontalSamples * verticalSamples;

                    for (int i = 0; i < loopAmount; ++i) {
                        int pixel = bitmap.getPixel(random.nextInt(bitmap.getWidth()), random.nextInt(bitmap.getHeight()));
                        if (Color.blue(pixel) != 0 || Color.red(pixel) != 0 || Color.green(pixel) != 0) {
                            allPixelsEmpty = false;
                            break;
                        }
                    }
                } catch (NullPointerException ex) {
                    ErrorReporter2 errorReporter = screenshotTaker.errorReporter;
                    ErrorReport2 builder = ErrorReport.create(new StringBuilder().append("WebViewBlockViewImpl").append("_NPE").toString(), "exception while taking screenshot:");
                    builder.exception = ex;
                    errorReporter.report(builder.build());

                    // A failed screenshot is treated as blank, so the ad is hidden below.
                    allPixelsEmpty = true;
                } finally {
                    ImageArenaLease.closeSafely(bitmapRef);
                }

                AdDiagnosticsHolder adDiagnostics = this.adDiagnostics;
                AbstractMap<String, Object> diagnosticArgs = new HashMap<String, Object>();
                diagnosticArgs.put("isEmpty", allPixelsEmpty);

                adDiagnostics.logger.logEvent("android_instant_article_webview_ad_diagnostics", diagnosticArgs);

                // A blank render hides the web view, the header text and the chevron.
                if (allPixelsEmpty) {
                    webView.setVisibility(View.GONE);
                    headerText.setVisibility(View.GONE);
                    headerChevron.setVisibility(View.GONE);
                }
            }

            // Available width is the screen width minus two margins: tablet-sized screens subtract
            // the embed margin on both sides, other screens subtract the left and right margins.
            int horizontalMaxWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            DimensionHelper helper;

            int marginStart;
            if (orientationHelper.isTabletSized()) {
                helper = spacingHelper;
                marginStart = R.id.richdocument_ham_margin_embed;
                horizontalMaxWidth -= helper.getDimensionPixels(marginStart);
                helper = this.spacingHelper;
                marginStart = R.id.richdocument_ham_margin_embed;
            } else {
                marginStart = spacingHelper.getDimensionPixels(R.id.richdocument_ham_margin_left);
                horizontalMaxWidth -= marginStart;
                helper = spacingHelper;
                marginStart = R.id.richdocument_ham_margin_right;
            }

            horizontalMaxWidth -= helper.getDimensionPixels(marginStart);
            // Height keeps the content ratio and scale is relative to content height, both in
            // integer math. For example, 1000 px available for 300 by 250 content gives height 833
            // and scale 333.
            int newHeight = horizontalMaxWidth * contentHeight / contentWidth;
            int scalePercentage = newHeight * 100 / contentHeight;
            ViewGroup.LayoutParams params3 = webView.getLayoutParams();

            if (params3 == null) {
                params3 = new ViewGroup.LayoutParams(horizontalMaxWidth, newHeight);
            } else {
                params3.width = horizontalMaxWidth;
                params3.height = newHeight;
            }

            webView.setLayoutParams(params3);
            webView.setInitialScale(scalePercentage);
        }
    }

    /**
     * Configures the web view once for an ad and records the block's ids. bindViews must have set
     * webView before this is called. The currentUrl parameter only feeds the registry record; the
     * field of the same name is not changed.
     */
    public final void loadAd(String url, String currentUrl, String sourceUrl, Integer type, GraphQLDocumentWebviewPresentationStyle style, String adSessionId, String adTrackingId, int index, ImmutableList extras) {
        if (!isAdLoaded) {
            configureWebView(this, webView);
            ((WebViewHolder) webView).url = url;
            this.contentId = url;

            presentationStyle = style;
            isAdLoaded = true;
            this.adSessionId = adSessionId;
            this.adTrackingId = adTrackingId;

            articleIndex = index;
            adExtras = extras;
            AdLoadingDebugState debugState = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, injector);
            debugState.presentationStyle = GraphQLDocumentWebviewPresentationStyle.AD;
            AdLoadingDebugState.updateStatusView(debugState);

            AdLoadingDebugState debugState2 = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, injector);
            debugState2.adPosition = articleIndex;
            AdLoadingDebugState.updateStatusView(debugState2);

            AdLoadingDebugState debugState3 = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, injector);
            debugState3.blockId = contentId;
            AdLoadingDebugState.updateStatusView(debugState3);

            float aspectRatio = getAspectRatio();
            // A negative ratio from getAspectRatio, meaning none is mapped, becomes 0 for the
            // fallback.
            float fallbackRatio = aspectRatio < 0.0f ? 0.0f : aspectRatio;
            webView.setFallbackAspectRatio(fallbackRatio);

            ViewGroup.LayoutParams params = webView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(-1, -2);
            }

            int explicitHeight = this.explicitHeight;
            // A positive explicitHeight fixes the height; otherwise the height wraps its content
            // (-2).
            if (explicitHeight > 0) {
                params.height = explicitHeight;
            } else {
                params.height = -2;
            }

            webView.setLayoutParams(params);
            webView.clearHistory();

            AdLoadingDebugState debugState4 = (AdLoadingDebugState) ServiceLocator2.getScoped(7, 33567, injector);
            debugState4.loadState = LoadState2.LOADING_WEB_VIEW;
            AdLoadingDebugState.updateStatusView(debugState4);
            updateHeader(this);
            WebViewRegistry registry = this.webViewRegistry;
            InstantArticleWebView webView = this.webView;

            // The registry is touched only when both source and current URLs are non-empty.
            // Removing before adding leaves at most one matching record, and each change is
            // flushed.
            if (!StringUtil.isEmpty(sourceUrl) && !StringUtil.isEmpty(currentUrl)) {
                registry.cache.store(((WebViewHolder) webView).adsLogger, url);
                WebViewRecord record = new WebViewRecord(webView, url, sourceUrl, currentUrl, type);
                registry.records.remove(record);
                registry.pendingRecords.remove(record);
                WebViewRegistry.flush(registry);
                registry.records.add(record);
                WebViewRegistry.flush(registry);
            }
        }
    }

    /**
     * Puts an annotation view into the slot for its vertical position: TOP or ABOVE goes to the
     * top slot, CENTER to the center slot, BELOW or BOTTOM to the bottom slot. Any other position
     * is ignored before any slot changes. Only center annotations stay enabled.
     */
    @Override
    public final void addAnnotation(Annotation2 annotation2) {
        Annotation annotation = (Annotation) annotation2.getAnnotation();
        VerticalPosition position = annotation.verticalPosition;
        AnnotationSlotLinearLayout slot;

        if (position == VerticalPosition.TOP || position == VerticalPosition.ABOVE) {
            slot = topSlot;
            topSlot.setVisibility(0);
        } else {
            if (position == VerticalPosition.CENTER) {
                slot = centerSlot;
                slot.setVisibility(0);
            } else {
                if (position != VerticalPosition.BELOW && position != VerticalPosition.BOTTOM) {
                    return;
                }

                slot = bottomSlot;
                slot.setVisibility(0);
            }
        }

        if (annotation2 != null) {
            Annotation2 bottommostAnnotation = slot.getBottommostAnnotation();
            AnnotationOrdering ordering = (AnnotationOrdering) ServiceLocator2.getScoped(0, 33636, slot.A00);
            // The offset is computed from the slot's current bottommost annotation, so it must be
            // read before the new annotation is added.
            int topMargin = ordering.computeOffset(bottommostAnnotation, annotation2);

            slot.A01.add(annotation2);
            View annotationView = annotation2.getAnnotationView();
            LinearLayout.LayoutParams params;
            // Existing margin params are copied so their margins survive; otherwise the view wraps
            // content in both directions.
            if (annotationView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) annotationView.getLayoutParams();
                params = new LinearLayout.LayoutParams(layoutParams);
            } else {
                params = new LinearLayout.LayoutParams(-2, -2);
            }

            params.topMargin = topMargin;
            annotationView.setLayoutParams(params);
            // Alignment ordinal 1 gives gravity 1 (CENTER_HORIZONTAL) and 2 gives gravity 5
            // (RIGHT); other values keep the default. The params object already set on the view is
            // changed here, before addView.
            switch (((Annotation) annotation2.getAnnotation()).alignment.ordinal()) {
                case 1:
                    params.gravity = 1;
                break;
                case 2:
                    params.gravity = 5;
                break;
                default:
                break;
            }

            slot.addView(annotationView);
            if (((Annotation) annotation2.getAnnotation()).verticalPosition != VerticalPosition.CENTER) {
                annotationView.setEnabled(false);
                return;
            }
            annotationView.setEnabled(true);
        }
    }

    /**
     * Marks the block visible, starts its timing record if it has not started, restores or
     * registers the ad bottom-sheet handling, and subscribes to discuss sheet events. isVisible is
     * set first because resumeWebView at the end requires it.
     */
    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        isVisible = true;
        this.savedInstanceState = savedInstanceState;
        ViewTimeTracker tracker = viewTimeTracker;
        AdsLogger source = adsLogger;
        String contentId = this.contentId;
        Map records = (Map) tracker.records.get(source);
        if (records != null && records.containsKey(contentId)) {
            TimingRecord record = (TimingRecord) records.get(contentId);
            // A start time that is already positive is kept, so restoring again does not restart
            // the timing.
            if (!(record.startTime > 0.0f)) {
                record.startTime = tracker.clock.now();
            }
        }

        if (presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
            BaseViewWrapper controller = nativeAdController;
            // Without a native ad controller, two bottom-sheet callbacks are registered on the
            // block container instead; onSaveState removes them.
            if (controller != null) {
                controller.onRestoreState(savedInstanceState);
            } else {
                Integer defaultType = Constants.DEFAULT;
                sheetController.registerView(blockContainer, new BottomSheetOptions(defaultType, 3), sheetOpenCallback, 0.0f, false);
                sheetController.registerView(blockContainer, new BottomSheetOptions(defaultType, 20), sheetCloseCallback, 0.0f, false);
            }
        }

        DiscussEventBus bus = (DiscussEventBus) ServiceLocator2.getScoped(8, 17008, injector);
        bus.subscribe("ia_discuss_bottom_sheet_open", discussSheetListener);
        bus = (DiscussEventBus) ServiceLocator2.getScoped(8, 17008, injector);
        bus.subscribe("ia_discuss_bottom_sheet_close", discussSheetListener);
        resumeWebView(this);
    }

    /**
     * Mirror of onRestoreState: it ends the timing record, saves or unregisters ad state,
     * unsubscribes from discuss events, pauses, and only then clears isVisible, because
     * pauseWebView needs isVisible to be true.
     */
    @Override
    public final void onSaveState(Bundle savedInstanceState) {
        super.onSaveState(savedInstanceState);
        ViewTimeTracker tracker = viewTimeTracker;
        AdsLogger source = adsLogger;
        String contentId = this.contentId;
        Map records = (Map) tracker.records.get(source);
        if (records != null && records.containsKey(contentId)) {
            TimingRecord record = (TimingRecord) records.get(contentId);
            // An end time that is already positive is kept, so repeated saves do not move it.
            if (!(record.endTime > 0.0f)) {
                record.endTime = tracker.clock.now();
            }
        }

        if (presentationStyle == GraphQLDocumentWebviewPresentationStyle.AD) {
            BaseViewWrapper controller = nativeAdController;
            if (controller != null) {
                controller.onSaveState(savedInstanceState);
            } else {
                sheetController.unregisterView(blockContainer);
            }
        }

        DiscussEventBus bus = (DiscussEventBus) ServiceLocator2.getScoped(8, 17008, injector);
        bus.unsubscribe("ia_discuss_bottom_sheet_open", discussSheetListener);
        bus = (DiscussEventBus) ServiceLocator2.getScoped(8, 17008, injector);
        bus.unsubscribe("ia_discuss_bottom_sheet_close", discussSheetListener);
        pauseWebView(this);
        isVisible = false;
    }

    @Override
    public final void onStateSaved(Bundle state) {
        super.onStateSaved(state);
        headerText.A04();
        isPageReady = false;
        isTouchDisabled = false;
        placement = "";
        currentUrl = null;
    }

    @Override
    public final void onAnnotationStateChanged(AnnotationState oldState, AnnotationState newState, AnnotationState pending) {
        this.annotationController.update(this, oldState, newState, pending);
    }

    @Override
    public final void setPresenter(ViewHolderBase viewController) {
        super.setPresenter(viewController);
        viewController.setEnabled(false);
    }

    @Override
    public final void onAttachmentBound(StoryAttachmentBinder adEnabledListener) {
        adEventListener = adEnabledListener;
    }

    /**
     * Hit test for a screen point. With touch disabled every point counts as inside; with no web
     * view it returns false. Otherwise the point is inside when it is within the view's on-screen
     * bounds, edges included; for example, left 100 and width 300 accept x from 100 to 400.
     */
    @Override
    public final boolean onKeyEvent(int x, int y) {
        boolean inside = true;

        if (!isTouchDisabled) {
            View childView = webView;

            if (childView == null) {
                return false;
            }
            childView.getLocationOnScreen(locationOnScreen);
            int left = locationOnScreen[0];

            if (x >= left && x <= left + webView.getWidth()) {
                int top = locationOnScreen[1];

                if (y >= top && y <= top + webView.getHeight()) {
                    return true;
                }
            }
            inside = false;
        }

        return inside;
    }

    @Override
    public final void onAdDataChanged(GSTModelShape1S0000000 ad) {
    }

    @Override
    public final AnnotationViews getAnnotationViews() {
        return null;
    }
}
