/*
 * Controller for the profile picture staging ground screen. It holds the StagingGroundModel being
 * edited, builds the nav bar and Litho components, and hands frame editing to a React route.
 * initModel must run before editFrame, updateImageUri or createController, because each of them
 * reads the model. editFrame launches frame discovery and then attaches this controller as
 * listener of the React FrameSessionModule. If no React context exists yet, it queues itself in
 * pendingListeners until onFrameSessionReady makes the attachment and removes it.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.timeline.stagingground.StagingGroundModel;
import com.facebook.ui.legacynavbar.ExpandingLegacyNavigationBar;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class StagingGroundController implements FrameSessionReadyListener {
    public final APAProviderShape0S0000000 addFrameProvider;
    /**
     * Built with this, so the listener reads the controller's fragment and loggers at click time.
     */
    public final View.OnClickListener addFrameClickListener = new AddFrameClickListener(this);
    public CarouselEvent navigator;
    public final EventLogger analyticsLogger;
    public final UiLogger uiLogger;
    public final ErrorReporter2 errorReporter;
    public Context context;
    public final FragmentManagerHolder launchListener;
    public final DefaultController defaultController;
    public BaseFragment fragment;
    public final UploadHelper uploadHelper;
    public final StagingGroundAnalyticsLogger frameInfo;
    public final FrameListener frameListener;
    public final APAProviderShape0S0000000 frameProvider;
    public final ReactInstanceProvider frameSessionManager;
    public Component headerComponent;
    public DeferredRunnableHolder componentBuilderFactory;
    public StagingGroundLaunchConfig launchConfig;
    public final Boolean isLegacyEnabled;
    public StagingGroundModel model;
    public final BrowserLauncher navigationHelper;
    public ExpandingLegacyNavigationBar navBar;
    public final FunnelLogger funnelLogger;
    public final APAProviderShape0S0000000 stickerProvider;
    public final APAProviderShape0S0000000 titleProvider;
    public SectionController sectionController;
    public LithoView creditLithoView;
    public ViewStub sectionStub;
    public ViewStub titleStub;
    public DataProvider dataProvider;
    public LithoView frameLithoView;
    public LithoView sectionLithoView;
    public LithoView stickerLithoView;
    public LithoView toolbarLithoView;
    public View rootView;
    public final FrameCallbacks frameCallbacks;
    public final ExpirationDialogController resolver;
    public ContactPointViewHost toolbarListenerFactory;
    public ScopedProvider2 injector;
    public StickerParams stickerParams;
    public final FeatureFlagGate visibilityPolicy;
    public boolean hasLoadedModel;

    @Override
    public final void onFrameSessionReady(BridgeContext reactContext) {
        // Runs after editFrame queued this controller because no React context existed yet.
        FrameSessionModule frameSessionModule = (FrameSessionModule) reactContext.getNativeModule(FrameSessionModule.class);
        if (frameSessionModule != null) {
            frameSessionModule.listener = this;
        }
        // Removal happens even when the module is missing, so the controller leaves the pending
        // list either way and is not attached twice.
        this.frameSessionManager.get().pendingListeners.remove(this);
    }

    /**
     * Builds a text component that formats creditName into the frame credit string and uses the
     * large text size and secondary text color resources.
     */
    public static Component buildFrameCreditText(ComponentContext2 componentContext2, String creditName) {
        ComponentBuilderCBuilderShape0_0S0400000 create = TextComponentBuilder.create(componentContext2);
        create.AD4(false, 1);
        create.AD1(componentContext2.getString(R.string.frame_credit_text_string, creditName));
        create.ACk(R.dimen.fbui_text_size_large, 19);
        create.ACk(R.attr.fds_usage_secondary_text, 15);
        return create.ACd();
    }

    public static Component buildStickerComponent(StagingGroundController stagingGroundController, StickerParams stickerParams, boolean selected) {
        // componentBuilderFactory must be set before this is called; the selected flag and
        // stickerParams go to the sticker provider.
        ComponentBuilderCBuilderShape0_0S0400000 buildComponent = stagingGroundController.componentBuilderFactory.buildComponent(new StickerComponentProvider(stagingGroundController, selected, stickerParams));
        buildComponent.ACy(new BorderFactory(0, Integer.MIN_VALUE));
        ((ComponentFactory5) buildComponent.A03).background = new ComponentBackground();
        buildComponent.ACv(null, 3);
        buildComponent.AD4(true, 2);
        buildComponent.A0k(0.0f);
        buildComponent.A0l(80.0f);
        return buildComponent.ACZ();
    }

    public static ContactPointViewHost createController(StagingGroundController stagingGroundController, BaseFragment baseFragment, Bundle bundle, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        // When reactEnabled is true the result is a ReactFrameController using frameProvider and
        // launchListener; otherwise a LegacyFrameController using addFrameProvider, frameInfo and
        // frameListener. Both read the model, so initModel must run first.
        if (stagingGroundLaunchConfig.reactEnabled) {
            return new ReactFrameController(stagingGroundController.frameProvider, stagingGroundController.launchListener, baseFragment, stagingGroundController.model, bundle, stagingGroundLaunchConfig, stagingGroundController.frameCallbacks);
        }
        return new LegacyFrameController(stagingGroundController.addFrameProvider, stagingGroundController.frameInfo, stagingGroundController.frameCallbacks, baseFragment, stagingGroundController.model, bundle, stagingGroundLaunchConfig, stagingGroundController.frameListener);
    }

    public static void bindNavBar(StagingGroundController stagingGroundController, BaseFragment baseFragment, View view, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        // If the layout has no title bar, navBar becomes null and nothing is bound.
        stagingGroundController.navBar = (ExpandingLegacyNavigationBar) view.findViewById(R.id.titlebar);
        if (stagingGroundController.navBar != null) {
            stagingGroundController.navBar.setTitle(stagingGroundLaunchConfig.getTitle());
            // The primary button is labelled with the generic save string. toolbarListenerFactory
            // is not set in the constructor and must be assigned before this call.
            stagingGroundController.navBar.setButtonSpecs(new ButtonSpecBuilder(stagingGroundController.titleProvider, R.string.generic_save, ButtonSpecDefaults.fromProvider(stagingGroundController.titleProvider)).build());
            stagingGroundController.navBar.setOnToolbarButtonListener(stagingGroundController.toolbarListenerFactory.createRowView(baseFragment, stagingGroundController.resolver));
            stagingGroundController.navBar.setBackButtonVisible(new BackPressClickListener3(stagingGroundController, baseFragment));
        }
    }

    public static boolean isFrameFeatureEnabled(StagingGroundController stagingGroundController, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        // React-enabled launches never get the feature; otherwise the watermark gatekeeper decides
        // from the launch config's upsellEnabled flag.
        return !stagingGroundLaunchConfig.reactEnabled && ((WatermarkGatekeepers) ServiceLocator2.getInstance(2, 25689, stagingGroundController.injector)).isUpsellEnabled(stagingGroundLaunchConfig.upsellEnabled);
    }

    public final void updateImageUri(Uri uri) {
        // A null uri keeps the current image, but the section is still rebuilt from the model.
        if (uri != null) {
            this.model.imageUri = uri;
        }
        MentionProfileFactory mentionProfileFactory = (MentionProfileFactory) ServiceLocator2.get(25726, this.injector);
        StagingGroundModel stagingGroundModel = this.model;
        // Caption entities become a CommentStory only when present; otherwise the section gets
        // null.
        CommentStory commentStory = stagingGroundModel.captionEntities != null ? CommentStory.create(CommentStoryList.create(stagingGroundModel.captionEntities), mentionProfileFactory, this.context) : null;
        LithoView lithoView = (LithoView) ViewFinder.find(this.rootView, R.id.staging_ground_section_lithoview);
        SectionInteractionHandler sectionInteractionHandler = new SectionInteractionHandler(this.dataProvider, (UiLogger) ServiceLocator2.get(41910, this.dataProvider.injector), this.fragment, this, (EventLogger) ServiceLocator2.get(41395, this.dataProvider.injector));
        DeferredRunnableHolder deferredRunnableHolder = this.componentBuilderFactory;
        // Without a pending runnable the section LithoView is left unchanged.
        if (deferredRunnableHolder.pendingRunnable != null) {
            ComponentBuilderCBuilderShape0_0S0400000 buildComponent = deferredRunnableHolder.buildComponent(new SectionComponentProvider(this, commentStory, sectionInteractionHandler, lithoView));
            buildComponent.AD4(true, 2);
            buildComponent.ACv((Component) null, 5);
            lithoView.setComponentWithoutReconciliation(buildComponent.ACZ());
        }
    }

    public final void initModel(Bundle bundle, StagingGroundLaunchConfig stagingGroundLaunchConfig) {
        FeatureFlagGate featureFlagGate = (FeatureFlagGate) ServiceLocator2.get(42128, this.injector);
        boolean toggleOff = false;
        // A saved bundle holding modelKey restores the parcelled model and skips all copying from
        // the launch config, including the toggle and feature-flag computation.
        if (bundle != null && bundle.containsKey("modelKey")) {
            this.model = (StagingGroundModel) bundle.getParcelable("modelKey");
        } else {
            this.model = new StagingGroundModel(stagingGroundLaunchConfig.photoUri);
            // Image and thumbnail both start at initialUri, so editFrame's thumbnail check depends
            // on initialUri being non-null.
            this.model.imageUri = stagingGroundLaunchConfig.initialUri;
            this.model.thumbnailUri = stagingGroundLaunchConfig.initialUri;
            String uploadId = stagingGroundLaunchConfig.uploadId;
            // A null or empty uploadId throws IllegalArgumentException before the rest of the
            // model is filled.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(uploadId));
            this.model.uploadId = uploadId;
            this.model.sourceType = stagingGroundLaunchConfig.sourceType;
            this.model.sourceId = stagingGroundLaunchConfig.sourceId;
            this.model.stickerParams = stagingGroundLaunchConfig.stickerParams;
            this.model.upsellEnabled = stagingGroundLaunchConfig.upsellEnabled;
            // The credit text comes from stickerParams when it is present and is null otherwise.
            this.model.frameCreditText = stagingGroundLaunchConfig.stickerParams != null ? stagingGroundLaunchConfig.stickerParams.frameCreditText : null;
            this.model.originalUri = stagingGroundLaunchConfig.originalUri;
            this.model.entryFlag = stagingGroundLaunchConfig.entryFlag;
            this.model.reactEnabled = stagingGroundLaunchConfig.reactEnabled;
            StagingGroundModel stagingGroundModel = this.model;
            // initialToggleOff is true only when the first gatekeeper is on and the second is off.
            // Both on gives false, as does the first off.
            if (((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, this.injector)).isGatekeepEnabled(282570193372595L) && !((GatekeeperStore) ServiceLocator2.getInstance(1, 41690, this.injector)).isGatekeepEnabled(282570193438132L)) {
                toggleOff = true;
            }
            stagingGroundModel.initialToggleOff = toggleOff;
            this.model.frameFeatureEnabled = featureFlagGate.isEnabled(stagingGroundLaunchConfig.reactEnabled);
        }
        // Logged on both paths, so a restored model also reports its saved toggle state.
        this.funnelLogger.logEvent(AnalyticsEvent7.STAGING_GROUND_INIT, this.model.initialToggleOff ? "initial_toggle_off" : "initial_toggle_on");
    }

    public final void editFrame(BaseFragment baseFragment, String searchQuery) {
        // Without a model or thumbnail, the error is reported and nothing is launched or attached.
        if (this.model == null || this.model.thumbnailUri == null) {
            this.errorReporter.report("staging_ground_controller", "Failed to edit frame - mModel.getUriWithoutFrames() is null");
            return;
        }
        // Route parameters, in order, are whether a sticker is already selected, the upload id,
        // the search query, a fixed true for shouldDismiss, and the thumbnail URI as a string.
        String uriForRoute = ((ReactRouteUriMap) ServiceLocator2.getInstance(5, 25618, this.injector)).getUriForRoute(baseFragment.getContext(), new UrlTemplate("profile_frame_discovery?isFrameSelected=%s&photoID=%s&searchQuery=%s&shouldDismiss=%s&thumbnailURI=%s", new Object[]{Boolean.valueOf(this.model.stickerParams != null), this.model.uploadId, searchQuery, true, this.model.thumbnailUri.toString()}));
        BrowserLauncher browserLauncher = this.navigationHelper;
        Context fragmentContext = baseFragment.getContext();
        browserLauncher.launchUri(fragmentContext, uriForRoute);
        // After the launch, this controller is attached to the React FrameSessionModule.
        ReactInstanceHolder reactInstanceHolder = this.frameSessionManager.get();
        BridgeContext reactContext = reactInstanceHolder.getReactContext();
        // If a context exists but has no module, nothing is attached and nothing is queued.
        if (reactContext != null) {
            FrameSessionModule frameSessionModule = (FrameSessionModule) reactContext.getNativeModule(FrameSessionModule.class);
            if (frameSessionModule != null) {
                frameSessionModule.listener = this;
                return;
            }
            return;
        }
        // No context yet: wait for onFrameSessionReady to attach the listener
        reactInstanceHolder.pendingListeners.add(this);
    }

    /**
     * fragment, rootView, model, componentBuilderFactory, dataProvider and toolbarListenerFactory
     * are not set here and must be assigned before the methods that read them.
     */
    public StagingGroundController(InjectorContext injectorContext, APAProviderShape0S0000000 resolverProvider, APAProviderShape0S0000000 analyticsLoggerProvider, Context context, long id, String analyticsSessionId, String analyticsEntryPoint, FrameCallbacks frameCallbacks, FragmentManagerHolder fragmentManagerHolder) {
        this.injector = new ScopedProvider2(7, injectorContext);
        this.addFrameProvider = new APAProviderShape0S0000000(injectorContext, 847);
        this.frameProvider = new APAProviderShape0S0000000(injectorContext, 848);
        this.titleProvider = new APAProviderShape0S0000000(injectorContext, 1000);
        this.analyticsLogger = EventLogger.getInstance(injectorContext);
        this.funnelLogger = FunnelLogger.getInstance(injectorContext);
        this.stickerProvider = new APAProviderShape0S0000000(injectorContext, 849);
        this.uploadHelper = UploadHelper.getInstance(injectorContext);
        this.navigationHelper = BrowserLauncher.getInstance(injectorContext);
        this.frameSessionManager = ReactInstanceProvider.getInstance(injectorContext);
        this.uiLogger = UiLogger.getInstance(injectorContext);
        // Lazily create the application-scoped singleton
        if (DefaultController.instance == null) {
            // Creation happens inside the class lock and only when InitGuard.enter returns a
            // scope. exit runs in finally, so the scope is released even if construction throws.
            synchronized (DefaultController.class) {
                InitGuard singletonScope = InitGuard.enter(DefaultController.instance, injectorContext);
                if (singletonScope != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // The shared instance is built with the application injector rather than
                        // the given injectorContext.
                        DefaultController.instance = new DefaultController(applicationInjector);
                    } finally {
                        singletonScope.exit();
                    }
                }
            }
        }
        this.defaultController = DefaultController.instance;
        this.isLegacyEnabled = AppInfoFactory.getLegacyEnabled(injectorContext);
        this.errorReporter = XpostModelHelper.getErrorReporter(injectorContext);
        this.visibilityPolicy = new FeatureFlagGate(injectorContext);
        this.frameListener = new FrameListener(this);
        this.context = context;
        // The id argument is used only here, to obtain the resolver from resolverProvider.
        this.resolver = resolverProvider.A0Z(id);
        // The analytics session id and entry point are kept only inside frameInfo.
        this.frameInfo = new StagingGroundAnalyticsLogger(analyticsLoggerProvider, analyticsSessionId, analyticsEntryPoint);
        this.frameCallbacks = frameCallbacks;
        this.launchListener = fragmentManagerHolder;
    }
}
