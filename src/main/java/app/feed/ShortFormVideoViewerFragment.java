/*
 * Builds and runs a vertically paged viewer for short-form videos. onCreate creates the injector
 * and the two providers that every later step uses. onCreateView reads the launch arguments, turns
 * the root and supplemental stories into models carrying merged tracking, and stacks the pager,
 * header, NUX container and creation button into one root view. onViewCreated then wires the
 * pager's adapter, listeners and paging physics, fills the header, creates the ViewerController,
 * starts the head fetch and inserts the two stories. The remaining callbacks set and clear window
 * flags, log pause and resume, stop the creation button and may open a comment flyout.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are filled during lifecycle callbacks rather than in a constructor, so each callback
 * relies on the ones before it: injector comes from onCreate, and pagerController, pager,
 * headerLithoView and rootView come from onCreateView.
 */
public final class ShortFormVideoViewerFragment extends BaseFragment {
    /**
     * One shared trigger is used for the NUX controller lookup in onCreateView and for registering
     * both the NUX and the tip controllers in onViewCreated.
     */
    public static final InterstitialTrigger viewerTrigger = new InterstitialTrigger(InterstitialTrigger.Action.FB_SHORTS_VIEWER);
    public View rootView;
    /**
     * Stays null when the arguments carry no root story; otherwise it holds the converted story,
     * with merged tracking when any tracking exists.
     */
    public GSTModelShape1S0000000 storyModel;
    public GSTModelShape1S0000000 supplementalStoryModel;
    public APAProviderShape0S0000000 feedProvider;
    public APAProviderShape0S0000000 viewerProvider;
    public ScopedProvider2 injector;
    public LithoView headerLithoView;
    public ScrollSource videoSession;
    public ChainingController creationButtonController;
    public ViewerController viewerController;
    public PagerContext pagerController;
    public NuxController nuxController;
    public PagerLayout pagerLayout;
    public ReboundViewPager pager;
    /**
     * Set only on the video_id path, when the activity stack holds exactly one activity; while
     * true, onViewCreated attaches no insets listener.
     */
    public boolean isFirstActivity;
    public ShortsCreationResultHandler interstitialHandler;
    public String exitReason = "tap_exit";

    /**
     * Returns null for null input. Valid stories go through GraphQLConverter and the others are
     * reinterpreted, and both paths pass the same class and type tag, so callers get the same
     * model type either way.
     */
    public static GSTModelShape1S0000000 toStoryModel(GraphQLStory story) {
        if (story == null) {
            return null;
        }

        if (story.isValid()) {
            return GraphQLConverter.convert(story, GSTModelShape1S0000000.class, 1637226688);
        }

        return story.reinterpret(GSTModelShape1S0000000.class, 1637226688);
    }

    /**
     * Does two things with one tracking string. It builds a minimal story holding only the
     * original's AgN() value plus the tracking and publishes it through the GraphQLConsistency
     * service. It then copies the full story with the tracking set and returns the converted copy.
     */
    private GSTModelShape1S0000000 buildStoryWithTracking(GraphQLStory story, String tracking) {
        GQLTypeModelMBuilderShape0S0100000 trackingBuilder = GraphQLStory.A09();
        trackingBuilder.A10(story.AgN(), 1);
        trackingBuilder.A10(tracking, 13);
        GraphQLStory graphQLStory = trackingBuilder.A0d();
        ((GraphQLConsistency) ServiceLocator2.getService(11, 8636, this.injector)).publish(graphQLStory);
        GQLTypeModelMBuilderShape0S0100000 storyBuilder = GQLTypeModelMBuilderShape0S0100000.A03(story);
        storyBuilder.A10(tracking, 13);
        return toStoryModel(storyBuilder.A0d());
    }

    /**
     * Creates the handler on first use and caches it in the fragment, so every later call returns
     * the same instance.
     */
    public static ShortsCreationResultHandler getInterstitialHandler(ShortFormVideoViewerFragment thisFragment) {
        if (thisFragment.interstitialHandler == null) {
            APAProviderShape0S0000000 handlerProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(17, 42388, thisFragment.injector);
            thisFragment.interstitialHandler = new ShortsCreationResultHandler(handlerProvider, 0);
        }
        return thisFragment.interstitialHandler;
    }

    /**
     * Both absent gives null, one absent gives the other unchanged, and both present are merged
     * key by key with the story's keys overwriting the parent's. Example: parent {"a":1,"b":2} and
     * story {"b":3} give {"a":1,"b":3}.
     */
    private String mergeParentTracking(GraphQLStory story) {
        String parentTracking = this.mArguments.getString("parent_tracking");
        String storyTracking = story.B5U();
        if (parentTracking == null) {
            return storyTracking;
        }
        if (storyTracking == null) {
            return parentTracking;
        }

        try {
            JSONObject perspectiveJson = new JSONObject(parentTracking);
            JSONObject itemJson = new JSONObject(storyTracking);
            Iterator<String> keys = itemJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                perspectiveJson.put(key, itemJson.get(key));
            }

            return perspectiveJson.toString();
        } catch (JSONException e) {
            // Either value is not valid JSON: keep the parent tracking unchanged.
            return parentTracking;
        }
    }

    /**
     * Does nothing unless LoggingExtrasBuilder.isUsable accepts the model. Otherwise it inserts
     * the story at the given slot and asks ShortsFeedFetcher to prefetch it, reporting to the
     * viewer controller. It reads viewerController, so it can only run after onViewCreated has
     * created that controller.
     */
    private void prefetchStory(GSTModelShape1S0000000 storyModel, Integer position) {
        if (LoggingExtrasBuilder.isUsable(storyModel)) {
            this.pagerController.insertItems(ImmutableList.of(storyModel), position);
            ViewerController controller = this.viewerController;
            ((ShortsFeedFetcher) ServiceLocator2.getService(0, 8910, controller.injector)).prefetch(storyModel, new HeadFetchListener(controller));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        APAProviderShape0S0000000 viewerDataProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42168, this.injector);
        String videoId = this.mArguments.getString("short_form_video_id");
        List surfaceStack = Arrays.asList(new String[]{this.mArguments.getString("parent_tracking")});
        // Bundle.getInt returns 0 when the key is missing, so a viewer opened without a position
        // starts the session at 0.
        long videoPosition = this.mArguments.getInt("video_position");
        this.videoSession = new ScrollSource(viewerDataProvider, videoId, surfaceStack, videoPosition);
        ScrollAttemptState attemptState = (ScrollAttemptState) ServiceLocator2.getService(3, 8912, this.injector);
        String rootVideoId = this.mArguments.getString("short_form_video_id");
        String parentTracking = this.mArguments.getString("parent_tracking");
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, attemptState.loaderProvider)).markerAnnotate(ViewerTriggerListener.VIEWER_OPEN_MARKER, "root_video_id", rootVideoId);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, attemptState.loaderProvider)).markerAnnotate(ViewerTriggerListener.VIEWER_OPEN_MARKER, "parent_tracking", parentTracking);
        // The holder exists only while this gate is on; otherwise PagerContext gets null. The same
        // gate skips NUX registration at the end of onViewCreated.
        ViewerFragmentHolder fragmentHolder = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, this.injector)).gatekeeperProvider)).getBoolean(285765650551739L, ExperimentOption.DEFAULT)
                ? new ViewerFragmentHolder(this) : null;
        PagerContext pagerContext = this.pagerController = new PagerContext(this.viewerProvider, this.videoSession, fragmentHolder);
        Context context = this.getContext();
        // The fragment and the pager context share one pager instance, so listeners added through
        // either reference reach the same view.
        this.pager = pagerContext.viewPager = new ReboundViewPager(context);
        CreationCallback creationCallback = new CreationCallback(this);
        APAProviderShape0S0000000 creationProvider = (APAProviderShape0S0000000) ServiceLocator2.getService(2, 42215, this.injector);
        Context creationContext = this.getContext();
        (this.creationButtonController = new ChainingController(creationProvider, creationContext, creationCallback, FeedType4.FB_SHORTS_VIEWER)).start();
        GraphQLStory rootStory = (GraphQLStory) IntentExtras.getParcelable(this.mArguments, "short_form_video_root_model");
        // The plain conversion is replaced only when merging yields some tracking. If both the
        // parent tracking and the story's own tracking are null, the converted story is kept as it
        // is.
        if (rootStory != null) {
            this.storyModel = toStoryModel(rootStory);
            String rootTracking = this.mergeParentTracking(rootStory);
            if (rootTracking != null) {
                this.storyModel = this.buildStoryWithTracking(rootStory, rootTracking);
            }
        }

        // The supplemental story follows the same steps as the root story and fills its own field.
        GraphQLStory perspectiveStory = (GraphQLStory) IntentExtras.getParcelable(this.mArguments, "fb_shorts_supplemental_model");
        if (perspectiveStory != null) {
            this.supplementalStoryModel = toStoryModel(perspectiveStory);
            String perspectiveTracking = this.mergeParentTracking(perspectiveStory);
            if (perspectiveTracking != null) {
                this.supplementalStoryModel = this.buildStoryWithTracking(perspectiveStory, perspectiveTracking);
            }
        }

        // The slide-in animation runs on the activity's decor view only when
        // StatusBarUtil.isTablet is false.
        if (!StatusBarUtil.isTablet()) {
            SlidingAnimator.animate(this.getActivity().getWindow().getDecorView(), new WindowAnimationListener(this));
        }

        ViewStack mainContainer = ViewStackFactory.create((Context) ServiceLocator2.getService(9, 8222, this.injector));
        mainContainer.setSize(-1, -1);

        FrameLayout mainContent;
        // With this gate on, the pager sits inside a PagerLayout that is also kept in pagerLayout.
        // Otherwise pagerLayout stays null, and onViewCreated then never attaches the insets
        // listener.
        if (((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, this.injector)).gatekeeperProvider)).getBoolean(285765649109931L, ExperimentOption.DEFAULT)) {
            ScopedProvider2 layoutInjector = this.injector;
            PagerLayout layout = new PagerLayout((Context) ServiceLocator2.getService(9, 8222, layoutInjector),
                    ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, layoutInjector)).gatekeeperProvider)).getBoolean(285765649175468L, ExperimentOption.DEFAULT));
            PagerLayoutBuilder layoutBuilder = new PagerLayoutBuilder(layout);
            layoutBuilder.setSize(-1, -1);
            layoutBuilder.setContent(this.pager);
            PagerLayout builtLayout = (PagerLayout) layoutBuilder.view;
            mainContent = builtLayout;
            this.pagerLayout = builtLayout;
        } else {
            ViewWrapper pagerWrapper = new ViewWrapper(this.pager);
            pagerWrapper.setSize(-1, -1);
            mainContent = (FrameLayout) pagerWrapper.view;
        }

        // The order of the addView calls fixes the child order: pager, header container, NUX
        // container, then the creation button.
        mainContainer.addView(mainContent);
        ViewStack headerContainerBuilder = ViewStackFactory.create((Context) ServiceLocator2.getService(9, 8222, this.injector));
        headerContainerBuilder.setSize(-1, -2);
        LithoView headerView = new LithoView((Context) ServiceLocator2.getService(9, 8222, this.injector));
        ViewWrapper headerWrapper = new ViewWrapper(headerView);
        headerWrapper.setSize(-1, -2);
        // The header view is kept so onViewCreated can set its component and the tooltip below can
        // anchor to it.
        headerContainerBuilder.addView(this.headerLithoView = (LithoView) headerWrapper.view);
        mainContainer.addView(headerContainerBuilder.view);
        LithoView nuxContainerView = new LithoView((Context) ServiceLocator2.getService(9, 8222, this.injector));
        ViewWrapper nuxWrapper = new ViewWrapper(nuxContainerView);
        // The id lets the NUX controller's container be found again below. The container starts
        // GONE.
        nuxWrapper.view.setId(R.id.nux_view);
        nuxWrapper.setSize(-1, -1);
        nuxWrapper.view.setVisibility(View.GONE);
        mainContainer.addView(nuxWrapper.view);
        ChainingController buttonController = this.creationButtonController;
        // The controller was created and started earlier in this method; the check guards getView
        // below.
        Preconditions6.checkNotNull(buttonController);
        mainContainer.addView(buttonController.getView());
        this.rootView = mainContainer.view;
        // The interstitial manager may return no controller, and the container is attached only
        // when one is returned.
        NuxController nux = (NuxController) ((InterstitialManager) ServiceLocator2.getService(16, 16952, this.injector)).getController("7728", NuxController.class, viewerTrigger);
        this.nuxController = nux;
        if (nux != null) {
            nux.nuxContainer = (LithoView) this.rootView.findViewById(R.id.nux_view);
        }

        // A WeakReference does not keep the header view from being garbage-collected, so the
        // tooltip controller holding it does not extend the view's life.
        HeaderTooltipController tooltipController = (HeaderTooltipController) ((InterstitialManager) ServiceLocator2.getService(16, 16952, this.injector)).findController("7958", HeaderTooltipController.class);
        if (tooltipController != null) {
            LithoView anchorView = this.headerLithoView;
            tooltipController.anchorViewRef = new WeakReference<>(anchorView);
        }

        ViewUtils.setBackground(this.rootView, new ColorDrawable(-14408410));
        return this.rootView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getInterstitialHandler(this).onActivityResult(this, requestCode, resultCode, data, "tap_creation_button_in_short_form_video_feed")) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScopedProvider2 viewInjector = this.injector;
        APAProviderShape0S0000000 dataProviderFactory = (APAProviderShape0S0000000) ServiceLocator2.getService(1, 42477, viewInjector);
        Context context = (Context) ServiceLocator2.getService(9, 8222, viewInjector);
        // One data provider instance is shared by the pager context and the header component.
        ShortsDataProvider dataProvider = new ShortsDataProvider(dataProviderFactory, context);
        PagerContext pagerContext = this.pagerController;
        pagerContext.componentContext = new ComponentContext(pagerContext.viewPager.getContext());
        pagerContext.dataProvider = dataProvider;
        // This flag and the long config value are read once here and stored on the pager context.
        // A true flag builds the binder with options whose enabled is false; a false flag uses
        // default options.
        pagerContext.altBinderEnabled = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(2, 8918, pagerContext.injector)).gatekeeperProvider)).isEnabled(285765650617276L);
        pagerContext.configParam = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(2, 8918, pagerContext.injector)).gatekeeperProvider)).getLong(1130190580875503L);
        PagerAdapterBinder adapterBinder;
        if (pagerContext.altBinderEnabled) {
            BinderOptions options = new BinderOptions();
            options.enabled = false;
            adapterBinder = new PagerAdapterBinder(pagerContext.componentContext, options);
        } else {
            adapterBinder = new PagerAdapterBinder(pagerContext.componentContext, new BinderOptions());
        }
        pagerContext.adapterBinder = adapterBinder;
        ReboundViewPager viewPager = pagerContext.viewPager;
        // Adapter, page listener and size-change listener all come from the same binder, so they
        // stay consistent with its item list.
        viewPager.setAdapter(adapterBinder.adapter);
        viewPager.A0D(adapterBinder.pageListener);
        viewPager.setOnSizeChangedListener(new BinderSizeChangedListener(adapterBinder));
        // The pager context becomes the listener of both its paging controller and the
        // ScrollAttemptState service.
        pagerContext.pagingController.listener = pagerContext;
        ScopedProvider2 pagerInjector = pagerContext.injector;
        ((ScrollAttemptState) ServiceLocator2.getService(0, 8912, pagerInjector)).listener = pagerContext;
        boolean isLoadingUnit = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(2, 8918, pagerInjector)).gatekeeperProvider)).getBoolean(285765649306542L, ExperimentOption.DEFAULT);
        if (isLoadingUnit) {
            // Append a placeholder story that is shown while the feed loads.
            PagerAdapterBinder adapter = pagerContext.adapterBinder;
            PagerItem[] loadingItems = new PagerItem[1];
            // The placeholder model is built only once and cached on the pager context, so any
            // later insert reuses the same tree.
            if (pagerContext.loadingModel == null) {
                GSMBuilderShape0S0000000 storyBuilder = GraphQLServiceHolder.getFactory().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, 1637226688);
                GSMBuilderShape0S0000000 contextBuilder = GraphQLServiceHolder.getFactory().newTreeBuilder("ShortFormVideoContext", GSMBuilderShape0S0000000.class, -669584274);
                GSMBuilderShape0S0000000 shortFormVideoBuilder = GraphQLServiceHolder.getFactory().newTreeBuilder("Video", GSMBuilderShape0S0000000.class, -379454788);
                shortFormVideoBuilder.A0D("-1", 6);
                contextBuilder.setTree("video", shortFormVideoBuilder.getResult(GSTModelShape1S0000000.class, -379454788));
                GSMBuilderShape0S0000000 playbackVideoBuilder = GraphQLServiceHolder.getFactory().newTreeBuilder("Video", GSMBuilderShape0S0000000.class, 1293621214);
                playbackVideoBuilder.A0D("", 15);
                contextBuilder.setTree("playback_video", playbackVideoBuilder.getResult(GSTModelShape1S0000000.class, 1293621214));
                GSMBuilderShape0S0000000 videoOwnerBuilder = GraphQLServiceHolder.getFactory().newTreeBuilder("Page", GSMBuilderShape0S0000000.class, -1035701928);
                videoOwnerBuilder.A0D("", 6);
                contextBuilder.setTree("video_owner", videoOwnerBuilder.getResult(GSTModelShape1S0000000.class, -1035701928));
                storyBuilder.setTree("short_form_video_context", contextBuilder.getResult(GSTModelShape1S0000000.class, -669584274));
                // This flag is what marks the story as a loading unit rather than a real video.
                storyBuilder.setBoolean_2("local_fb_short_is_loading_unit", true);
                pagerContext.loadingModel = storyBuilder.A06(17);
            }

            loadingItems[0] = PagerContext.createComponent(pagerContext, pagerContext.loadingModel);
            List itemList = Arrays.asList(loadingItems);
            // The placeholder is appended after the current items, and loadingInserted records
            // that it is present.
            adapter.insertItems(adapter.items.size(), itemList);
            pagerContext.loadingInserted = true;
        }

        ReboundViewPager scrollPager = pagerContext.viewPager;
        scrollPager.setScrollDirection(ViewerScrollDirection.VERTICAL);
        scrollPager.A0D(new LithoVisibilityScrollListener(pagerContext));
        pagerContext.viewPager.A0D(new ScrollPerformanceListener(pagerContext));
        pagerContext.viewPager.setMinPagingVelocity(DensityUtil.toPixels(500.0F));
        ReboundViewPager bufferPager = pagerContext.viewPager;
        bufferPager.setBufferBias(BufferBias.BIAS_CENTER);
        bufferPager.setPageSpacing(0.0F);
        pagerContext.viewPager.setSpringConfig(SpringPreset.PAGING, SpringConfig.create(40.0D, 9.0D));
        // Keeping the screen on is also done at window level in onActivityCreated, and
        // onDestroyView clears only the window flag.
        pagerContext.viewPager.setKeepScreenOn(true);
        LithoView headerLayout = this.headerLithoView;
        // The header is filled only if onCreateView created its view. Setting each required prop
        // sets bit 2, 1 or 0 of the builder's BitSet, and validate with a count of 3 checks that
        // all three are set. A new required prop therefore needs both its own bit and a higher
        // count.
        if (headerLayout != null) {
            ComponentContext2 lc = headerLayout.componentContext;
            ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(603);
            ComponentBuilderCBuilderShape4_0S0400000.A9a(headerBuilder, lc, new HeaderComponent(lc.androidContext));
            ((HeaderComponent) headerBuilder.A03).dataProvider = dataProvider;
            ((BitSet) headerBuilder.A00).set(2);
            // The same gate also picks the status bar style in onActivityCreated.
            boolean enabled = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, this.injector)).gatekeeperProvider)).getBoolean(285765649044394L, ExperimentOption.DEFAULT);
            ((HeaderComponent) headerBuilder.A03).enabled = enabled;
            ((BitSet) headerBuilder.A00).set(1);
            HeaderActionListener actionListener = new HeaderActionListener(this);
            ((HeaderComponent) headerBuilder.A03).callback = actionListener;
            ((BitSet) headerBuilder.A00).set(0);
            ComponentUtils2.validate(3, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
            headerLayout.setComponentWithoutReconciliation((HeaderComponent) headerBuilder.A03);
        }

        APAProviderShape0S0000000 controllerProvider = this.feedProvider;
        String shortFormVideoId = this.mArguments.getString("short_form_video_id");
        ViewerTriggerListener triggerListener = new ViewerTriggerListener(this);
        PagerContext controllerPager = this.pagerController;
        // The controller is registered as a fragment listener so it receives the fragment's
        // lifecycle events.
        this.addFragmentListener(this.viewerController = new ViewerController(controllerProvider, shortFormVideoId, triggerListener, controllerPager));
        // A video_id argument selects the deep-dive path. That path resets the scroll log state,
        // starts its marker, logs the open event, and fetches the head for the selected video.
        // Without it, the open marker gets a point and fetchHead(true) runs.
        if (this.mArguments.getString("video_id") != null) {
            String selectedVideoId = this.mArguments.getString("video_id");
            ScrollLogState scrollLogState = (ScrollLogState) ServiceLocator2.getService(4, 8916, this.injector);
            // The counters and sets are cleared before markerStart, so a new viewer session does
            // not carry over scroll data from an earlier one.
            scrollLogState.scrollCount = 0;
            scrollLogState.visitedItems.clear();
            scrollLogState.impressedItems.clear();
            scrollLogState.pendingItems.clear();
            scrollLogState.scrollDepth = 0;
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, scrollLogState.injector)).markerStart(56623106);
            AnalyticsEvent5 openEvent = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, ((AnalyticsScopeHolder) ServiceLocator2.getService(5, 8917, this.injector)).scopedProvider)).newEvent("fb_shorts_viewer_open");
            USLEBaseShape0S0000000 openLogger = new USLEBaseShape0S0000000(openEvent);
            // Fields are written and the event sent only when openLogger.A0B() returns true.
            if (openLogger.A0B()) {
                openLogger.A08("referral_source", "messenger");
                openLogger.A0G(selectedVideoId, 456).A00();
            }

            // A stack of one means the viewer is the only activity. The flag then keeps
            // onViewCreated from attaching the insets listener.
            if (((ActivityStackManager) ServiceLocator2.getService(22, 16675, this.injector)).getStackSize() == 1) {
                this.isFirstActivity = true;
            }

            ViewerController controller = this.viewerController;
            // The headFetchStarted guard lets a controller start this query at most once. The
            // pending future is kept on the fetcher, and its callback runs on the executor taken
            // from the injector.
            if (!controller.headFetchStarted) {
                controller.headFetchStarted = true;
                ShortsFeedFetcher fetcher = (ShortsFeedFetcher) ServiceLocator2.getService(0, 8910, controller.injector);
                HeadFetchListener fetchListener = new HeadFetchListener(controller);
                GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(536);
                query.A0F(selectedVideoId, 148);
                query.A0F("fb_shorts_video_deep_dive", 45);
                FutureCallbacks.addCallback(fetcher.pendingFetch = ((GraphQLService2) ServiceLocator2.getService(2, 8766, fetcher.injector)).submit(GraphQLRequest2.create(query)), new FeedFetchCallback(fetcher, fetchListener),
                        (Executor) ServiceLocator2.getService(0, 8280, fetcher.injector));
            }
        } else {
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, ((ScrollAttemptState) ServiceLocator2.getService(3, 8912, this.injector)).loaderProvider)).markerPoint(ViewerTriggerListener.VIEWER_OPEN_MARKER, "trigger_head_fetch");
            this.viewerController.fetchHead(true);
        }

        PagerContext listenerPager = this.pagerController;
        PagerScrollListener scrollListener = new PagerScrollListener(this.viewerController, this.pager);
        listenerPager.viewPager.A0D(scrollListener);
        // Both inserts come after the controller exists, because prefetchStory reads
        // viewerController. Null or unusable models are skipped inside prefetchStory.
        prefetchStory(storyModel, InsertionSlot.ROOT);
        prefetchStory(supplementalStoryModel, InsertionSlot.SUPPLEMENTAL);
        // The listener needs a PagerLayout, the layout gate read in onCreateView, and a viewer
        // that is not the only activity.
        if (this.pagerLayout != null && ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, this.injector)).gatekeeperProvider)).getBoolean(285765649175468L, ExperimentOption.DEFAULT)
            && !this.isFirstActivity) {
            this.pagerLayout.insetsListener = new ViewerInsetsListener(this.rootView, this);
        }

        // NUX registration runs only when the holder gate from onCreateView is off; the tip
        // controller below is registered in both cases.
        if (!((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, this.injector)).gatekeeperProvider)).getBoolean(285765650551739L, ExperimentOption.DEFAULT)) {
            ScopedProvider2 nuxInjector = this.injector;
            ((InterstitialController2) ServiceLocator2.getService(15, 16963, nuxInjector)).register((Context) ServiceLocator2.getService(9, 8222, nuxInjector), viewerTrigger, NuxController.class, null);
        }

        ScopedProvider2 tipInjector = this.injector;
        ((InterstitialController2) ServiceLocator2.getService(15, 16963, tipInjector)).register((Context) ServiceLocator2.getService(9, 8222, tipInjector), viewerTrigger, ShortsViewerTipController.class, null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Window window = this.getActivity().getWindow();
        if (window != null) {
            // FLAG_KEEP_SCREEN_ON
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        ChainingController buttonController = this.creationButtonController;
        if (buttonController != null) {
            buttonController.stop();
        }

        NuxController nux = this.nuxController;
        if (nux != null) {
            nux.nuxNavigationListener = null;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = this.getActivity().getWindow();
        if (window != null) {
            // Keep the screen on and draw behind the system bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.addFlags(Integer.MIN_VALUE);
            // Gate off: tinted status bar with the stable, fullscreen layout flags, and the return
            // skips the gradient. Gate on: transparent status bar over a gradient window
            // background.
            if (!((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((FeatureGate) ServiceLocator2.getService(10, 8918, this.injector)).gatekeeperProvider)).getBoolean(285765649044394L, ExperimentOption.DEFAULT)) {
                window.setStatusBarColor(419430400);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                return;
            }
            window.setStatusBarColor(ColorResolver.resolveColor((Context) ServiceLocator2.getService(9, 8222, this.injector), android.R.color.transparent));
            window.setBackgroundDrawableResource(R.drawable.lasso_gradient);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorContext locator = ServiceLocator2.fromContext(this.getContext());
        this.injector = new ScopedProvider2(24, locator);
        this.viewerProvider = new APAProviderShape0S0000000(locator, 792);
        this.feedProvider = new APAProviderShape0S0000000(locator, 791);
    }

    @Override
    public final void onPause() {
        if (!((FacebookAppChecker) ServiceLocator2.getService(6, 8200, this.injector)).isInternalBuild() || ((FacebookAppChecker) ServiceLocator2.getService(6, 8200, this.injector)).checked) {
            ScopedProvider2 sessionInjector = this.injector;
            if ((ViewerSessionSource) ServiceLocator2.getService(7, 16871, sessionInjector) != null) {
                ((ActionLogger6) ServiceLocator2.getService(8, 17088, sessionInjector)).logPause(PlaybackReason.BY_SHORT_FORM_VIDEO_ONPAUSE);
            }
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        // The open marker gets a resume point. Then the same build check as in onPause guards the
        // resume log.
        super.onResume();
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, ((ScrollAttemptState) ServiceLocator2.getService(3, 8912, this.injector)).loaderProvider)).markerPoint(ViewerTriggerListener.VIEWER_OPEN_MARKER, "fragment_resumed");
        if (!((FacebookAppChecker) ServiceLocator2.getService(6, 8200, this.injector)).isInternalBuild() || ((FacebookAppChecker) ServiceLocator2.getService(6, 8200, this.injector)).checked) {
            ScopedProvider2 sessionInjector = this.injector;
            if ((ViewerSessionSource) ServiceLocator2.getService(7, 16871, sessionInjector) != null) {
                ((ActionLogger6) ServiceLocator2.getService(8, 17088, sessionInjector)).logResume(PlaybackReason.BY_SHORT_FORM_VIDEO_ONRESUME);
            }
        }

        GraphQLComment relevantComment = (GraphQLComment) IntentExtras.getParcelable(this.mArguments, "relevant_comment");
        // With a relevant_comment argument, the flyout opens over the root view for the root story
        // model.
        if (relevantComment != null) {
            ((ViewAnimator2) ServiceLocator2.getService(23, 25780, this.injector)).launchFlyout(StoryHolder.of(this.storyModel.A0A()), FeedType4.FB_SHORTS_VIEWER, relevantComment, this.rootView, 20, "native_newsfeed");
        }
    }
}
