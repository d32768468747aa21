/*
 * Builds feed, video, composer, ad and viewer objects by pairing caller arguments with
 * dependencies resolved through this factory as the injector context. Some methods only pass
 * `this` to a constructor so the built object resolves its own dependencies. Others resolve
 * dependencies up front through ProviderFactory.get, static get(this) accessors or child
 * factories, and pass them in the order the constructor takes them. A few shared objects are
 * created lazily behind a class lock, usually with an InitGuard and the application injector, and
 * later calls reuse them: the spherical config, autoplay tracker, composer store, see-less
 * mutation, signal store and controller holder. The visibility observer is handled instead through
 * a SingletonHolder that is obtained and released around each use.
 */
package com.facebook.inject;

import app.feed.LazyProvider2;
import app.feed.SingletonHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.feed.video.inline.sound.api.InlineVideoSoundSettings;
import com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.color.controllers.GroupsThemeController;
import com.facebook.intent.feed.FeedIntentModule;
import com.facebook.lasso.R;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.facebook.video.plugins.GrootPlaybackController;
import com.facebook.video.scrubber.GLFrameRetriever;
import com.facebook.video.settings.VideoAutoPlaySettingsChecker;
import com.facebook.widget.recyclerview.BetterRecyclerView;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import app.feed.ActionButtonSpec;
import app.feed.ActionDispatcher2;
import app.feed.ActionDispatcher3;
import app.feed.ActionListener;
import app.feed.ActionLocation;
import app.feed.ActionRegistry;
import app.feed.ActionSourceController;
import app.feed.ActionSourceHolder;
import app.feed.ActionSourceType;
import app.feed.ActionStoryHelper;
import app.feed.ActionTracker;
import app.feed.ActivityVisibilityObserver;
import app.feed.AdBreakAnalytics;
import app.feed.AdBreakConfig;
import app.feed.AdBreakStateMachine;
import app.feed.AdCache;
import app.feed.AdStateRegistry;
import app.feed.AdStoryState;
import app.feed.AdTimingProvider;
import app.feed.AnalyticsLogger5;
import app.feed.AnnouncementTracker;
import app.feed.AppInfoFactory;
import app.feed.AutoplayConfig;
import app.feed.AutoplayTracker;
import app.feed.AutoplayTrackerHolder;
import app.feed.BaseFragment;
import app.feed.BaseStoriesTrayFetchControllerHooks;
import app.feed.BetterRecyclerAdapter;
import app.feed.BrandedContentListener;
import app.feed.BrandedContentModel;
import app.feed.BrandedContentOnboarding;
import app.feed.BrandedContentState;
import app.feed.BroadcastManagerProvider;
import app.feed.BrowserLauncher;
import app.feed.ChannelConfig2;
import app.feed.ClientFeatureSession;
import app.feed.ClientFeatureStore;
import app.feed.ClockModule;
import app.feed.CommercialBreakInfoTracker;
import app.feed.CommercialBreakLogger;
import app.feed.CompassionResourceClickListener;
import app.feed.ComponentContext2;
import app.feed.ComponentContext6;
import app.feed.ComposerController;
import app.feed.ComposerLauncher;
import app.feed.ComposerLauncherProvider;
import app.feed.ComposerLogger;
import app.feed.ComposerState;
import app.feed.ComposerStore;
import app.feed.ConfigCache;
import app.feed.ConnectionConfig;
import app.feed.ConnectionInfoHolder;
import app.feed.ContextHelperFactory;
import app.feed.ContextProvider2;
import app.feed.ContextUtil;
import app.feed.ControllerHolder;
import app.feed.CountryPickerDialog;
import app.feed.DataLimitProvider;
import app.feed.EmptyLayoutEvents;
import app.feed.EmptyLayoutFactory;
import app.feed.EmptyStateView;
import app.feed.ErrorLogger;
import app.feed.ErrorReporterFactory;
import app.feed.EventBus3;
import app.feed.EventBus5;
import app.feed.EventBus6;
import app.feed.ExecutorProvider;
import app.feed.ExperienceLoggerProvider;
import app.feed.ExperimentProvider;
import app.feed.ExpirationDependencies;
import app.feed.ExpirationDialogController;
import app.feed.ExpirationModel;
import app.feed.ExpirationPickerHelper;
import app.feed.ExposureTracker;
import app.feed.FbbNuxHelper;
import app.feed.FeatureCounter;
import app.feed.FeatureValueProvider;
import app.feed.FeedActionCoordinator;
import app.feed.FeedActionParams;
import app.feed.FeedAdsDelegate;
import app.feed.FeedCacheProvider;
import app.feed.FeedCallbacks;
import app.feed.FeedCursorRecord;
import app.feed.FeedCursorRecordFull;
import app.feed.FeedEventDispatcher;
import app.feed.FeedFetchService;
import app.feed.FeedRecordModel;
import app.feed.FeedRecordSource;
import app.feed.FeedRowController;
import app.feed.FeedRowHelper;
import app.feed.FeedSignalStore;
import app.feed.FeedStoryRequest;
import app.feed.FeedSurface;
import app.feed.FeedSurfaceController;
import app.feed.FeedTextFormatter;
import app.feed.FeedUnitBinder;
import app.feed.FeedUnitLayoutSpec;
import app.feed.FeedUnitListener;
import app.feed.FeedUnitSource;
import app.feed.FeedbackMenuHelper;
import app.feed.FrameRateConfig;
import app.feed.FrameRateLogger;
import app.feed.FrameRateRegistry;
import app.feed.FrameRateSettings;
import app.feed.FrameRetrieverOptions;
import app.feed.FrameSettingsProvider;
import app.feed.FrameSource;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperProvider2;
import app.feed.GatekeeperStore2;
import app.feed.GlobalServices;
import app.feed.GraphQLService2;
import app.feed.GraphQlTreeModel;
import app.feed.HeaderController;
import app.feed.HeaderDataProvider;
import app.feed.ImageLoadState;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.InlineNodeHolder;
import app.feed.IntegrityContextDialogFactory;
import app.feed.IntegrityContextLogger;
import app.feed.JsonNodeProvider;
import app.feed.LeadGenClickHandler;
import app.feed.LegacyFeatureFlags;
import app.feed.ListProvider;
import app.feed.LiveExperienceManager;
import app.feed.LogContext3;
import app.feed.LogoSpec;
import app.feed.MainHandlerModule;
import app.feed.ServiceLocator2;
import app.feed.ModelHolder2;
import app.feed.NegativeFeedbackIconProvider;
import app.feed.NotifDialogController;
import app.feed.PackageChecker2;
import app.feed.PaymentsColorScheme;
import app.feed.PlaybackListener4;
import app.feed.PlayerCallbacks;
import app.feed.PlayerConfig;
import app.feed.PlayerEventBus;
import app.feed.PlayerOrigin;
import app.feed.PlayerStateResolver;
import app.feed.PlayerType;
import app.feed.PrefKey2;
import app.feed.ProfileGuardSession;
import app.feed.ProviderFactory;
import app.feed.SamplingConfig;
import app.feed.ScopedInstanceFactory;
import app.feed.SerialExecutor;
import app.feed.ShieldHelper;
import app.feed.SphericalConfigHolder;
import app.feed.SphericalMetadataHelper;
import app.feed.SphericalPlayerParamsFactory;
import app.feed.StoryBinder;
import app.feed.StoryBinderProvider;
import app.feed.StoryClickProvider;
import app.feed.StoryFetchController;
import app.feed.StoryFetchListener;
import app.feed.StoryFetchRequestFactory;
import app.feed.StoryFetchSettings;
import app.feed.StoryHolder;
import app.feed.StoryOptionsHelper;
import app.feed.StoryRequestSource;
import app.feed.StoryUrlResolver;
import app.feed.StreamerShortcutDeps;
import app.feed.SubtitleFeatureGatekeeper;
import app.feed.SubtitleSettingsGate;
import app.feed.SystemClock2;
import app.feed.TagAnalyticsLogger;
import app.feed.TaskRunner3;
import app.feed.TextFormatterFactory;
import app.feed.TextRenderer;
import app.feed.ThreadProvider;
import app.feed.TimeFormatter;
import app.feed.TimeoutPolicy;
import app.feed.TitleBarProvider;
import app.feed.Toaster2;
import app.feed.TokenListController;
import app.feed.TokenSelectionStrategy;
import app.feed.TokenSource;
import app.feed.TrackingHelper;
import app.feed.TransferError;
import app.feed.TriStateProviderFactory;
import app.feed.UriListener;
import app.feed.VideoAdConfig;
import app.feed.VideoAutoplayController;
import app.feed.VideoEventLogger;
import app.feed.VideoInfoProvider;
import app.feed.VideoPlayerEventListeners;
import app.feed.ViewFinder3;
import app.feed.ViewModelHolder;
import app.feed.ViewTracker;
import app.feed.ViewVisibilityCalculator;
import app.feed.ViewerContext2;
import app.feed.ViewerModule;
import app.feed.ViewerPresenter;
import app.feed.ViewerSeeLessMutation;
import app.feed.ViewerSpec;
import app.feed.VisibilityConfig;
import app.feed.VpsTigonSettings;

import java.util.List;

/**
 * This factory combines caller-supplied arguments with dependencies resolved through this injector
 * context. Every create method returns a new object per call. The shared stores and holders it
 * passes in are created once and kept in static fields.
 */
public class FeedProviderFactory extends APAProvider {
  /**
   * Children made with new FeedProviderFactory(this, n) pass this factory as their injector
   * context, so they resolve dependencies through it.
   */
  public FeedProviderFactory(InjectorContext s, int i) {
    // Only the injector context reaches the superclass, and that context is what makes dependency
    // lookups made with `this` resolve through the parent factory.
    super(s);
  }

  /**
   * The fragment and string go first, unchanged. The seven lazy providers after them are fetched
   * through this factory by numeric key. Each key yields a dependency of a different type in the
   * constructor's parameter order, so reordering these calls would hand the controller the wrong
   * dependencies.
   */
  public final GroupsThemeController createGroupsThemeController(BaseFragment fragment, String str) {
    return new GroupsThemeController(fragment, str, ProviderFactory.get(41465, this), ProviderFactory.get(8782, this), ProviderFactory.get(41466, this), ProviderFactory.get(31, this), ProviderFactory.get(8293, this), ProviderFactory.get(41690, this), ProviderFactory.get(24945, this));
  }

  /**
   * Nothing is resolved here. The dialog gets this factory and looks up what it needs itself, and
   * the context, flag and list follow unchanged.
   */
  public final CountryPickerDialog createCountryPickerDialog(Context context, boolean z, ImmutableList immutableList) {
    return new CountryPickerDialog(this, context, z, immutableList);
  }

  /**
   * Resolves the context and a serial executor for the onboarding view, then builds the logo spec,
   * the content state and the shared spherical config before the final constructor call. Two
   * serial executors and two gatekeeper store references are fetched. The first executor and the
   * second store go to the onboarding object, while the second executor and the first store go
   * into BrandedContentState, so each consumer is handed its own lookup result.
   */
  public final BrandedContentOnboarding createBrandedContentOnboarding(ViewStub viewStub, EditText editText, ModelHolder2 modelHolder2, boolean z, boolean z2) {
    Context context = ContextProvider2.get(this);
    SerialExecutor serialExecutor = ExecutorProvider.getSerialExecutor(this);
    // This second context lookup is used only to reach resources for the logo size below.
    Context context2 = ContextProvider2.get(this);
    // This child factory takes this one as its injector context. It is handed to LogoSpec together
    // with the pixel size below.
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 866);
    // Resources come from the injector's context, so the dimension is resolved against that
    // context's configuration, such as its screen density.
    Resources resources = context2.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels by rounding, and a non-zero
    // size never becomes 0. For example, 24dp on a 2.0-density screen gives 48 px, and 0.3 px
    // gives 1.
    int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.branded_content_onboarding_logo_dimen);
    // The logo spec pairs the child factory with the already rounded pixel size, so it never has
    // to convert the dimension itself.
    LogoSpec logoSpec = new LogoSpec(feedProviderFactory, dimensionPixelSize);
    // Reading this static field makes the JVM initialize BrandedContentState here, before any of
    // the dependencies below are resolved. Only the read matters.
    Object obj = BrandedContentState.placeholder;
    // The model wraps the GraphQL service and is handed straight to the state object built below,
    // which becomes its only holder in this method.
    GraphQLService2 graphQLService = GraphQLService2.get(this);
    BrandedContentModel brandedContentModel = new BrandedContentModel(graphQLService);
    SerialExecutor serialExecutor2 = ExecutorProvider.getSerialExecutor(this);
    GatekeeperStore2 gatekeeperStore = GatekeeperProvider.get(this);
    // The state gets the model, its own serial executor and a gatekeeper store. All three are
    // resolved after the placeholder read above has initialized the class.
    BrandedContentState brandedContentState = new BrandedContentState(brandedContentModel, serialExecutor2, gatekeeperStore);
    GatekeeperStore2 gatekeeperStore2 = GatekeeperProvider.get(this);
    // The field is checked without the lock so that calls after the first skip synchronization.
    // Construction happens only under the class lock and only when acquire returns a guard. When
    // it returns null, nothing is built here and the field is read below as it stands.
    if (SphericalConfigHolder.instance == null) {
      synchronized (SphericalConfigHolder.class) {
        // Re-reading the field under the lock means acquire sees any instance another thread
        // stored between the unlocked check and the lock.
        SphericalConfigHolder sphericalConfigHolder = SphericalConfigHolder.instance;
        InitGuard guard = InitGuard.acquire(sphericalConfigHolder, this);
        if (guard != null) {
          try {
            // The holder's constructor takes no arguments, so this lookup only touches the
            // application injector before construction.
            getApplicationInjector();
            SphericalConfigHolder.instance = new SphericalConfigHolder();
          } finally {
            // The guard is released in finally so it is freed even when the constructor throws. In
            // that case the static field keeps its previous value.
            guard.release();
          }
        }
      }
    }
    // This is read after the lock is dropped, so it may be an instance another thread created.
    SphericalConfigHolder sphericalConfigHolder2 = SphericalConfigHolder.instance;
    ContextHelperFactory.get(this);
    // The listener gets this factory and resolves its own dependencies, so nothing else has to be
    // prepared for it here.
    BrandedContentListener brandedContentListener = new BrandedContentListener(this);
    // Argument order follows the constructor: the resolved context and first executor, then the
    // caller's stub, text field, model holder and two flags, then the logo spec, state, gatekeeper
    // store, shared config and listener.
    return new BrandedContentOnboarding(context, serialExecutor, viewStub, editText, modelHolder2, z, z2, logoSpec, brandedContentState, gatekeeperStore2, sphericalConfigHolder2, brandedContentListener);
  }

  /**
   * The long argument sits between this factory and a single lazy provider, and no other state is
   * resolved for the logger.
   */
  public final ComposerLogger createComposerLogger(long j) {
    return new ComposerLogger(this, j, ProviderFactory.get(8242, this));
  }

  /**
   * The params factory gets the story and media unchanged, new player callbacks built on this
   * factory, one lazy provider and the gatekeeper store. It also gets this factory first, so it
   * can resolve anything further itself.
   */
  public final SphericalPlayerParamsFactory createSphericalPlayerParamsFactory(StoryHolder storyHolder, GraphQLMedia graphQLMedia) {
    PlayerCallbacks playerCallbacks = new PlayerCallbacks(this);
    LazyProvider2 scopedProviderFactory = ProviderFactory.get(16697, this);
    SphericalMetadataHelper sphericalMetadataHelper = new SphericalMetadataHelper();
    GatekeeperStore2 gatekeeperStore = GatekeeperProvider.get(this);
    return new SphericalPlayerParamsFactory(this, storyHolder, graphQLMedia, playerCallbacks, scopedProviderFactory, gatekeeperStore);
  }

  /**
   * Each session gets a new FeatureValueProvider and a new FeatureCounter, while the gatekeeper
   * store, feature store and config cache are looked up through this factory. Counter state
   * therefore starts with a new object on every call.
   */
  public final ClientFeatureSession createClientFeatureSession(String clientToken) {
    GatekeeperStore2 gatekeeperStore = GatekeeperProvider.get(this);
    // The clock is the static shared instance rather than one resolved through this factory. The
    // client token is passed first, unchanged.
    SystemClock2 instance = SystemClock2.instance;
    ClientFeatureStore clientFeatureStore = ClientFeatureStore.get(this);
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 616);
    ConfigCache configCache = ConfigCache.get(this);
    FeatureValueProvider featureValueProvider = new FeatureValueProvider(this);
    FeatureCounter featureCounter = new FeatureCounter();
    return new ClientFeatureSession(clientToken, gatekeeperStore, instance, clientFeatureStore, configCache, featureValueProvider, featureCounter);
  }

  /**
   * A new child factory is made for every controller and placed between the caller's string and
   * the component context. The token source and strategy pass through unchanged.
   */
  public final TokenListController createTokenListController(TokenSource tokenSource, TokenSelectionStrategy strategy, String str) {
    return new TokenListController(tokenSource, strategy, str, new FeedProviderFactory(this, 231), ComponentContext6.get(this));
  }

  /**
   * Resolves a visibility calculator and the main-thread handler, then takes the shared
   * ActivityVisibilityObserver through the SingletonHolder obtain and release protocol before
   * building the config. The observer read under the lock is the one handed to the constructor.
   */
  public final VisibilityConfig createVisibilityConfig(ViewFinder3 viewFinder, boolean z, boolean z2) {
    ViewVisibilityCalculator viewVisibilityCalculator = ViewVisibilityCalculator.create(this);
    // provideMainHandler takes no injector, so every config gets its handler from the same static
    // module, whatever this factory's scope.
    Handler provideMainHandler = MainHandlerModule.provideMainHandler();
    ExecutorProvider.get(this);
    // Declared outside the synchronized block so that the observer read inside it is still in
    // scope for the constructor call after the lock is released.
    ActivityVisibilityObserver instance;
    synchronized (ActivityVisibilityObserver.class) {
      // The holder returned by obtain is written back to the static field before it is used. Both
      // steps happen under the class lock, so no other caller that locks
      // ActivityVisibilityObserver.class can swap it between obtain and release.
      SingletonHolder sharedState = ActivityVisibilityObserver.sharedState = SingletonHolder.obtain(ActivityVisibilityObserver.sharedState);
      SingletonHolder holder;
      try {
        // needsInit is asked with this factory whether the observer still has to be built. When it
        // returns false, the observer an earlier call stored in A00 is reused unchanged.
        if (sharedState.needsInit(this)) {
          // The observer is built from the injector recorded in the shared holder, not from this
          // factory. Its context and providers therefore come from that injector whichever caller
          // triggers creation.
          InjectorContext injectorContext = (InjectorContext) ActivityVisibilityObserver.sharedState.getInjector();
          // target is the holder the injector was just read from, and the new observer is written
          // into its A00 field so that later calls find it there.
          SingletonHolder target = ActivityVisibilityObserver.sharedState;
          Context context = ContextProvider2.getContext(injectorContext);
          LazyProvider2 scopedProviderFactory = ProviderFactory.get(8200, injectorContext);
          target.A00 = new ActivityVisibilityObserver(context, scopedProviderFactory);
        }
        // The holder is read again from the static field, so the release after the try acts on the
        // same holder that obtain stored above.
        holder = ActivityVisibilityObserver.sharedState;
        // The value is read while the holder is still held. It is either the observer created just
        // above or the one an earlier call created.
        instance = (ActivityVisibilityObserver) holder.A00;
      } catch (Throwable th) {
        ActivityVisibilityObserver.sharedState.release();
        // The original throwable is rethrown once the holder is released, so the caller sees the
        // real failure rather than a wrapped one.
        throw th;
      }
      // This release runs only on the success path. Together with the catch, each obtain gets
      // exactly one release.
      holder.release();
    }
    LazyProvider2 lazyInjector = ProviderFactory.get(17287, this);
    // The config receives this factory, the caller's finder and two flags, then the calculator,
    // handler, shared observer and a lazy provider, in that order.
    return new VisibilityConfig(this, viewFinder, z, z2, viewVisibilityCalculator, provideMainHandler, instance, lazyInjector);
  }

  public final NotifDialogController createNotifDialogController(Context context) {
    // The controller receives this factory and the caller's context only, and resolves everything
    // else itself.
    return new NotifDialogController(this, context);
  }

  public final LeadGenClickHandler createLeadGenClickHandler(StoryHolder storyHolder, Context context, PlaybackListener4 playbackListener4, LogContext3 logContext3) {
    // This factory comes first so the handler can resolve its own dependencies. The story,
    // context, playback listener and log context follow exactly as given.
    return new LeadGenClickHandler(this, storyHolder, context, playbackListener4, logContext3);
  }

  public final ConnectionInfoHolder createConnectionInfoHolder(String str, ConnectionConfig connectionConfig) {
    // The string and connection config pass through unchanged, and one lazy provider is the only
    // dependency resolved here.
    return new ConnectionInfoHolder(str, connectionConfig, ProviderFactory.get(16476, this));
  }

  public final FrameSource createFrameSource(Boolean bool) {
    // No unboxing happens in this method, so a null Boolean reaches the constructor as null. The
    // global services and error reporter are resolved through this factory.
    return new FrameSource(bool, GlobalServices.get(this), ErrorReporterFactory.get(this));
  }

  public final FrameRateLogger createFrameRateLogger(Boolean bool, String str) {
    // The logger receives this factory, an IO executor, two separate child factories and the
    // looper of the handler thread from ExecutorProvider. getLooper is called here, so the handler
    // thread is obtained while the logger is being built. The caller's Boolean and string come
    // near the end, just before the gatekeeper store.
    return new FrameRateLogger(this, ExecutorProvider.getIoExecutor(this), new FeedProviderFactory(this, 111), new FeedProviderFactory(this, 112), FrameRateRegistry.get(this), ProviderFactory.get(16577, this), FrameRateConfig.get(this), SamplingConfig.get(this), ProviderFactory.get(8201, this), FrameRateSettings.get(this), FrameSettingsProvider.get(this), ContextProvider2.getContext(this), ExecutorProvider.getHandlerThread(this).getLooper(), bool, str, GatekeeperProvider.get(this));
  }

  public final ExperienceLoggerProvider createExperienceLoggerProvider(JsonNodeProvider jsonNodeProvider) {
    // The JSON node provider is passed unchanged after this factory, and nothing else is resolved.
    return new ExperienceLoggerProvider(this, jsonNodeProvider);
  }

  public final FbbNuxHelper createFbbNuxHelper(PrefKey2 prefKey2, int i, int i2) {
    // The pref key and both ints pass unchanged after this factory. Their meaning is left to the
    // helper's constructor.
    return new FbbNuxHelper(this, prefKey2, i, i2);
  }

  public final AutoplayStateManager createAutoplayStateManager(StoryHolder storyHolder, GraphQLMedia graphQLMedia, Integer num) {
    // These five lookups run before the tracker check, so a failure in any of them surfaces before
    // the shared tracker is touched.
    Context context = ContextProvider2.get(this);
    VideoAutoPlaySettingsChecker videoAutoPlaySettingsChecker = VideoAutoPlaySettingsChecker.get(this);
    DeviceConditionHelper deviceConditionHelper = DeviceConditionHelper.get(this);
    VpsTigonSettings vpsTigonSettings = VpsTigonSettings.get(this);
    SavedVideoDbHelper savedVideoDbHelper = SavedVideoDbHelper.get(this);
    if (AutoplayTrackerHolder.instance == null) {
      // The lock is taken on AutoplayTracker.class while the field lives on AutoplayTrackerHolder.
      // Any other code that sets AutoplayTrackerHolder.instance must lock the same class to be
      // excluded from this block.
      synchronized (AutoplayTracker.class) {
        AutoplayTracker autoplayTracker = AutoplayTrackerHolder.instance;
        // A null guard from acquire means this caller builds nothing, and the field is then passed
        // on below as it stands.
        InitGuard guard = InitGuard.acquire(autoplayTracker, this);
        if (guard != null) {
          try {
            // The tracker's event bus comes from the application injector, not from this factory.
            // The one tracker created is therefore not bound to the scope of whichever caller
            // created it first.
            EventBus3 eventBus3 = EventBus3.get(getApplicationInjector());
            AutoplayTrackerHolder.instance = new AutoplayTracker(eventBus3);
          } finally {
            guard.release();
          }
        }
      }
    }
    // Every AutoplayStateManager built here shares the single AutoplayTracker. The story, media
    // and Integer arguments are per instance.
    return new AutoplayStateManager(this, context, storyHolder, graphQLMedia, num, videoAutoPlaySettingsChecker, deviceConditionHelper, vpsTigonSettings, savedVideoDbHelper, AutoplayTrackerHolder.instance, DataLimitProvider.get(this), ProviderFactory.get(17291, this), AutoplayConfig.get(this));
  }

  public final ComposerController createComposerController(ComposerState composerState, Object obj, FeedStoryRequest feedStoryRequest, StoryRequestSource storyRequestSource, int i, String str, GraphQlTreeModel graphQlTreeModel, String str2) {
    // A child factory is created per call, before the shared store check. Each controller
    // therefore gets its own child factory while sharing the single ComposerStore.
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 93);
    // Lazily create the application-scoped store once.
    if (ComposerStore.instance == null) {
      synchronized (ComposerStore.class) {
        ComposerStore composerStore = ComposerStore.instance;
        // This uses the same once-only guard pattern as the other shared instances. The store is
        // built against the application injector rather than this factory.
        InitGuard guard = InitGuard.acquire(composerStore, this);
        if (guard != null) {
          try {
            // The application injector rather than this factory scopes the store, so the store
            // outlives any one controller's context.
            InjectorContext applicationInjector = getApplicationInjector();
            ComposerStore.instance = new ComposerStore(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    // The caller's int goes between the request source and the tree model, and the child factory
    // and shared store come last.
    return new ComposerController(composerState, obj, feedStoryRequest, storyRequestSource, i, graphQlTreeModel, str2, feedProviderFactory, ComposerStore.instance);
  }

  public final FeedRowController createFeedRowController(VideoPlayerEventListeners videoPlayerEventListeners, ActionLocation actionLocation, String str) {
    // As in the other factories, this read forces FeedRowController's class initialization before
    // its dependencies are resolved.
    Object obj = FeedRowController.placeholder;
    // Each lookup is kept in a local in the order the constructor takes it, so each local's
    // position in the call below matters. Many of them are lazy or list providers rather than
    // built objects, so the controller decides when to resolve them.
    Context context = ContextProvider2.getContext(this);
    LazyProvider2 provider = ProviderFactory.get(8192, this);
    ListProvider intentBuilderProvider = FeedIntentModule.getIFeedIntentBuilderProvider(this);
    // ComposerLauncherProvider.get takes no injector, so the launcher does not depend on this
    // factory's scope.
    ComposerLauncher composerLauncher = ComposerLauncherProvider.get();
    ListProvider feedFetchService = FeedFetchService.get(this);
    GlobalServices globalServices = GlobalServices.get(this);
    EventBus6 eventBus = EventBus6.get(this);
    LazyProvider2 provider2 = ProviderFactory.get(33489, this);
    AnalyticsLogger5 analyticsLogger5 = AnalyticsLogger5.get(this);
    ListProvider triStateProvider = TriStateProviderFactory.get(this);
    ListProvider toaster = Toaster2.get(this);
    LazyProvider2 provider3 = ProviderFactory.get(25020, this);
    LazyProvider2 provider4 = ProviderFactory.get(8529, this);
    LazyProvider2 provider5 = ProviderFactory.get(33322, this);
    GatekeeperStore2 gatekeeperStore = GatekeeperProvider.get(this);
    LiveExperienceManager liveExperienceManager = LiveExperienceManager.get(this);
    // This is the unlocked first check. Once the mutation exists, later controllers skip the
    // ViewerSeeLessMutation class lock entirely.
    if (ViewerSeeLessMutation.instance == null) {
      synchronized (ViewerSeeLessMutation.class) {
        // The static field is passed directly. Under the class lock this reads the same value a
        // local copy would.
        InitGuard guard = InitGuard.acquire(ViewerSeeLessMutation.instance, this);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = getApplicationInjector();
            // The mutation is built against the application injector, so every FeedRowController
            // made here shares one instance regardless of the caller's scope.
            ViewerSeeLessMutation.instance = new ViewerSeeLessMutation(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    // Read after the lock is released, this is the shared mutation that every controller built
    // here receives.
    ViewerSeeLessMutation viewerSeeLessMutation = ViewerSeeLessMutation.instance;
    // The activity argument is the injector's context unwrapped to FragmentActivity. The cast
    // throws ClassCastException unless the result is a FragmentActivity or null.
    return new FeedRowController(videoPlayerEventListeners, actionLocation, str, context, provider, intentBuilderProvider, composerLauncher, feedFetchService, globalServices, eventBus, provider2, analyticsLogger5, triStateProvider, toaster, provider3, provider4, provider5, gatekeeperStore, liveExperienceManager, viewerSeeLessMutation, (FragmentActivity) ContextUtil.unwrapTo(ContextProvider2.getContext(this), FragmentActivity.class), AppInfoFactory.isDebug(this), EventBus5.get(this), new AnnouncementTracker(this), new FeedRowHelper(this), ProviderFactory.get(41987, this), new CompassionResourceClickListener(), ViewerModule.getLazySecondary(this), new FeedProviderFactory(this, 895), NegativeFeedbackIconProvider.get(this), new ActionDispatcher2(this), ContextHelperFactory.get(this), SubtitleFeatureGatekeeper.get(this), GatekeeperProvider2.get(this), BrowserLauncher.get(this), ProviderFactory.get(16837, this), new StreamerShortcutDeps(this), ChannelConfig2.get(this), ProviderFactory.get(25549, this), LegacyFeatureFlags.get(this), (ActionDispatcher3) ServiceLocator2.getService(17025, this), ErrorLogger.get(this), ScopedInstanceFactory.get(this), SubtitleSettingsGate.get(this));
  }

  public final ActionSourceController createActionSourceController(ActionSourceType actionSourceType) {
    // Each controller gets its own new AdCache object alongside the shared story helper, and the
    // source type goes last, unchanged.
    return new ActionSourceController(new AdCache(), ActionStoryHelper.get(this), actionSourceType);
  }

  public final VideoAutoplayController createVideoAutoplayController(String str, AutoplayStateManager autoplayStateManager, InlineNodeHolder inlineNodeHolder, EmptyLayoutEvents emptyLayoutEvents, VideoFeedStoryInfo videoFeedStoryInfo, PlayerOrigin playerOrigin) {
    // The six caller arguments come first, unchanged. The settings checker, loggers, sound
    // utilities, gatekeeper store and player config are then resolved through this factory, and
    // the main handler comes from the static module.
    return new VideoAutoplayController(str, autoplayStateManager, inlineNodeHolder, emptyLayoutEvents, videoFeedStoryInfo, playerOrigin, VideoAutoPlaySettingsChecker.get(this), VideoEventLogger.get(this), FrameRateRegistry.get(this), InlineVideoSoundUtil.get(this), InlineVideoSoundSettings.get(this), GatekeeperProvider.get(this), PlayerConfig.get(this), MainHandlerModule.provideMainHandler());
  }

  public final StoryFetchController createStoryFetchController(StoryFetchRequestFactory storyFetchRequestFactory, StoryFetchSettings storyFetchSettings, BaseStoriesTrayFetchControllerHooks baseStoriesTrayFetchControllerHooks, StoryFetchListener storyFetchListener) {
    // The controller receives this factory first and a new child factory last. The request
    // factory, settings, hooks and listener keep their order between them.
    return new StoryFetchController(this, storyFetchRequestFactory, storyFetchSettings, baseStoriesTrayFetchControllerHooks, storyFetchListener, new FeedProviderFactory(this, 394));
  }

  public final ExpirationDialogController createExpirationDialogController(long j) {
    // The model and the dependencies each fetch the monotonic clock separately. The long argument
    // is passed last, unchanged.
    return new ExpirationDialogController(ContextProvider2.getContext(this), new ExpirationModel(TimeFormatter.get(this), ClockModule.getMonotonicClock(this)), new ExpirationDependencies(ContextProvider2.get(this), ClockModule.getMonotonicClock(this)), new ExpirationPickerHelper(ContextProvider2.get(this)), j);
  }

  public final StoryBinder createStoryBinder(StoryHolder storyHolder, LogContext3 logContext3) {
    // The binder gets this factory, the injector's context, and the story and log context
    // unchanged.
    return new StoryBinder(this, ContextProvider2.get(this), storyHolder, logContext3);
  }

  public final IntegrityContextDialogFactory createIntegrityContextDialogFactory(ComponentContext2 componentContext2, Object obj, String str, ArrayNode arrayNode, ActionListener actionListener) {
    // The logger lookup runs before construction, but the dialog factory receives only this
    // factory and the caller's five arguments.
    IntegrityContextLogger.get(this);
    return new IntegrityContextDialogFactory(this, componentContext2, obj, str, arrayNode, actionListener);
  }

  public final EmptyStateView createEmptyStateView() {
    new EmptyLayoutFactory(this);
    throw new UnsupportedOperationException();
  }

  public final FeedActionCoordinator createFeedActionCoordinator(String str, String str2, Integer num, FeedActionParams feedActionParams, Boolean bool) {
    // The two strings, Integer, params and Boolean pass unchanged. The task runner and GraphQL
    // service are resolved here and placed at their constructor positions.
    return new FeedActionCoordinator(this, TaskRunner3.get(this), str, str2, num, GraphQLService2.get(this), feedActionParams, bool);
  }

  /**
   * This method is static because the spec needs nothing from the injector. The int goes straight
   * into the constructor.
   */
  public static final ActionButtonSpec createActionButtonSpec(int i) {
    // Static, so callers need no factory instance to build one.
    return new ActionButtonSpec(i);
  }

  /**
   * Uses the same once-only pattern as the other shared stores, then builds the model from this
   * factory, the caller's source and the shared store.
   */
  public final FeedRecordModel createFeedRecordModel(FeedRecordSource feedRecordSource) {
    if (FeedSignalStore.instance == null) {
      synchronized (FeedSignalStore.class) {
        FeedSignalStore feedSignalStore = FeedSignalStore.instance;
        InitGuard guard = InitGuard.acquire(feedSignalStore, this);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = getApplicationInjector();
            // Every FeedRecordModel built here shares this one signal store, created from the
            // application injector on first use.
            FeedSignalStore.instance = new FeedSignalStore(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    return new FeedRecordModel(this, feedRecordSource, FeedSignalStore.instance);
  }

  /**
   * The full record takes three child factories and the plain record takes two. Both receive the
   * cursor exactly as given.
   */
  public final FeedCursorRecordFull createFeedCursorRecordFull(Cursor cursor) {
    // This read forces FeedCursorRecordFull's class initialization before the child factories are
    // created.
    Object obj = FeedCursorRecordFull.placeholder;
    // The first three children are handed to the record in creation order, so each one's position
    // decides which role it plays there.
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 558);
    FeedProviderFactory feedProviderFactory2 = new FeedProviderFactory(this, 562);
    FeedProviderFactory feedProviderFactory3 = new FeedProviderFactory(this, 563);
    FeedProviderFactory feedProviderFactory4 = new FeedProviderFactory(this, 560);
    // The record receives the child factories followed by the cursor, not this factory itself, so
    // its lookups go through the children.
    return new FeedCursorRecordFull(feedProviderFactory, feedProviderFactory2, feedProviderFactory3, cursor);
  }

  public final FeedCursorRecord createFeedCursorRecord(Cursor cursor) {
    // This read forces FeedCursorRecord's class initialization before the child factories are
    // created.
    Object obj = FeedCursorRecord.placeholder;
    // The first two children go to the record in creation order, with the cursor last.
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 558);
    FeedProviderFactory feedProviderFactory2 = new FeedProviderFactory(this, 562);
    FeedProviderFactory feedProviderFactory3 = new FeedProviderFactory(this, 560);
    return new FeedCursorRecord(feedProviderFactory, feedProviderFactory2, cursor);
  }

  public final PaymentsColorScheme createPaymentsColorScheme(Context context) {
    // The color scheme gets this factory and the caller's context, and resolves its own
    // dependencies.
    return new PaymentsColorScheme(this, context);
  }

  public final StoryUrlResolver createStoryUrlResolver(String str, String str2, String str3) {
    // The three strings pass unchanged after this factory, in the same order.
    return new StoryUrlResolver(this, str, str2, str3);
  }

  public final TransferError createTransferError(Throwable th, boolean z) {
    // The throwable and flag reach the constructor unchanged, and nothing is resolved in this
    // method.
    return new TransferError(this, th, z);
  }

  /**
   * Builds a text formatter from a new TextRenderer and the formatter factory, an event dispatcher
   * around one lazy provider, and three child factories. It then passes them with the caller's
   * layout, callbacks, story, fourth string and listener. The children go in as 693, then 692,
   * then the lazy provider, then 694, so swapping their order would change which child serves
   * which role.
   */
  public final FeedUnitBinder createFeedUnitBinder(FrameLayout frameLayout, FeedCallbacks feedCallbacks, String str, String str2, String str3, GraphQLStory graphQLStory, String str4, FeedUnitListener feedUnitListener) {
    FbNetworkManager networkManager = FbNetworkManager.get(this);
    StoryBinderProvider storyBinderProvider = new StoryBinderProvider(this);
    // A new TextRenderer is made for each binder, so renderer state is never handed from one
    // binder to another here.
    FeedTextFormatter feedTextFormatter = new FeedTextFormatter(new TextRenderer(), TextFormatterFactory.get(this));
    FeedSurfaceController feedSurfaceController = FeedSurfaceController.get(this);
    FeedEventDispatcher feedEventDispatcher = new FeedEventDispatcher(ProviderFactory.get(25818, this));
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 693);
    FeedProviderFactory feedProviderFactory2 = new FeedProviderFactory(this, 692);
    LazyProvider2 lazy = ProviderFactory.get(16400, this);
    FeedProviderFactory feedProviderFactory3 = new FeedProviderFactory(this, 694);
    TaskRunner3 taskRunner3 = TaskRunner3.get(this);
    return new FeedUnitBinder(frameLayout, feedCallbacks, graphQLStory, str4, feedUnitListener, networkManager, storyBinderProvider, feedTextFormatter, feedSurfaceController, feedEventDispatcher, feedProviderFactory, feedProviderFactory2, lazy, feedProviderFactory3, taskRunner3, ProviderFactory.get(16581, this), new FeedUnitSource(this), new StoryClickProvider(this), new TagAnalyticsLogger(this));
  }

  public final TimeoutPolicy createTimeoutPolicy(Integer num) {
    // Narrowing the long to int keeps only its low 32 bits, so a gatekeeper value outside the int
    // range wraps instead of clamping. For example, 3000000000 becomes -1294967296 and 4294967301
    // becomes 5. The Integer argument is passed through unchanged beside it.
    return new TimeoutPolicy(this, num, (int) GatekeeperProvider.get(this).getLong(564242738578112L));
  }

  public final TitleBarProvider createTitleBarProvider(Activity activity) {
    // Both calls run before the provider is constructed, and their return values are not kept.
    AppInfoFactory.ensureInit(this);
    PackageChecker2.check(this);
    // The provider gets this factory and the caller's activity after the two setup calls have run.
    return new TitleBarProvider(this, activity);
  }

  public final ViewerPresenter createViewerPresenter(ViewerContext2 viewerContext2, ViewerSpec viewerSpec) {
    Context context = ContextProvider2.getContext(this);
    // Each presenter gets a new ActionTracker and a new child factory, while the context and
    // broadcast manager are looked up through this factory.
    return new ViewerPresenter(this, context, new ActionTracker(this), BroadcastManagerProvider.get(this), new FeedProviderFactory(this, 814), viewerContext2, viewerSpec);
  }

  public final BetterRecyclerAdapter createBetterRecyclerAdapter(BetterRecyclerView betterRecyclerView, ViewerContext2 viewerContext2) {
    if (ControllerHolder.instance == null) {
      synchronized (ControllerHolder.class) {
        ControllerHolder controllerHolder = ControllerHolder.instance;
        InitGuard guard = InitGuard.acquire(controllerHolder, this);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = getApplicationInjector();
            // All adapters built here share one ControllerHolder, created from the application
            // injector on first use.
            ControllerHolder.instance = new ControllerHolder(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    // The shared holder goes second, between this factory and the caller's recycler view and
    // viewer context.
    return new BetterRecyclerAdapter(this, ControllerHolder.instance, betterRecyclerView, viewerContext2);
  }

  public final GrootPlaybackController createGrootPlaybackController(PlayerOrigin playerOrigin, PlayerType playerType, ActionSourceHolder actionSourceHolder, PlayerStateResolver playerStateResolver) {
    // The controller gets this factory first, then the origin, type, action source holder and
    // state resolver unchanged.
    return new GrootPlaybackController(this, playerOrigin, playerType, actionSourceHolder, playerStateResolver);
  }

  public final GLFrameRetriever createGLFrameRetriever(Uri uri, ImageLoadState imageLoadState, List list, FrameRetrieverOptions frameRetrieverOptions) {
    // The URI, load state, list and options pass straight through, with one lazy provider appended
    // after them.
    return new GLFrameRetriever(this, uri, imageLoadState, list, frameRetrieverOptions, ProviderFactory.get(41602, this));
  }

  public final FeedAdsDelegate createFeedAdsDelegate(Context context, AdStoryState adStoryState, FeedUnitLayoutSpec feedUnitLayoutSpec) {
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 262);
    FeedProviderFactory feedProviderFactory2 = new FeedProviderFactory(this, 266);
    FeedProviderFactory feedProviderFactory3 = new FeedProviderFactory(this, 263);
    FeedProviderFactory feedProviderFactory4 = new FeedProviderFactory(this, 264);
    FeedProviderFactory feedProviderFactory5 = new FeedProviderFactory(this, 268);
    FeedProviderFactory feedProviderFactory6 = new FeedProviderFactory(this, 269);
    FeedProviderFactory feedProviderFactory7 = new FeedProviderFactory(this, 267);
    // The delegate receives the child factories 268, 269 and 267 in that order after the layout
    // spec.
    return new FeedAdsDelegate(this, context, adStoryState, feedUnitLayoutSpec, feedProviderFactory5, feedProviderFactory6, feedProviderFactory7);
  }

  public final VideoInfoProvider createVideoInfoProvider(boolean z) {
    // The flag comes first, followed by two lazy providers resolved through this factory.
    return new VideoInfoProvider(z, ProviderFactory.get(8264, this), ProviderFactory.get(8286, this));
  }

  public final ActionRegistry createActionRegistry() {
    ContextProvider2.getContext(this);
    ProviderFactory.get(8192, this);
    FeedIntentModule.getIFeedIntentBuilderProvider(this);
    FeedFetchService.get(this);
    GlobalServices.get(this);
    EventBus6.get(this);
    ProviderFactory.get(33489, this);
    AnalyticsLogger5.get(this);
    TriStateProviderFactory.get(this);
    ExperimentProvider.get(this);
    Toaster2.get(this);
    TrackingHelper.get(this);
    new ExposureTracker(this);
    ProviderFactory.get(25020, this);
    ProviderFactory.get(8529, this);
    ProviderFactory.get(33322, this);
    FeedCacheProvider.get(this);
    NegativeFeedbackIconProvider.get(this);
    ProviderFactory.get(33231, this);
    ProviderFactory.get(41504, this);
    ProviderFactory.get(32866, this);
    ProviderFactory.get(25716, this);
    ProviderFactory.get(25618, this);
    new FeedbackMenuHelper(this);
    new StoryOptionsHelper(this);
    ProviderFactory.get(33419, this);
    ProviderFactory.get(33534, this);
    BrowserLauncher.get(this);
    new ViewTracker(this);
    GatekeeperProvider.get(this);
    ProviderFactory.get(25556, this);
    ProviderFactory.get(25549, this);
    ProviderFactory.get(24789, this);
    ProviderFactory.get(41465, this);
    ProviderFactory.get(41516, this);
    ProviderFactory.get(9118, this);
    throw new UnsupportedOperationException();
  }

  public final FeedSurface createFeedSurface() {
    ContextProvider2.getContext(this);
    ProviderFactory.get(8192, this);
    FeedIntentModule.getIFeedIntentBuilderProvider(this);
    FeedFetchService.get(this);
    GlobalServices.get(this);
    EventBus6.get(this);
    ProviderFactory.get(33489, this);
    AnalyticsLogger5.get(this);
    TriStateProviderFactory.get(this);
    ExperimentProvider.get(this);
    Toaster2.get(this);
    TrackingHelper.get(this);
    new ExposureTracker(this);
    ProviderFactory.get(25020, this);
    ProviderFactory.get(8529, this);
    ProviderFactory.get(33322, this);
    FeedCacheProvider.get(this);
    NegativeFeedbackIconProvider.get(this);
    ProviderFactory.get(33231, this);
    ProviderFactory.get(41504, this);
    ProviderFactory.get(32866, this);
    ProviderFactory.get(25716, this);
    ProviderFactory.get(25618, this);
    new FeedbackMenuHelper(this);
    new StoryOptionsHelper(this);
    ProviderFactory.get(33419, this);
    ProviderFactory.get(33534, this);
    BrowserLauncher.get(this);
    new ViewTracker(this);
    GatekeeperProvider.get(this);
    ProviderFactory.get(25556, this);
    ProviderFactory.get(25549, this);
    ProviderFactory.get(24789, this);
    ProviderFactory.get(41465, this);
    ProviderFactory.get(41516, this);
    ProviderFactory.get(9118, this);
    throw new UnsupportedOperationException();
  }

  public final HeaderController createHeaderController(ViewModelHolder viewModelHolder) {
    // The view model holder is the only caller argument and goes last, after the thread provider,
    // context and header data provider.
    return new HeaderController(this, ThreadProvider.get(this), ContextProvider2.getContext(this), HeaderDataProvider.get(this), viewModelHolder);
  }

  public final AdBreakStateMachine createAdBreakStateMachine(ActionSourceHolder actionSourceHolder) {
    // Each state machine is tied to the caller's action source holder. The other thirteen
    // dependencies, including two lazy providers, are resolved through this factory in constructor
    // order.
    return new AdBreakStateMachine(this, actionSourceHolder, LegacyFeatureFlags.get(this), PlayerEventBus.get(this), ProviderFactory.get(16849, this), VideoAdConfig.get(this), CommercialBreakInfoTracker.get(this), ClockModule.get(this), CommercialBreakLogger.get(this), AdTimingProvider.get(this), VideoEventLogger.get(this), AdBreakAnalytics.get(this), AdStateRegistry.get(this), ProviderFactory.get(16580, this), AdBreakConfig.get(this));
  }

  public final ShieldHelper createShieldHelper(String str, Uri uri, UriListener uriListener, ProfileGuardSession profileGuardSession) {
    FeedProviderFactory feedProviderFactory = new FeedProviderFactory(this, 679);
    // A new child factory is created per call and passed beside this factory. The string, URI,
    // listener and session follow unchanged.
    return new ShieldHelper(this, feedProviderFactory, str, uri, uriListener, profileGuardSession);
  }
}
