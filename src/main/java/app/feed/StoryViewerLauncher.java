/*
 * Launches the story viewer screen from a launch config, either at once or after a fetch finishes.
 * launchStoryViewer first decides whether a launch may start, using the LaunchStateHolder state
 * machine or a ten-second timestamp guard. It then marks LAUNCH_START, reuses or picks a bucket
 * source and hands a fresh BucketDataController to the process-wide
 * StoryViewerDataControllerEarlyInitializer. Next it decorates the intent with diagnostic extras
 * and either calls launchActivity or subscribes to a fetch while showing a loading flag. Shared
 * state is the holder (IDLE, LAUNCH_START, FETCH_START), the launch timestamp, the BucketRegistry
 * source and pendingListener; cancelPendingLaunch and toggleLaunchAnimation undo the deferred
 * path.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.lasso.R;
import com.facebook.stories.viewer.datalayer.connection.earlyinit.StoryViewerDataControllerEarlyInitializer;
import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class StoryViewerLauncher {

    /**
     * Scope passed to ServiceLocator2.getInstance for most lookups here; each lookup names a slot
     * index and an id that must match the bindings this scope was built with.
     */
    public ScopedProvider2 injector;

    /**
     * Gives the BucketRegistry whose source field keeps the chosen bucket source between launches:
     * it is read before a source is picked, written after one is built, and its toString is
     * recorded in the intent.
     */
    public final LazyProvider2 bucketRegistryProvider;

    /**
     * Consulted only when the registry holds no source yet, to build one for the current entry
     * point.
     */
    public final LazyProvider2 bucketSourceFactoryProvider;

    /**
     * Supplies the StoryViewerLoadTracker on which each launch starts a trace.
     */
    public final LazyProvider2 launchLoggerProvider;

    /**
     * Handed to every LaunchPropsListener created on the deferred launch path.
     */
    public final APAProviderShape0S0000000 launchPropsProvider;

    /**
     * Tray listener of the most recent deferred launch; cancelPendingLaunch calls cancel on it
     * when it is not null.
     */
    public StoryViewerLaunchListener pendingListener;

    /**
     * Used to build the StoryViewerLaunchListener that watches tray state during a deferred
     * launch.
     */
    public final APAProviderShape0S0000000 trayVisibilityProvider;

    /**
     * The numeric arguments select injector bindings and must stay in step with how the injector
     * registers them; nothing is resolved until a provider is asked.
     */
    public StoryViewerLauncher(InjectorContext injectorLike) {
        this.injector = new ScopedProvider2(21, injectorLike);
        this.bucketSourceFactoryProvider = ProviderFactory.get(33496, injectorLike);
        this.bucketRegistryProvider = ProviderFactory.get(33495, injectorLike);
        this.launchLoggerProvider = ProviderFactory.get(25035, injectorLike);
        this.launchPropsProvider = new APAProviderShape0S0000000(injectorLike, 23);
        this.trayVisibilityProvider = new APAProviderShape0S0000000(injectorLike, 24);
    }

    /**
     * Acts only when a deferred launch is waiting for its fetch (state FETCH_START); in IDLE or
     * LAUNCH_START it does nothing. It logs the bucket id, clears the loading flag for that
     * bucket, resets the holder and cancels the pending tray listener, in that order.
     */
    public static void cancelPendingLaunch(StoryViewerLauncher storyViewerLauncher) {
        ScopedProvider2 scopedProvider = storyViewerLauncher.injector;
        LaunchStateHolder launchStateHolder = (LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, scopedProvider);
        if (launchStateHolder.mState == LaunchState.FETCH_START) {
            String str = launchStateHolder.mBucketId;
            ((StoryViewerLogger) ServiceLocator2.getInstance(20, 33267, scopedProvider)).logWithValue("StoryViewerLauncher", "cancelViewerLaunchIfNeeded, cancel previous launch", "launchBucketId", str);
            // The bucket id is captured before reset so the loading flag can still be cleared for
            // the right bucket afterwards.
            if (str != null) {
                toggleLaunchAnimation(storyViewerLauncher, str, false);
            }
            ((LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, storyViewerLauncher.injector)).reset();
            if (storyViewerLauncher.pendingListener != null) {
                storyViewerLauncher.pendingListener.cancel();
            }
        }
    }

    /**
     * Picks how to start the intent. For example, with an activity, an intent and i = -1, it calls
     * startActivityForResult with code 69. With i = 5 it uses code 5. With no activity behind the
     * context it calls plain startActivity, and with a null intent nothing is started.
     */
    public static void launchActivity(StoryViewerLauncher storyViewerLauncher, Context context, Intent intent, int i) {
        // Returns null when the context is not backed by an Activity, which sends the call down
        // the plain startActivity branch.
        Activity activity = ContextUtil.unwrapContext(context, Activity.class);
        Tracer.A02("StoryViewerLauncher.launchActivity");
        try {
            if (activity == null || intent == null || i == -1) {
                if (activity == null || intent == null) {
                    if (intent == null) {
                        // Returning here still runs the finally block, and the transition override
                        // below is skipped.
                        return;
                    }
                    IntentLauncher.startActivity(intent, context);
                } else {
                    IntentLauncher.startActivityForResult(intent, 69, activity);
                }
            } else {
                IntentLauncher.startActivityForResult(intent, i, activity);
            }
        } finally {
            // Runs on every exit from the try, so each Tracer.A02 above is matched by Tracer.A01.
            Tracer.A01();
        }
        // The pop-up transition is set after the start call so it applies to the activity just
        // launched; it is used only with an activity and when the gatekeeper check is false.
        if (activity != null && !((GatekeeperStore) ServiceLocator2.getInstance(14, 41690, storyViewerLauncher.injector)).isEnabled(287968967269403L)) {
            activity.overridePendingTransition(R.anim.pop_up_transition, 0);
        }
    }

    /**
     * Publishes a mutation that sets local_is_loading_viewer to z for bucket str. The deferred
     * launch turns it on, and a cancel or a null-props failure turns it off.
     */
    public static void toggleLaunchAnimation(StoryViewerLauncher storyViewerLauncher, String str, boolean z) {
        StoryViewerLogger logger = (StoryViewerLogger) ServiceLocator2.getInstance(20, 33267, storyViewerLauncher.injector);
        // Boxed once so the same value goes to the log call and to the mutation builder.
        Boolean enable = z;
        StoryViewerLogger.logWithValues(logger, "StoryViewerLauncher", "toggleLaunchAnimation", "bucketId", str, "enable", enable, null, null);
        GSMBuilderShape0S0000000 loadingBuilder = LoadingStateMutation.newBuilder();
        loadingBuilder.A0D(str, 6);
        loadingBuilder.setBoolean_2("local_is_loading_viewer", enable);
        // The built mutation is published through GraphQLConsistency with full consistency, so
        // readers of that bucket see the new flag.
        LoadingStateMutation loadingState = loadingBuilder.A03();
        ((GraphQLConsistency) ServiceLocator2.getInstance(19, 8636, storyViewerLauncher.injector)).publishWithFullConsistency(loadingState);
    }

    /**
     * Main entry point. It passes the gates, records LAUNCH_START and the start time, starts a
     * load trace, ensures the early initializer and bucket source, installs a new data controller,
     * fills intent extras, then defers or launches at once. Tracing is closed by the outer finally
     * on every return.
     */
    public final void launchStoryViewer(Context context, StoryBucketLaunchConfig storyBucketLaunchConfig) {
        Tracer.A02("StoryViewerLauncher.launchStoryviewer");
        boolean tryEarlySourceFetch;
        try {
            // This is the deferred mode, when the launch gate and the gatekeeper both hold; the
            // same pair is checked again near the end to choose between deferring and launching at
            // once.
            if (((StoryViewerLaunchGate) ServiceLocator2.getInstance(13, 33493, injector)).shouldLaunch(storyBucketLaunchConfig) && ((GatekeeperStore) ServiceLocator2.getInstance(14, 41690, injector)).isEnabled(285988987344043L)) {
                LaunchState fetchStart = ((LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, injector)).mState;
                // A launch from IDLE proceeds, and a launch from FETCH_START first cancels the
                // deferred launch still waiting; from LAUNCH_START the call is logged and dropped.
                if (fetchStart == LaunchState.IDLE || fetchStart == LaunchState.FETCH_START) {
                    cancelPendingLaunch(this);
                } else {
                    ((StoryViewerLogger) ServiceLocator2.getInstance(20, 33267, injector)).logWithValue("StoryViewerLauncher", "launchStoryviewer called from wrong state", "launchState", fetchStart);
                    return;
                }
            } else {
                // A previous launch blocks a new one unless it is older than 10 seconds
                LaunchTimestamp launchTimestamp = (LaunchTimestamp) ServiceLocator2.getInstance(0, 25172, ((LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, injector)).injector);
                // A start time of -1 means no launch is recorded. Example: recorded at 1000 ms
                // with now at 12500 gives 11500 > 10000, so a soft error is reported and the
                // launch proceeds. With now at 8000 the gap is 7000, so the call returns; a gap of
                // exactly 10000 also blocks.
                if (launchTimestamp.launchStartTime == -1) {
                    tryEarlySourceFetch = true;
                } else if (((UptimeClock) ServiceLocator2.getInstance(0, 27, launchTimestamp.injector)).now() - launchTimestamp.launchStartTime > 10000) {
                    ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, launchTimestamp.injector)).reportSoftError("Story Viewer", " launch didn't finish within 10 seconds");
                    tryEarlySourceFetch = true;
                } else {
                    tryEarlySourceFetch = false;
                }
                if (!tryEarlySourceFetch) {
                    return;
                }
            }
            // Unlike the checks above, a non-IDLE state here is only logged and the method goes
            // on; the move to LAUNCH_START and the new start time happen only from IDLE.
            LaunchStateHolder startStateHolder = (LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, injector);
            LaunchState startState = startStateHolder.mState;
            if (startState != LaunchState.IDLE) {
                ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, startStateHolder.injector)).logWithValue("StoryViewerLaunchState", "onLaunchStart, Wrong state, ignore", "mState", startState);
            } else {
                ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, startStateHolder.injector)).log("StoryViewerLaunchState", "onLaunchStart called");
                startStateHolder.mState = LaunchState.LAUNCH_START;
                // Fetch handle and props listener from any earlier launch are dropped so the new
                // launch starts with neither.
                startStateHolder.mFetchComponent = null;
                startStateHolder.mPropsListener = null;
                LaunchTimestamp startTimestamp = (LaunchTimestamp) ServiceLocator2.getInstance(0, 25172, startStateHolder.injector);
                // Uses the same uptime clock the ten-second guard reads, so the guard measures
                // from this moment.
                startTimestamp.launchStartTime = ((UptimeClock) ServiceLocator2.getInstance(0, 27, startTimestamp.injector)).now();
            }
            ((CacheWrapper) ServiceLocator2.getInstance(11, 8782, injector)).markEvent("FbLightStoriesTrayDataProcessor.refreshLightweightBuckets");
            StoryViewerLoadTracker storyViewerLoadTracker = (StoryViewerLoadTracker) this.launchLoggerProvider.get();
            // The trace is keyed by A0L, the same entry string that later selects the bucket
            // source type.
            StoryViewerLoadTracker.startTrace(storyViewerLoadTracker, storyBucketLaunchConfig.A0L, "story_viewer_launch", ((UptimeClock) ServiceLocator2.getInstance(18, 27, injector)).now());
            ActionDispatcher3 threadChecker = (ActionDispatcher3) ServiceLocator2.getInstance(10, 8229, injector);
            // Off the main thread this only logs a warning; the launch continues.
            if (!threadChecker.isMainThread()) {
                Logger2.warn("StoryViewerDataControllerEarlyInitializer", "Should be called from main thread");
            }
            // Lazily creates the process-wide initializer. compareAndSet against null stores only
            // one instance if two threads race, and both then read back whichever was stored.
            StoryViewerDataControllerEarlyInitializer earlyInitializer = (StoryViewerDataControllerEarlyInitializer) StoryViewerDataControllerEarlyInitializer.INSTANCE.get();
            if (earlyInitializer == null) {
                AtomicReference instanceReference = StoryViewerDataControllerEarlyInitializer.INSTANCE;
                instanceReference.compareAndSet(null, new StoryViewerDataControllerEarlyInitializer(threadChecker));
                earlyInitializer = (StoryViewerDataControllerEarlyInitializer) instanceReference.get();
            }
            // An instance whose mConstructorCalled field does not hold 101 is rejected as one
            // built without running its constructor.
            if (earlyInitializer.mConstructorCalled != 101) {
                throw new IllegalStateException("object created without calling constructor");
            }
            // The early initializer must stay the same instance across launches
            Reference previousReference = (WeakReference) EarlyInitializerChecker.lastInitializer.get();
            // The first launch records a weak reference to the initializer. Later launches throw
            // if that referent was collected or is a different object; the message includes both
            // classes and class loaders so two loads of the class can be told apart.
            if (previousReference == null) {
                // A failed compareAndSet means another thread stored a reference between the null
                // read and this call.
                if (!EarlyInitializerChecker.lastInitializer.compareAndSet(null, new WeakReference<>(earlyInitializer))) {
                    throw new IllegalStateException("two threads are trying to sanity check the initializer!");
                }
            } else {
                StoryViewerDataControllerEarlyInitializer previousInitializer = (StoryViewerDataControllerEarlyInitializer) previousReference.get();
                if (previousInitializer == null) {
                    throw new IllegalStateException("previous instance of initializer was garbage collected");
                }
                if (previousInitializer != earlyInitializer) {
                    Object[] formatArgs = new Object[6];
                    formatArgs[0] = previousInitializer;
                    Class previousClass = previousInitializer.getClass();
                    formatArgs[1] = previousClass;
                    formatArgs[2] = previousClass.getClassLoader();
                    formatArgs[3] = earlyInitializer;
                    Class currentClass = earlyInitializer.getClass();
                    formatArgs[4] = currentClass;
                    formatArgs[5] = currentClass.getClassLoader();
                    throw new IllegalStateException(StringFormatUtil.formatStrLocaleSafe("previous and current instances are not the same. prev: %s (class: %s, classloader: %s), curr: %s (class: %s, classloader: %s)", formatArgs));
                }
            }
            // May return null; the extras and the deferred launch below both check for that.
            Intent baseStoryViewerActivityIntent = ((StoryViewerIntentFactory) ServiceLocator2.getInstance(5, 33263, this.injector)).getBaseStoryViewerActivityIntent(context);
            DownloadStatus bucketSource = ((BucketRegistry) this.bucketRegistryProvider.get()).source;
            // A source already in the registry is reused as is, and only a missing one is built
            // and stored below.
            if (bucketSource == null) {
                BucketSourceFactory bucketSourceFactory = (BucketSourceFactory) this.bucketSourceFactoryProvider.get();
                // 65535 is the no-match marker and falls to the default branch. Matching first on
                // hashCode and then on equals keeps a colliding string from being taken for a
                // known one.
                char c = 65535;
                String str = storyBucketLaunchConfig.A0L;
                switch (str.hashCode()) {
                    case -1181093695:
                        if (str.equals("stories_surface")) {
                            c = 2;
                        }
                        break;
                    case -901940554:
                        if (str.equals("profile_highlights_self")) {
                            c = 11;
                        }
                        break;
                    case -748101438:
                        if (str.equals("archive")) {
                            c = 5;
                        }
                        break;
                    case -207376461:
                        if (str.equals("dating_home")) {
                            c = 8;
                        }
                        break;
                    case -73156542:
                        if (str.equals("memories_home_archive")) {
                            c = 6;
                        }
                        break;
                    case 92760312:
                        if (str.equals("agora")) {
                            c = 9;
                        }
                        break;
                    case 666902000:
                        if (str.equals("push_notification")) {
                            c = 3;
                        }
                        break;
                    case 835353576:
                        if (str.equals("profile_highlights_non_self")) {
                            c = 10;
                        }
                        break;
                    case 1494516800:
                        if (str.equals("story_tray")) {
                            c = 0;
                        }
                        break;
                    case 1938686072:
                        if (str.equals("in_feed")) {
                            c = 7;
                        }
                        break;
                    case 1964995978:
                        if (str.equals("dating_home_light")) {
                            c = 1;
                        }
                        break;
                    case 1970685799:
                        if (str.equals("jewel_notification")) {
                            c = 4;
                        }
                        break;
                }
                Number num2;
                // For example, story_tray, dating_home_light and stories_surface map to
                // ADAPTER_TYPE, and archive and memories_home_archive to ARCHIVE_TYPE. The two
                // notification entries give ARCHIVE_TYPE only when A0B equals 13, otherwise
                // DEFAULT_TYPE. Markers 7 to 11 (in_feed, dating_home, agora and both profile
                // highlights) fall to DEFAULT_TYPE, as do unmatched strings.
                switch (c) {
                    case 0:
                    case 1:
                        num2 = Constants.ADAPTER_TYPE;
                        break;
                    case 2:
                        num2 = Constants.ADAPTER_TYPE;
                        break;
                    case 3:
                    case 4:
                        num2 = storyBucketLaunchConfig.A0B.intValue() == 13 ? Constants.ARCHIVE_TYPE : Constants.DEFAULT_TYPE;
                        break;
                    case 5:
                    case 6:
                        num2 = Constants.ARCHIVE_TYPE;
                        break;
                    default:
                        num2 = Constants.DEFAULT_TYPE;
                        break;
                }
                // The chosen constant is matched by its int value; any value other than 0, 1 or 2
                // throws below.
                switch (num2.intValue()) {
                    case 0:
                        // The source is a new unscoped instance, and the A0M date is handled while
                        // holding that instance's lock.
                        bucketSource = (LeadGenFormStateStore) ServiceLocator2.getUnscopedInstance(33320, bucketSourceFactory.injector);
                        String str2 = storyBucketLaunchConfig.A0M;
                        synchronized (bucketSource) {
                            try {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(DateFormatHolder.DATE_FORMAT.parse(str2));
                                DateFormatHolder.DATE_FORMAT.format(calendar.getTime());
                            } catch (NullPointerException | ParseException e) {
                                // a missing or unparsable date is ignored
                            }
                        }
                        break;
                    case 1:
                        // in_feed with its experiment on is built by the factory directly; every
                        // other entry here goes through request props and an
                        // EarlyFetchBucketSource.
                        if (str.equals("in_feed") && ((ExperimentConfigProvider) ServiceLocator2.getInstance(0, 24610, bucketSourceFactory.injector)).isEnabled()) {
                            bucketSource = BucketSourceFactory.createBucketSource(bucketSourceFactory, context, storyBucketLaunchConfig, baseStoryViewerActivityIntent);
                            break;
                        }
                        StoryBucketViewerProps storyBucketViewerProps = ((BucketSourceRequestFactory) ServiceLocator2.getInstance(2, 33509, bucketSourceFactory.injector)).create(context, storyBucketLaunchConfig);
                        LaunchPropsUtil.applyBucketProps(context, storyBucketViewerProps, null);
                        APAProviderShape0S0000000 earlyFetchProvider = (APAProviderShape0S0000000) ServiceLocator2.getUnscopedInstance(42414, bucketSourceFactory.injector);
                        bucketSource = new EarlyFetchBucketSource(earlyFetchProvider, context, storyBucketViewerProps);
                        break;
                    case 2:
                        // The adapter is used only when the experiment is off, has no debug
                        // override and the entry is not dating_home_light; dating_home_light
                        // always falls through to the factory.
                        if (!((ExperimentConfigHolder) bucketSourceFactory.experimentHolder.get()).isEnabled() && !((ExperimentConfigHolder) bucketSourceFactory.experimentHolder.get()).isDebugOverride() && !storyBucketLaunchConfig.A0L.equals("dating_home_light")) {
                            StoryBucketSourceAdapter bucketSourceAdapter = (StoryBucketSourceAdapter) bucketSourceFactory.adapterProvider.get();
                            bucketSource = bucketSourceAdapter;
                            Tracer.A02("StoryViewerBucketSourceAdapter.initialize");
                            try {
                                // The inner block takes the same lock again, which Java monitors
                                // allow for the owning thread.
                                synchronized (bucketSourceAdapter.lock) {
                                    boolean converted;
                                    synchronized (bucketSourceAdapter.lock) {
                                        Future future = bucketSourceAdapter.pendingFetch;
                                        ConversionResult conversionResult;
                                        if (future != null) {
                                            // take the async conversion only if it has already finished
                                            try {
                                                // A zero timeout returns a result only if the
                                                // conversion has already finished; a conversion
                                                // still running throws TimeoutException and counts
                                                // as no result.
                                                conversionResult = (ConversionResult) future.get(0L, TimeUnit.MILLISECONDS);
                                            } catch (TimeoutException | InterruptedException e) {
                                                conversionResult = null;
                                            } catch (ExecutionException e) {
                                                Logger2.warnWithException("StoryViewerBucketSourceAdapter", e, "Async conversion failed");
                                                conversionResult = null;
                                            }
                                        } else {
                                            conversionResult = null;
                                        }
                                        if (conversionResult != null) {
                                            bucketSourceAdapter.bucketState = conversionResult.bucketList;
                                            bucketSourceAdapter.buckets = conversionResult.convertedBuckets;
                                            converted = true;
                                        } else {
                                            converted = false;
                                        }
                                    }
                                    // Without a finished conversion the adapter falls back to the
                                    // latest tray snapshot; with no snapshot both bucketState and
                                    // buckets become null.
                                    if (!converted) {
                                        TrayDataSnapshot snapshot = ((TrayDataStore) bucketSourceAdapter.bucketCache.get()).getLatestSnapshot();
                                        bucketSourceAdapter.bucketState = snapshot != null ? snapshot.bucketList : null;
                                        bucketSourceAdapter.buckets = snapshot != null ? StoryBucketSourceAdapter.convertStoryBuckets(bucketSourceAdapter, snapshot.rawBuckets) : null;
                                    }
                                    // The update time is stamped whichever way the buckets were
                                    // filled.
                                    bucketSourceAdapter.lastUpdateTime = ((SystemClock2) ServiceLocator2.getInstance(2, 26049, bucketSourceAdapter.executorHolder)).now();
                                }
                            } finally {
                                Tracer.A01();
                            }
                            break;
                        }
                        bucketSource = BucketSourceFactory.createBucketSource(bucketSourceFactory, context, storyBucketLaunchConfig, baseStoryViewerActivityIntent);
                        break;
                    default:
                        throw new IllegalStateException("Missing handling for an FbBucketSourceType value.");
                }
                ((BucketRegistry) this.bucketRegistryProvider.get()).source = bucketSource;
            }
            APAProviderShape0S0000000 dataControllerProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(17, 42456, injector);
            // Each launch builds a new controller around its own config and the current source.
            BucketDataController bucketDataController = new BucketDataController(dataControllerProvider, storyBucketLaunchConfig, bucketSource);
            if (!earlyInitializer.threadChecker.isMainThread()) {
                Logger2.warn("StoryViewerDataControllerEarlyInitializer", "Should be called from main thread");
            }
            // The data controller is published under the class-wide lock LOCK, replacing any
            // controller left from an earlier launch.
            synchronized (StoryViewerDataControllerEarlyInitializer.LOCK) {
                earlyInitializer.dataController = bucketDataController;
            }
            // With the gatekeeper on, the fetch runs as LaunchFetchRunnable on the executor;
            // otherwise shouldLaunch is called on the calling thread.
            if (((GatekeeperStore) ServiceLocator2.getInstance(14, 41690, injector)).isEnabled(285933152965770L)) {
                ((ExecutorService) ServiceLocator2.getInstance(12, 8257, injector)).execute(new LaunchFetchRunnable(this, storyBucketLaunchConfig));
            } else {
                ((StoryViewerLaunchGate) ServiceLocator2.getInstance(13, 33493, injector)).shouldLaunch(storyBucketLaunchConfig);
            }
            // Config, viewer context and modal transition mode are attached only when the factory
            // produced an intent.
            if (baseStoryViewerActivityIntent != null) {
                baseStoryViewerActivityIntent.putExtra("extra_snack_bucket_config", storyBucketLaunchConfig);
                baseStoryViewerActivityIntent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", ((ViewerContextProvider) ServiceLocator2.getInstance(8, 8448, injector)).getViewerContext());
                baseStoryViewerActivityIntent.putExtra("activity_transition_animation_mode", TransitionMode.MODAL);
            }
            // Diagnostic extras record which source, registry, fetch time, config time and
            // initializer instance were in use at launch.
            if (bucketSource != null && baseStoryViewerActivityIntent != null) {
                baseStoryViewerActivityIntent.putExtra("bucket_source_instance_at_launch", bucketSource.toString());
                baseStoryViewerActivityIntent.putExtra("bucket_registry_instance_at_launch", ((BucketRegistry) this.bucketRegistryProvider.get()).toString());
                baseStoryViewerActivityIntent.putExtra("graphql_fetch_complete_time_ms", bucketSource.getTimestamp());
                baseStoryViewerActivityIntent.putExtra("config_launch_time", String.valueOf(storyBucketLaunchConfig.A02));
                baseStoryViewerActivityIntent.putExtra("early_initializer_instance_at_launch", String.valueOf(earlyInitializer.mUniqueIdentifier));
                if (bucketSource instanceof BucketListSource) {
                    ImmutableList buckets = ((BucketListSource) bucketSource).getBuckets();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    // For example, a bucket of type 9 with a 25-character id is logged with its
                    // first 20 characters, while other types keep the full id, giving entries like
                    // " bucket#[0] id[...] type[...]".
                    for (int i3 = 0; i3 < buckets.size(); i3++) {
                        int bucketType = ((StoryBucket) buckets.get(i3)).getBucketType();
                        String id = ((StoryBucket) buckets.get(i3)).getId();
                        stringBuilder2.append(" bucket#[").append(i3).append("] id[");
                        if (bucketType == 9 && id != null && id.length() >= 20) {
                            id = id.substring(0, 20);
                        }
                        stringBuilder2.append(id).append("] type[").append(BucketTypeMapper.mapBucketType(bucketType)).append("]");
                    }
                    baseStoryViewerActivityIntent.putExtra("buckets_at_launch", stringBuilder2.toString());
                }
            }
            if (((StoryViewerLaunchGate) ServiceLocator2.getInstance(13, 33493, injector)).shouldLaunch(storyBucketLaunchConfig) && ((GatekeeperStore) ServiceLocator2.getInstance(14, 41690, injector)).isEnabled(285988987344043L)) {
                // With no intent the deferred launch is abandoned before any loading flag or
                // listener is set, so a reset is all the cleanup needed.
                if (baseStoryViewerActivityIntent == null) {
                    ((StoryViewerLogger) ServiceLocator2.getInstance(20, 33267, injector)).log("StoryViewerLauncher", "startSpinnerAndWaitFetchFinish, null intent, cancel launch");
                    ((LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, injector)).reset();
                    return;
                }
                String str3 = storyBucketLaunchConfig.A0D;
                // The loading flag is keyed by A0D, the same id later stored as mBucketId for
                // cancelPendingLaunch to clear.
                toggleLaunchAnimation(this, str3, true);
                StoryViewerLaunchListener storyViewerLaunchListener = new StoryViewerLaunchListener(this.trayVisibilityProvider, new TrayVisibilityListener(this));
                // Kept so cancelPendingLaunch can cancel it; it is registered on StoryTrayState
                // right after.
                this.pendingListener = storyViewerLaunchListener;
                ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, storyViewerLaunchListener.injector)).log("StoryViewerLaunchTrayVisibilityListener", "startListen called");
                ((StoryTrayState) ServiceLocator2.getInstance(0, 25038, storyViewerLaunchListener.injector)).addListener(storyViewerLaunchListener);
                // The callback gets the bucket id, context and intent, and it is wrapped by the
                // props listener that subscribes to the fetch handle.
                LaunchFetchCallback callback = new LaunchFetchCallback(this, str3, context, baseStoryViewerActivityIntent);
                LaunchPropsListener launchPropsListener = new LaunchPropsListener(this.launchPropsProvider, callback);
                LaunchProps buildLaunchProps = LaunchPropsUtil.buildLaunchProps(context, baseStoryViewerActivityIntent);
                // Without props no fetch can start, so the loading flag set above is cleared and
                // the state is reset.
                if (buildLaunchProps == null) {
                    ((StoryViewerLogger) ServiceLocator2.getInstance(20, 33267, injector)).log("StoryViewerLauncher", "startSpinnerAndWaitFetchFinish, null props, cancel launch");
                    toggleLaunchAnimation(this, str3, false);
                    ((LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, injector)).reset();
                    return;
                }
                FetchHandle componentCreateComponent = FetchHandleFactory.createComponent(context, buildLaunchProps);
                LaunchStateHolder launchStateHolder = (LaunchStateHolder) ServiceLocator2.getInstance(6, 33265, injector);
                LaunchState fetchState = launchStateHolder.mState;
                // The fetch may only start from LAUNCH_START; any other state is logged and the
                // call returns.
                if (fetchState != LaunchState.LAUNCH_START) {
                    ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, launchStateHolder.injector)).logWithValue("StoryViewerLaunchState", "onLaunchFetchStart, Wrong state, ignore", "mState", fetchState);
                    return;
                }
                ((StoryViewerLogger) ServiceLocator2.getInstance(1, 33267, launchStateHolder.injector)).log("StoryViewerLaunchState", "onLaunchFetchStart called");
                // State, handle, listener and bucket id are recorded before subscribing, so a
                // cancel from this point on finds FETCH_START and the bucket to clear.
                launchStateHolder.mState = LaunchState.FETCH_START;
                launchStateHolder.mFetchComponent = componentCreateComponent;
                launchStateHolder.mPropsListener = launchPropsListener;
                launchStateHolder.mBucketId = str3;
                componentCreateComponent.subscribe(launchPropsListener);
                return;
            }
            // Immediate path: -1 leaves launchActivity to use request code 69 when an activity is
            // available.
            launchActivity(this, context, baseStoryViewerActivityIntent, -1);
        } finally {
            // Closes the trace opened at the top on every return, including the early ones.
            Tracer.A01();
        }
    }
}
