/*
 * Lazily builds one process-wide FbVpsController and keeps it in the volatile vpsController field,
 * so later calls return the stored instance. The build runs while FbVpsController.class is locked.
 * It first makes sure five shared static holders and the videoServerExecutor pool exist, each
 * through the same sequence of unlocked check, class lock, InitGuard, construction and release. It
 * then reads a large set of values through the stores reached from playerConfig,
 * vpsPlayerSettings, vpsDashSettingsHolder, vpsPrefetchSettingsHolder and vpsHttpSettingsHolder
 * into nested builders. Each builder is wrapped into its settings object, and those objects are
 * gathered into one HeroPlayerSetting next to a string map of named settings. Holders must exist
 * before they are read, and every builder must be filled before it is wrapped. The settings object
 * must be finished before the event receiver and the controller are constructed.
 */
package app.feed;

import android.content.Context;
import android.util.Pair;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.common.iopri.IoPriority;
import com.facebook.common.iopridi.IoPriorityController;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.InjectorModule;
import com.facebook.video.exoserviceclient.FbHeroServiceEventReceiver;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.video.exoserviceclient.VideoLicenseListenerImpl;
import com.facebook.video.exoserviceclient.serviceinjector.FbHeroServiceInjector;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.facebook.video.videoprotocol.config.PlaybackSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/* Injector module for {@link FbVpsController "FbVpsController"}
 */
@InjectorModule
public final class VpsControllerModule extends AbstractInjectorModule {
    /**
     * Pool created on the first controller build and reused by every later build in the process.
     * It is volatile, so the unlocked null check outside lock sees an assignment another thread
     * made inside it. The field is public and non-final, but in this file it is written only
     * inside the lock block of getVpsController.
     */
    public static volatile ExecutorService videoServerExecutor;
    /**
     * Holds the controller once a build finishes. In this file it is assigned only as the last
     * step of a successful build, while FbVpsController.class is locked. It is read both on the
     * unlocked fast path and at the return. Because the field is volatile, a reader that sees a
     * non-null value also sees every write the building thread made before the assignment,
     * including the holders and the executor.
     */
    public static volatile FbVpsController vpsController;
    /**
     * Monitor for videoServerExecutor only. The controller is locked on FbVpsController.class and
     * each holder on its own class, so these are separate locks that never stand in for one
     * another.
     */
    public static final Object lock = new Object();

    /**
     * Returns the shared controller, building it on the first call that gets through InitGuard.
     * Only that first build reads anything from injectorContext; later calls return the stored
     * instance and ignore the argument. The locks nest: FbVpsController.class is held while the
     * holder class locks and lock are taken. Other code that takes those in the reverse order
     * while waiting on this monitor can deadlock.
     */
    public static final FbVpsController getVpsController(final InjectorContext injectorContext) {
        // Unlocked fast path. The state is checked again through InitGuard inside the lock,
        // because another thread may have finished the build while this one waited.
        if (vpsController == null) {
            // Only one thread at a time runs the body. A thread that passed the unlocked null
            // check while another thread was building waits here. It then hands the field's
            // current value to InitGuard: the finished controller if that build succeeded, or null
            // if it threw.
            synchronized(FbVpsController.class) {
                // A null guard means this call does no build. It falls through to return whatever
                // vpsController holds at that point.
                final InitGuard guard = InitGuard.acquire(vpsController, injectorContext);
                // On the null path the whole build and its finally block are skipped, so release
                // is called only on a guard that acquire actually returned.
                if (guard != null) {
                    // Everything up to the assignment of vpsController runs inside this try. If
                    // any lookup or constructor throws, the finally still runs on the guard and
                    // the exception leaves the method.
                    try {
                        // Every dependency below is resolved from the application injector rather
                        // than from the caller's context.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // The application Context has three uses below. Its cache and files
                        // directories become the cache and download locations,
                        // ContextUtils.getSdkVersion reads it to decide isOnWireless, and it is
                        // the first controller argument.
                        Context context = AppContextProvider.getContext(applicationInjector);
                        // The A01 store of this helper supplies the two integer map entries
                        // dash.min_loadable_retry_count and vps.recent_active_session_count, as
                        // well as the A0G and A0H player settings. The helper itself is the third
                        // controller argument. The VpsConfigHelper values used inside the Tigon
                        // builder and the Liger string choices are looked up separately through
                        // ServiceLocator2.A05.
                        final VpsConfigHelper vpsConfigHelper = VpsConfigHelper.A00(applicationInjector);
                        // The same double-checked pattern is repeated for each shared holder.
                        // Check unlocked, lock the holder's class, let InitGuard decide, then call
                        // A01 on the guard in finally so it runs even when the constructor throws.
                        // The holder ends up in a static, so every later controller build reuses
                        // it.
                        if (VpsSessionHolder.A01 == null) {
                            synchronized (VpsSessionHolder.class) {
                                InitGuard sessionGuard = InitGuard.acquire(VpsSessionHolder.A01, applicationInjector);
                                if (sessionGuard != null) {
                                    try {
                                        // The session holder is built from the application
                                        // injector of applicationInjector, one hop further than
                                        // the lookups around it, which use applicationInjector
                                        // itself. The Liger, Tigon, HTTP and DASH holders and the
                                        // executor below take the same extra hop. Changing the
                                        // injector used here would change where only the holder's
                                        // dependencies come from.
                                        InjectorContext sessionInjector = applicationInjector.getApplicationInjector();
                                        // The static is set inside the try and before release in
                                        // finally. When the guard is released, the holder is
                                        // already stored for the next thread that takes the class
                                        // lock or reads the field unlocked.
                                        VpsSessionHolder.A01 = new VpsSessionHolder(sessionInjector);
                                    } finally {
                                        sessionGuard.release();
                                    }
                                }
                            }
                        }
                        // Read only after the init block, so the local holds the instance set just
                        // above or by whichever thread set it first.
                        final VpsSessionHolder vpsSessionHolder = VpsSessionHolder.A01;
                        // playerConfig.A00 is the table passed to the ServiceLocator2.A05 calls
                        // that fill the cache settings builder and most player settings fields.
                        // playerConfig also supplies plain fields, instance methods and static
                        // helpers such as A0A, A0B and A03 to A09 that pick keys, directories and
                        // fallback values further down.
                        final PlayerConfig playerConfig = PlayerConfig.A04(applicationInjector);
                        // Resolved only so it can be passed on unchanged. It is the fifth
                        // controller argument and nothing else in this method reads it.
                        final HostConfig hostConfig = HostConfig.A00(applicationInjector);
                        // mGks is read directly for four values: the dash.lower_priority_on_pause
                        // and dash.enable_protected_content_playback map entries and the
                        // stallReason and log flags. It is also the second controller argument.
                        final GatekeeperStore mGks = GatekeeperProvider.get(applicationInjector);
                        // This one object feeds the retry and surface settings, the live DASH and
                        // prefetch entries of the settings map, the live retry delay and the A5l,
                        // A4S, A4m and A0a player fields. It is also passed to the controller.
                        // Each value is taken from its fields once, so a later change to the
                        // object does not reach values already copied.
                        final VpsTigonSettings vpsTigonSettings = VpsTigonSettings.A00(applicationInjector);
                        if (LigerSettingsHolder.A0G == null) {
                            synchronized (LigerSettingsHolder.class) {
                                InitGuard ligerGuard = InitGuard.acquire(LigerSettingsHolder.A0G, applicationInjector);
                                if (ligerGuard != null) {
                                    try {
                                        InjectorContext ligerInjector = applicationInjector.getApplicationInjector();
                                        ContextHelperFactory.A02(ligerInjector);
                                        GatekeeperStore ligerGks = GatekeeperProvider.get(ligerInjector);
                                        // The holder is constructed from the store resolved
                                        // through ligerInjector. Its fields are int, long, boolean
                                        // and String values: the throttling, sampling, domain and
                                        // idle session entries of the settings map convert them to
                                        // text, and A0F is also copied into A4Y.
                                        LigerSettingsHolder.A0G = new LigerSettingsHolder(ligerGks);
                                    } finally {
                                        ligerGuard.release();
                                    }
                                }
                            }
                        }
                        // Same pattern as the session holder. Its fields feed several string
                        // entries in the settings map below, and A0F also feeds A4Y directly.
                        final LigerSettingsHolder mLigerSettingsHolder = LigerSettingsHolder.A0G;
                        // In this method only its A01 store is read, for the
                        // prefetch.block_on_same_cache_key_timeout_ms map entry. The logging
                        // values inside the Tigon builder are looked up through vpsPlayerSettings
                        // instead.
                        final VpsLoggingSettings vpsLoggingSettings = VpsLoggingSettings.A00(applicationInjector);
                        // Passed to the controller unchanged, as is fbNetworkManager on the next
                        // line. Neither is read while the settings are built.
                        final BroadcastManagerProvider broadcastManagerProvider = BroadcastManagerProvider.A00(applicationInjector);
                        final FbNetworkManager fbNetworkManager = FbNetworkManager.getInstance(applicationInjector);
                        // Each numeric id gives a separate ScopedProviderFactory. All six are
                        // passed to the controller by position, so the id-to-argument pairing
                        // exists only in the constructor call at the end.
                        final LazyProvider2 scopedProviderFactory = ProviderFactory.get(8599, applicationInjector);
                        // The event bus goes only into FbHeroServiceEventReceiver, which is built
                        // after the HeroPlayerSetting is complete.
                        final EventBus3 eventBus3 = EventBus3.A00(applicationInjector);
                        SphericalConfig.A00(applicationInjector);
                        TriStateProviderFactory.A03(applicationInjector);
                        // Read once further down, through AdD(381, false), to set A5E of the
                        // player settings. No other value in this method comes from it.
                        final GatekeeperStore3 intGatekeepers = ContextHelperFactory.A02(applicationInjector);
                        final LazyProvider2 scopedProviderFactory2 = ProviderFactory.get(16817, applicationInjector);
                        final LazyProvider2 scopedProviderFactory3 = ProviderFactory.get(16696, applicationInjector);
                        final LazyProvider2 scopedProviderFactory4 = ProviderFactory.get(16820, applicationInjector);
                        // Unlike the other provider factories fetched here, this one is given to
                        // VpsListener. It reaches the controller only inside that listener.
                        final LazyProvider2 scopedProviderFactory5 = ProviderFactory.get(16578, applicationInjector);
                        // Used only as the argument to the IoPriorityController.A04 calls placed
                        // next to the two io_pri entries of the settings map.
                        final IoPriorityController ioPriorityController = IoPriorityController.A01(applicationInjector);
                        if (TigonRequestHolder.A01 == null) {
                            synchronized (TigonRequestHolder.class) {
                                InitGuard tigonGuard = InitGuard.acquire(TigonRequestHolder.A01, applicationInjector);
                                if (tigonGuard != null) {
                                    try {
                                        // The request source is resolved from the application
                                        // injector of applicationInjector, and the new holder
                                        // keeps it. The holder is then published through the
                                        // static before the guard is released.
                                        TigonRequestSource requestSource = TigonRequestSource.A00(applicationInjector.getApplicationInjector());
                                        TigonRequestHolder.A01 = new TigonRequestHolder(requestSource);
                                    } finally {
                                        tigonGuard.release();
                                    }
                                }
                            }
                        }
                        // The holder instance is passed to VideoLicenseListenerImpl, not to the
                        // controller directly.
                        final TigonRequestHolder instance = TigonRequestHolder.A01;
                        // The analytics logger is used, like the clock three lines down, only to
                        // build VideoLicenseListenerImpl.
                        final AnalyticsLogger analyticsLogger = AnalyticsClientModule.A02(applicationInjector);
                        // This provider is read exactly once, before any builder is filled. The
                        // analytics session id stored in A25 is therefore fixed for the lifetime
                        // of this controller.
                        final LazyProvider2 lazyProvider = ProviderFactory.get(8505, applicationInjector);
                        // Passed to the controller right after the license listener. Only its
                        // position in the argument list ties it to this lookup.
                        final LazyProvider2 scopedProviderFactory6 = ProviderFactory.get(16892, applicationInjector);
                        final AwakeTimeSinceBootClock awakeTimeSinceBootClock = ClockModule.sgetAwakeClock(applicationInjector);
                        // vpsPlayerSettings.A00 is the table handed to every ServiceLocator2.A05
                        // call that fills vpsTigonBuilder. Its A01, A02 and A03 methods also set
                        // A0l, A0o and A1F of that builder directly, without a key.
                        final VpsPlayerSettings vpsPlayerSettings = VpsPlayerSettings.A00(applicationInjector);
                        if (VpsHttpSettingsHolder.A02 == null) {
                            synchronized (VpsHttpSettingsHolder.class) {
                                InitGuard httpGuard = InitGuard.acquire(VpsHttpSettingsHolder.A02, applicationInjector);
                                if (httpGuard != null) {
                                    try {
                                        InjectorContext httpInjector = applicationInjector.getApplicationInjector();
                                        VpsHttpSettingsHolder.A02 = new VpsHttpSettingsHolder(httpInjector);
                                    } finally {
                                        httpGuard.release();
                                    }
                                }
                            }
                        }
                        // Only its A00 store and the static VpsHttpSettingsHolder.A00 check are
                        // used, both while vpsCacheSettingsBuilder is filled.
                        final VpsHttpSettingsHolder vpsHttpSettingsHolder = VpsHttpSettingsHolder.A02;
                        // Unlike the static holders, these settings objects are constructed fresh
                        // on each build and are not shared with other callers.
                        final VpsUploadSettings vpsUploadSettings = new VpsUploadSettings(applicationInjector);
                        // Like featureHelper on the next line, this is resolved here and only
                        // passed to the controller. No settings value depends on it.
                        final FbHttpRequestProcessor httpRequestProcessor = FbHttpRequestProcessor.A01(applicationInjector);
                        final VpsFeatureHelper featureHelper = VpsRequestRouter.A01(applicationInjector);
                        // Unlike the holders, the executor is a static of this module and is
                        // locked on lock. It is created once per process and reused by every
                        // controller build, including a repeated build after an earlier one threw.
                        if (videoServerExecutor == null) {
                            synchronized (lock) {
                                InitGuard videoServerExecutorInitGuard = InitGuard.acquire(videoServerExecutor, applicationInjector);
                                if (videoServerExecutorInitGuard != null) {
                                    try {
                                        // The executor factory is reached through the application
                                        // injector of applicationInjector, the same extra hop the
                                        // holders take.
                                        InjectorContext videoServerInjectorContext = applicationInjector.getApplicationInjector();
                                        GatekeeperProvider.get(videoServerInjectorContext);
                                        videoServerExecutor = ExecutorFactory2.A00(videoServerInjectorContext).A01(Integer.MAX_VALUE, ThreadPriority.NORMAL, "VideoServerThread");
                                    } finally {
                                        videoServerExecutorInitGuard.release();
                                    }
                                }
                            }
                        }
                        // The pool is handed to the controller as vpsThreadPool. The scheduled
                        // executors below are separate and do not replace it.
                        final ExecutorService vpsThreadPool = videoServerExecutor;
                        // Two scheduled executors are fetched, but only one reaches the
                        // controller. The choice is made by a flag just before construction.
                        final ScheduledExecutorService scheduledExecutorService = ExecutorProvider.A0K(applicationInjector);
                        final ScheduledExecutorService fbSafeScheduledExecutorService = ExecutorProvider.A0L(applicationInjector);
                        if (VpsDashSettingsHolder.A02 == null) {
                            synchronized (VpsDashSettingsHolder.class) {
                                InitGuard dashGuard = InitGuard.acquire(VpsDashSettingsHolder.A02, applicationInjector);
                                if (dashGuard != null) {
                                    try {
                                        InjectorContext dashInjector = applicationInjector.getApplicationInjector();
                                        // The DASH holder is constructed from the further
                                        // application injector. Its A01 store and A00 table are
                                        // what vpsDashBuilder reads from further down.
                                        VpsDashSettingsHolder.A02 = new VpsDashSettingsHolder(dashInjector);
                                    } finally {
                                        dashGuard.release();
                                    }
                                }
                            }
                        }
                        final VpsDashSettingsHolder vpsDashSettingsHolder = VpsDashSettingsHolder.A02;
                        // Built per call, like VpsUploadSettings. Its A00 store and A01 field feed
                        // vpsCacheBuilder.
                        final VpsPrefetchSettingsHolder vpsPrefetchSettingsHolder = new VpsPrefetchSettingsHolder(applicationInjector);
                        // Passed only to the controller, as the third argument from the end.
                        final FacebookAppChecker instance2 = FacebookAppChecker.A00(applicationInjector);
                        // Used in two places. It reports null Tigon Liger settings after the
                        // HeroPlayerSetting is built, and it is the second-to-last controller
                        // argument.
                        final LazyInstance errorReporterProvider = TriStateProviderFactory.A01(applicationInjector);
                        // Built per call, and only its A00 table is used, for the two AdD checks
                        // that make up enableNotifyInSurface.
                        final VpsPlaybackSettingsHolder vpsPlaybackSettingsHolder = new VpsPlaybackSettingsHolder(applicationInjector);
                        // The last controller argument. Nothing else reads it.
                        final LazyProvider2 scopedProviderFactory9 = ProviderFactory.get(8735, applicationInjector);
                        // The provider's value is cast to String. Any other type throws
                        // ClassCastException and aborts the build before a controller exists. The
                        // string becomes A25 of the player settings.
                        String vpsAnalyticsSessionId = (String) lazyProvider.get();
                        // These three values come from plain fields of vpsTigonSettings rather
                        // than from store lookups. They reflect whatever that object held when it
                        // was resolved above.
                        int minRetryCount = vpsTigonSettings.A08;
                        int maxRetryCount = vpsTigonSettings.A09;
                        boolean isEnabledInBackground = vpsTigonSettings.A0V;
                        // The three values are copied from VpsTigonSettings at build time. A later
                        // change in that object does not reach this settings instance.
                        final HeroPlayerRetrySettings retrySettings = new HeroPlayerRetrySettings(minRetryCount, maxRetryCount, isEnabledInBackground);
                        boolean enableDynamicBitrateFloor = vpsTigonSettings.A0U;
                        boolean useMaxResolutionForAbrThrottle = vpsTigonSettings.A0W;
                        boolean useSqInsteadOfNadMediaType = vpsTigonSettings.A0Y;
                        boolean disableNadFallbackSdkDecoder = vpsTigonSettings.A0X;
                        // Arguments are positional: four booleans of the same type in this order.
                        // Swapping two compiles cleanly and silently exchanges their meaning.
                        final HeroPlayerSurfaceSettings surfaceSettings = new HeroPlayerSurfaceSettings(enableDynamicBitrateFloor, useMaxResolutionForAbrThrottle, useSqInsteadOfNadMediaType, disableNadFallbackSdkDecoder);
                        // One ExperimentOption is passed to Afe, and its A00 is read afterwards.
                        // The context string in the pair therefore comes from the same object that
                        // served the lookup.
                        final ExperimentOption experimentOption = ExperimentOption.A02().A04();
                        // The first read through the player store. It happens before any builder
                        // exists, so the audio focus answer and its context string are settled
                        // before the cache settings are read. The result is held boxed until the
                        // builder's A4G is set.
                        Boolean isEnableAudioFocus = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afe(288054868123038L, experimentOption);
                        // experimentOption.A00 is dereferenced here. If Afe leaves it null,
                        // NullPointerException is thrown and the build aborts before any settings
                        // object exists.
                        String isEnableAudioFocusContextInfo = experimentOption.A00.toString();
                        // first holds the Afe result kept in isEnableAudioFocus. A4G later stores
                        // its negation and A21 the context string. That Boolean is unboxed when
                        // A4G is set, so a null from Afe throws NullPointerException during the
                        // build.
                        final Pair<Boolean, String> disableAudioFocus = new Pair<Boolean, String>(isEnableAudioFocus, isEnableAudioFocusContextInfo);
                        // PlayerConfig.A0B swaps the two directories. Cache and download locations
                        // are therefore always different, one under getCacheDir() and the other
                        // under getFilesDir().
                        String cacheLocation = (PlayerConfig.A0B(playerConfig) ? context.getCacheDir() : context.getFilesDir()).toString();
                        // Example: with A0B true, the cache goes under getCacheDir() and downloads
                        // under getFilesDir(). With A0B false, the two swap. A0B is called once
                        // per line, so the pair stays distinct only while it gives the same answer
                        // on both calls.
                        String downloadLocation = (PlayerConfig.A0B(playerConfig) ? context.getFilesDir() : context.getCacheDir()).toString();
                        // Every field this builder needs is set before cacheSettingsBuilder.A00()
                        // below. The result is stored in A1n of the player settings.
                        HeroSettingsBuilder cacheSettingsBuilder = new HeroSettingsBuilder();
                        // Both locations are the File paths as strings. No directory is created or
                        // checked here.
                        cacheSettingsBuilder.A03 = cacheLocation;
                        cacheSettingsBuilder.A04 = downloadLocation;
                        cacheSettingsBuilder.A07 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131029720898671L);
                        // A07 and A0E of the cache builder each read one flag and do not depend on
                        // the memory table branch below.
                        cacheSettingsBuilder.A0E = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288020507663475L);
                        // With this flag on, the cache size comes from a table of device size to
                        // cache size, both in MiB. With it off, the fixed key in the else branch
                        // applies. Example: table "2048:100, 4096:256" on a device with 3000 MiB
                        // picks 2048, so 100 MiB, which is 104857600 bytes.
                        if (((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288020507008109L)) {
                            // Queried only when the flag above is on. The result is treated as a
                            // byte count: it is divided by 1048576 below and logged as
                            // availableStorageBytes.
                            long totalMemoryAvailableInBytes = StorageStats.A01().A05(StorageScope.A00);
                            // Integer division rounds down to whole MiB. For example,
                            // 3,500,000,000 bytes gives 3337.
                            int totalMemoryAvailableInMegaBytes = (int) (totalMemoryAvailableInBytes / 1048576L);
                            // The config string is split on commas. "".split(",") yields one empty
                            // element, not an empty array, so an empty value reaches the loop as a
                            // single skipped entry and leaves the table empty.
                            String[] memSizeToCacheSize = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(850970460488504L).split(",");
                            // A TreeMap keeps the keys sorted, which floorEntry below needs to
                            // find the largest key not above the device's MiB. An empty map makes
                            // floorEntry return null.
                            TreeMap<Integer, Integer> memSizeToCacheSizeTreeMap = new TreeMap<>();
                            // Each element is either empty or a candidate key:value pair. Parsing
                            // stops at the first bad pair.
                            for (String pair : memSizeToCacheSize) {
                                // Empty entries, for example from a trailing comma or ",,", are
                                // skipped without affecting the rest.
                                if (!pair.isEmpty()) {
                                    // Java's split drops trailing empty strings, so "2048:" gives
                                    // one element and counts as malformed. ":100" gives two
                                    // elements, but the empty first one fails parseInt. "1:2:3"
                                    // gives three and is rejected at once.
                                    String[] keyValuePair = pair.split(":");
                                    // An entry that is not exactly one key and one value throws
                                    // the whole table away, not just that entry. One bad pair
                                    // sends every device to the fallback size.
                                    if (keyValuePair.length != 2) {
                                        // A new empty map replaces the table, so pairs parsed
                                        // before the bad one are lost too. Example:
                                        // "2048:100,4096" stores 2048 first, then the second pair
                                        // splits into one element and the whole table is dropped.
                                        memSizeToCacheSizeTreeMap = new TreeMap<>();
                                        // Leaving the loop means later pairs, valid or not, are
                                        // never looked at once one pair fails.
                                        break;
                                    }
                                    // Each side is trimmed, so spaces around the numbers and
                                    // around the colon are accepted. A non-numeric side, or a
                                    // number outside int range, also clears the table. A repeated
                                    // key keeps the value that comes last.
                                    try {
                                        // parseInt also accepts a leading sign. "-1:50" is
                                        // therefore a valid entry whose key lies below any real
                                        // device size, so every device below the next larger key
                                        // gets 50 MiB.
                                        int memSize = Integer.parseInt(keyValuePair[0].trim());
                                        int cacheSize = Integer.parseInt(keyValuePair[1].trim());
                                        memSizeToCacheSizeTreeMap.put(memSize, cacheSize);
                                    } catch (NumberFormatException e) {
                                        // Only NumberFormatException is caught. The reset and
                                        // break match the wrong-length branch, so both kinds of
                                        // bad entry end parsing with an empty table and lead to
                                        // the fallback.
                                        memSizeToCacheSizeTreeMap = new TreeMap<>();
                                        break;
                                    }
                                }
                            }
                            // floorEntry picks the largest key not above the device's MiB. A
                            // device smaller than every key, or an empty table, gets null and so
                            // the fallback.
                            Map.Entry<Integer, Integer> entry = memSizeToCacheSizeTreeMap.floorEntry(totalMemoryAvailableInMegaBytes);
                            // The fallback uses the same key as the flag-off branch, so both paths
                            // agree when no table entry applies. The MiB value is multiplied as a
                            // long, but the cast back to int wraps for 2048 MiB or more. 2048 ×
                            // 1048576 = 2147483648, one above Integer.MAX_VALUE, becomes a
                            // negative size. A long from Ash above int range is likewise cut by
                            // the cast.
                            int cacheSizeInBytes = entry == null ? (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569495483648226L) : (int) (((Integer) entry.getValue()).intValue() * 1048576L);
                            // Logs the raw byte count and the chosen size, so a wrapped or
                            // fallback value shows up here.
                            PlayerLog.A01("FbHeroPlayerConfig", "availableStorageBytes: %s, cacheSizeInBytes %s", totalMemoryAvailableInBytes, cacheSizeInBytes);
                            // A01 is written on both branches, so the builder never keeps its
                            // initial value for the cache size.
                            cacheSettingsBuilder.A01 = cacheSizeInBytes;
                        } else {
                            // On this path there is no storage probe, no table parsing and no log
                            // line. The cast to int applies as on the fallback above.
                            cacheSettingsBuilder.A01 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569495483648226L);
                        }
                        cacheSettingsBuilder.A00 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132445437854003L);
                        // The long from Ash is cast to int, so a value above Integer.MAX_VALUE
                        // wraps before it reaches A02.
                        cacheSettingsBuilder.A02 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569495484172515L);
                        // Needs both a surface from SurfaceAvailabilityChecker.A05() and the flag.
                        // The flag is not consulted when no surface is available.
                        cacheSettingsBuilder.A0D = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() && ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287737039231860L);
                        // On if either the flag or the experiment lookup is on. The experiment is
                        // not queried when the flag already gives true.
                        cacheSettingsBuilder.A08 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288020507139182L) || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afe(286053411853512L, ExperimentOption.A07);
                        // These four are fixed to true and do not depend on any key.
                        cacheSettingsBuilder.A05 = true;
                        cacheSettingsBuilder.A0A = true;
                        cacheSettingsBuilder.A0C = true;
                        cacheSettingsBuilder.A06 = true;
                        cacheSettingsBuilder.A0B = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288020507597938L);
                        cacheSettingsBuilder.A09 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106407271988L);
                        // Built here. Setting a cacheSettingsBuilder field after this call has no
                        // effect on cacheSettings.
                        final CacheSettings cacheSettings = cacheSettingsBuilder.A00();
                        // The HTTP client config is filled from three playerConfig fields only. No
                        // store is read for it.
                        HttpClientConfigBuilder httpClientBuilder = new HttpClientConfigBuilder();
                        // Three values are copied from playerConfig fields as they are at build
                        // time.
                        httpClientBuilder.A02 = playerConfig.A0W;
                        httpClientBuilder.A00 = playerConfig.A03;
                        httpClientBuilder.A01 = playerConfig.A04;
                        // The builder is passed whole to the HttpClientConfig constructor. The
                        // result waits in a local and is stored in A1t much further down.
                        final HttpClientConfig httpClientConfig = new HttpClientConfig(httpClientBuilder);
                        final int networkType = ContextUtils.getSdkVersion(context);
                        // Only these three ContextUtils.getSdkVersion codes count; any other result gives
                        // false. The flag drives the A0F key choice and is stored in A4M.
                        final boolean isOnWireless = networkType == 2011 || networkType == 2012 || networkType == 2013;
                        // From here up to new HeroPlayerSetting, every write goes into this one
                        // builder. Several fields take nested settings objects built along the
                        // way, such as A1p, A1l, A1r, A1x, A1y, A1o, A1m, A1w and the Liger
                        // fields.
                        HeroPlayerSettingsBuilder heroPlayerSettingsBuilder = new HeroPlayerSettingsBuilder();
                        // In the reads on playerConfig.A00, the first argument of
                        // ServiceLocator2.A05 always pairs with one cast: 1 with GatekeeperStore,
                        // 2 with GatekeeperStore3, 3 with SurfaceAvailabilityChecker, 4 with
                        // VpsConfigHelper and 5 with TriState. Each read repeats the lookup
                        // instead of keeping the store in a local.
                        heroPlayerSettingsBuilder.A4y = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093522370060L);
                        // These four string settings pass through PlayerConfig.A09 before storing,
                        // unlike other B3C reads, which are stored raw.
                        heroPlayerSettingsBuilder.A2A = PlayerConfig.A09(((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851043475850052L));
                        heroPlayerSettingsBuilder.A29 = PlayerConfig.A09(((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851043475915589L));
                        heroPlayerSettingsBuilder.A47 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050584296845L);
                        heroPlayerSettingsBuilder.A2C = PlayerConfig.A09(((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851043475981126L));
                        heroPlayerSettingsBuilder.A2B = PlayerConfig.A09(((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851043476046663L));
                        // With a surface available, one key applies; otherwise the other. The long
                        // from Ash is cast to int, so values beyond int range are cut. The same
                        // split by SurfaceAvailabilityChecker.A05() recurs for A0r, A0t, A0s, A5W
                        // and the LoadControl settings.
                        heroPlayerSettingsBuilder.A0q = (int) (((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569212016593018L) : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529847449891L));
                        // A11 takes one key whether or not a surface is available, unlike A0q just
                        // above.
                        heroPlayerSettingsBuilder.A11 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529847908644L);
                        // The session id is stored as read. A null from the provider passes the
                        // cast and reaches the builder as null.
                        heroPlayerSettingsBuilder.A25 = vpsAnalyticsSessionId;
                        heroPlayerSettingsBuilder.A5N = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131064085814716L);
                        heroPlayerSettingsBuilder.A17 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529845418252L);
                        heroPlayerSettingsBuilder.A3Y = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131064082079138L);
                        // The three visibility values are cast from long to int before being
                        // stored in A0E, A0D and A0C.
                        final int fovRenderAreaVisibilityInDp = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529844107529L);
                        final int screenSizeVisibilityRequirementInDp = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529844041992L);
                        final int visibilityFromPlayerEdgesInDp = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529843976455L);
                        heroPlayerSettingsBuilder.A0E = fovRenderAreaVisibilityInDp;
                        heroPlayerSettingsBuilder.A0D = screenSizeVisibilityRequirementInDp;
                        heroPlayerSettingsBuilder.A0C = visibilityFromPlayerEdgesInDp;
                        heroPlayerSettingsBuilder.A2k = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054867598742L);
                        heroPlayerSettingsBuilder.A3j = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054868516260L);
                        heroPlayerSettingsBuilder.A3k = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131064082275749L);
                        heroPlayerSettingsBuilder.A13 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529848039718L);
                        heroPlayerSettingsBuilder.A5C = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131064085552570L);
                        heroPlayerSettingsBuilder.A55 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054871727544L);
                        // cacheSettings is complete at this point; nothing below writes to
                        // cacheSettingsBuilder.
                        heroPlayerSettingsBuilder.A1n = cacheSettings;
                        heroPlayerSettingsBuilder.A2y = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050584427919L);
                        heroPlayerSettingsBuilder.A16 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529848170791L);
                        heroPlayerSettingsBuilder.A1A = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529848695081L);
                        // The constructor is positional: twelve values, four from PlayerConfig and
                        // eight from keys, in a fixed order. The same PlayerConfig.A03, A02, A01
                        // and A00 values are also passed when A1k, A1j, A1T and A1S are set
                        // further down. Changing one place without the other lets them disagree.
                        heroPlayerSettingsBuilder.A1p = new VideoBufferThresholds(PlayerConfig.A03(playerConfig), PlayerConfig.A02(playerConfig), (float) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132488387592506L), (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569538434107696L), PlayerConfig.A01(playerConfig), PlayerConfig.A00(playerConfig), (float) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132488386806069L), (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569538433321261L), (float) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132488387330359L), (float) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132488387264822L), (float) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132488387395896L), (float) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132488387461433L));
                        // The first key applies only when its flag is on and isOnWireless is true.
                        // In every other case the second key decides.
                        heroPlayerSettingsBuilder.A0F = (((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(286813621721112L) && isOnWireless) ? (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(568288598493098L) : (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529844238603L);
                        // A51 takes a single key, with no surface or wireless condition, unlike
                        // A0F just above.
                        heroPlayerSettingsBuilder.A51 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054871399861L);
                        // vpsTigonBuilder collects values from vpsPlayerSettings,
                        // VpsLoggingSettings and VpsTigonSettings and is wrapped once into
                        // VpsBufferSettings.
                        VpsTigonBuilder vpsTigonBuilder = new VpsTigonBuilder();
                        // Throughout vpsTigonBuilder, the first argument of ServiceLocator2.A05
                        // pairs with one cast, always on vpsPlayerSettings.A00: 0 with
                        // GatekeeperStore, 1 with VpsLoggingSettings, 2 with VpsConfigHelper, 3
                        // with VpsTigonSettings and 4 with GatekeeperStore3. Changing an index
                        // without the cast makes the cast fail when the lookup returns a different
                        // type.
                        vpsTigonBuilder.A1M = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312185697362L, Integer.MAX_VALUE);
                        vpsTigonBuilder.A1N = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312185762899L, Integer.MAX_VALUE);
                        vpsTigonBuilder.A1K = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312185631825L, 720);
                        vpsTigonBuilder.A1J = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312185566288L, 480);
                        vpsTigonBuilder.A1L = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565204811252782L, 100000);
                        vpsTigonBuilder.A1I = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312188384354L, 50000);
                        vpsTigonBuilder.A21 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837213051594L);
                        // Akb results are cast to float for this builder, so any precision beyond
                        // float is dropped before the value is stored.
                        vpsTigonBuilder.A05 = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262143246442L);
                        // VpsConfigHelper.A03 switches between two key sets here and again for
                        // A06, A07 and A1G. Those four move together whenever that helper's answer
                        // changes.
                        vpsTigonBuilder.A1H = ((VpsConfigHelper) ServiceLocator2.A05(2, 16545, vpsPlayerSettings.A00)).A03() ? (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(568194109540220L) : ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312188318817L, 25000);
                        // A1F, and A0l on the next line, are set by calling vpsPlayerSettings
                        // methods rather than reading a key. A0o further down follows the same
                        // pattern through A02().
                        vpsTigonBuilder.A1F = vpsPlayerSettings.A03();
                        vpsTigonBuilder.A0l = vpsPlayerSettings.A01();
                        // Most Ash reads in this builder are cast to int. A1h and A1i further down
                        // store the long unchanged.
                        vpsTigonBuilder.A1Y = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312188712037L);
                        vpsTigonBuilder.A1a = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312188777574L);
                        vpsTigonBuilder.A0T = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262143836267L);
                        vpsTigonBuilder.A0h = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262143901804L);
                        vpsTigonBuilder.A0R = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262145015922L);
                        vpsTigonBuilder.A0f = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262145081459L);
                        vpsTigonBuilder.A0S = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262143967341L);
                        vpsTigonBuilder.A0g = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262144032878L);
                        vpsTigonBuilder.A0V = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262145146996L);
                        vpsTigonBuilder.A0i = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262145212533L);
                        vpsTigonBuilder.A20 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837215476438L);
                        vpsTigonBuilder.A1V = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312192250997L);
                        vpsTigonBuilder.A0Y = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262142066789L);
                        vpsTigonBuilder.A0o = vpsPlayerSettings.A02();
                        vpsTigonBuilder.A1f = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312189236327L, 7000);
                        vpsTigonBuilder.A1g = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312190809199L);
                        vpsTigonBuilder.A0n = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312187597912L, 10000);
                        vpsTigonBuilder.A1w = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126846423534265L);
                        vpsTigonBuilder.A2O = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837215148755L);
                        vpsTigonBuilder.A2Q = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837215214292L);
                        vpsTigonBuilder.A2S = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837215607511L);
                        vpsTigonBuilder.A1S = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312191136882L);
                        vpsTigonBuilder.A1l = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837214755537L);
                        vpsTigonBuilder.A1W = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312191399028L);
                        vpsTigonBuilder.A0j = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262142787688L);
                        vpsTigonBuilder.A1p = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126846423272117L);
                        vpsTigonBuilder.A1q = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837212854985L);
                        vpsTigonBuilder.A24 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126846423927487L);
                        // Here the switch is VpsConfigHelper.A04, not A03, so this field can
                        // follow a different key set from the group above.
                        vpsTigonBuilder.A2N = ((VpsConfigHelper) ServiceLocator2.A05(2, 16545, vpsPlayerSettings.A00)).A04() ? ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306130746253646714L) : ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126846426090181L);
                        // A28 reads the A00 store held inside the VpsConfigHelper, through
                        // AdD(347, false), rather than the GatekeeperStore3 at index 4 used for
                        // the other AdD reads here.
                        vpsTigonBuilder.A28 = ((VpsConfigHelper) ServiceLocator2.A05(2, 16545, vpsPlayerSettings.A00)).A00.AdD(347, false);
                        // These three come from the A01 store of VpsLoggingSettings, not from the
                        // player store used around them.
                        vpsTigonBuilder.A0Z = (float) ((VpsLoggingSettings) ServiceLocator2.A05(1, 16549, vpsPlayerSettings.A00)).A01.Akc(1128330858397841L, 0.5d);
                        // Akc yields a double that is narrowed to float. 0.5 and 0.75 are exact in
                        // float, while a value such as 0.1 becomes the nearest float.
                        vpsTigonBuilder.A0a = (float) ((VpsLoggingSettings) ServiceLocator2.A05(1, 16549, vpsPlayerSettings.A00)).A01.Akc(1128330858528914L, 0.75d);
                        vpsTigonBuilder.A1Z = ((VpsLoggingSettings) ServiceLocator2.A05(1, 16549, vpsPlayerSettings.A00)).A01.AqF(565380905043175L, 3);
                        vpsTigonBuilder.A0U = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262142001252L);
                        vpsTigonBuilder.A0b = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262142394470L);
                        vpsTigonBuilder.A0c = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262142460007L);
                        // Afb takes a boolean after the key, true here, unlike the Afa reads
                        // around it, which take only the key.
                        vpsTigonBuilder.A1z = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afb(2306126846423730876L, true);
                        vpsTigonBuilder.A0k = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).AqF(565312186156118L, 50000);
                        vpsTigonBuilder.A23 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837213575884L);
                        vpsTigonBuilder.A1v = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837210102461L);
                        vpsTigonBuilder.A1m = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837214165712L);
                        vpsTigonBuilder.A1u = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837214034639L);
                        vpsTigonBuilder.A1r = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837209643702L);
                        vpsTigonBuilder.A1s = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837209709239L);
                        vpsTigonBuilder.A1t = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837209774776L);
                        vpsTigonBuilder.A1x = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837209971387L);
                        vpsTigonBuilder.A01 = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262139510877L);
                        vpsTigonBuilder.A00 = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262139445340L);
                        vpsTigonBuilder.A02 = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262139641950L);
                        // The AdD reads here and for A2R, A2L, A2K, A1n, A26 and A22 go through
                        // the GatekeeperStore3 at index 4. Each takes an int and false.
                        vpsTigonBuilder.A2T = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(389, false);
                        vpsTigonBuilder.A2R = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(382, false);
                        vpsTigonBuilder.A0Q = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262138921051L);
                        vpsTigonBuilder.A2P = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837212461766L);
                        vpsTigonBuilder.A1P = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312188449891L);
                        vpsTigonBuilder.A1c = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312189629545L);
                        vpsTigonBuilder.A25 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(281831459979727L);
                        vpsTigonBuilder.A1y = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(281831460045264L);
                        vpsTigonBuilder.A2M = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(281831460110801L);
                        vpsTigonBuilder.A06 = (float) (((VpsConfigHelper) ServiceLocator2.A05(2, 16545, vpsPlayerSettings.A00)).A03() ? ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1131144063025410L) : ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262140821599L));
                        vpsTigonBuilder.A07 = (float) (((VpsConfigHelper) ServiceLocator2.A05(2, 16545, vpsPlayerSettings.A00)).A03() ? ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1131144063090947L) : ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262140887136L));
                        vpsTigonBuilder.A1G = (int) (((VpsConfigHelper) ServiceLocator2.A05(2, 16545, vpsPlayerSettings.A00)).A03() ? ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(568194109474683L) : ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312189432936L));
                        vpsTigonBuilder.A1b = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312189891690L);
                        vpsTigonBuilder.A2V = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837213248203L);
                        vpsTigonBuilder.A1d = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312190022763L);
                        vpsTigonBuilder.A1T = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312190088300L);
                        vpsTigonBuilder.A1e = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312190153837L);
                        vpsTigonBuilder.A1X = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312190219374L);
                        vpsTigonBuilder.A1O = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312191202419L);
                        // Values from VpsTigonSettings are copied as they stand at build time.
                        // A0y, A0w, A13 and A08 are fixed numbers with no key behind them.
                        vpsTigonBuilder.A0x = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A03;
                        vpsTigonBuilder.A0y = 100000000;
                        vpsTigonBuilder.A0z = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A04;
                        vpsTigonBuilder.A10 = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A05;
                        vpsTigonBuilder.A12 = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A06;
                        vpsTigonBuilder.A0w = 15000;
                        vpsTigonBuilder.A0D = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A00;
                        vpsTigonBuilder.A0p = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A02;
                        vpsTigonBuilder.A0u = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363729302714L);
                        vpsTigonBuilder.A0s = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363727074472L);
                        vpsTigonBuilder.A1B = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363732972754L);
                        vpsTigonBuilder.A1C = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363733038291L);
                        vpsTigonBuilder.A0K = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313685541000L);
                        vpsTigonBuilder.A0I = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313686196365L);
                        vpsTigonBuilder.A0J = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313685606537L);
                        vpsTigonBuilder.A0L = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313686261902L);
                        vpsTigonBuilder.A2H = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A0S;
                        vpsTigonBuilder.A2J = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888756198417L);
                        vpsTigonBuilder.A2I = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126897967598596L);
                        vpsTigonBuilder.A0N = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313682526336L);
                        vpsTigonBuilder.A2B = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888748465127L);
                        vpsTigonBuilder.A0t = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363726746791L);
                        vpsTigonBuilder.A2E = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888755084299L);
                        vpsTigonBuilder.A0E = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313685278855L);
                        vpsTigonBuilder.A2F = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888751807485L);
                        vpsTigonBuilder.A18 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728647350L);
                        vpsTigonBuilder.A14 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728319667L);
                        vpsTigonBuilder.A1A = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728843960L);
                        vpsTigonBuilder.A17 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728712887L);
                        vpsTigonBuilder.A13 = 2100;
                        vpsTigonBuilder.A19 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728975033L);
                        vpsTigonBuilder.A16 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728385204L);
                        vpsTigonBuilder.A15 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363728450741L);
                        vpsTigonBuilder.A0M = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313682002047L);
                        vpsTigonBuilder.A2G = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126897965763582L);
                        vpsTigonBuilder.A0O = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313682591873L);
                        vpsTigonBuilder.A0P = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313682657410L);
                        // AdD(351) also gates A4T of the player settings, where it is combined
                        // with a second key.
                        vpsTigonBuilder.A2L = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(351, false);
                        vpsTigonBuilder.A2K = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(348, false);
                        // Stored without an int cast, unlike the Ash reads around it, so A1h and
                        // A1i keep the full long.
                        vpsTigonBuilder.A1h = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312187728986L);
                        vpsTigonBuilder.A1i = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312187794523L);
                        vpsTigonBuilder.A0H = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313680887933L);
                        vpsTigonBuilder.A08 = 0.5f;
                        vpsTigonBuilder.A09 = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A01;
                        vpsTigonBuilder.A0q = ((VpsTigonSettings) ServiceLocator2.A05(3, 16547, vpsPlayerSettings.A00)).A07;
                        vpsTigonBuilder.A1n = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(20, false);
                        vpsTigonBuilder.A0m = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312185893973L);
                        vpsTigonBuilder.A11 = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312187991132L);
                        vpsTigonBuilder.A1E = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363731727566L);
                        vpsTigonBuilder.A26 = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(69, false);
                        vpsTigonBuilder.A1U = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312188515428L);
                        vpsTigonBuilder.A0X = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262143115369L);
                        vpsTigonBuilder.A22 = ((GatekeeperStore3) ServiceLocator2.A05(4, 8227, vpsPlayerSettings.A00)).AdD(67, false);
                        vpsTigonBuilder.A2U = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837213641421L);
                        // A1j and A1k are strings taken straight from B3C. Unlike four of the
                        // player settings strings, they do not pass through PlayerConfig.A09.
                        vpsTigonBuilder.A1j = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).B3C(846787163849017L);
                        vpsTigonBuilder.A1k = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).B3C(846787163914554L);
                        vpsTigonBuilder.A0F = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262141280354L);
                        vpsTigonBuilder.A0G = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262141345891L);
                        vpsTigonBuilder.A0v = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363731662029L);
                        vpsTigonBuilder.A1D = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363731924175L);
                        vpsTigonBuilder.A2D = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888755543053L);
                        vpsTigonBuilder.A2C = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888755936271L);
                        vpsTigonBuilder.A2A = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888755870734L);
                        vpsTigonBuilder.A0r = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565363732317393L);
                        vpsTigonBuilder.A0B = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313685803146L);
                        vpsTigonBuilder.A0A = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313685868683L);
                        vpsTigonBuilder.A0C = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128313685934220L);
                        vpsTigonBuilder.A29 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283888756001808L);
                        vpsTigonBuilder.A03 = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262144360559L);
                        vpsTigonBuilder.A1Q = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312191005808L);
                        vpsTigonBuilder.A1R = (int) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Ash(565312191071345L);
                        vpsTigonBuilder.A1o = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(283837214821074L);
                        vpsTigonBuilder.A27 = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Afa(2306126846429039317L);
                        vpsTigonBuilder.A0W = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262145409142L);
                        vpsTigonBuilder.A04 = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262145540215L);
                        vpsTigonBuilder.A0e = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262144688240L);
                        vpsTigonBuilder.A0d = (float) ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsPlayerSettings.A00)).Akb(1128262144753777L);
                        // Every vpsTigonBuilder field is set above, and nothing touches the
                        // builder after it is wrapped here.
                        heroPlayerSettingsBuilder.A1l = new VpsBufferSettings(vpsTigonBuilder);
                        // The four floats are positional, and their keys are not in ascending
                        // order. The argument order is the only thing that decides which value
                        // lands in which slot.
                        VpsThrottleSettings vpsThrottleSettings = new VpsThrottleSettings((float) vpsUploadSettings.A00.Akb(1128313683771523L), (float) vpsUploadSettings.A00.Akb(1128313683902597L), (float) vpsUploadSettings.A00.Akb(1128313683837060L), (float) vpsUploadSettings.A00.Akb(1128313683968134L));
                        // Stored in A1r. This object, the retry and surface settings and the load
                        // control settings are each built once and assigned to the player builder
                        // exactly once.
                        heroPlayerSettingsBuilder.A1r = vpsThrottleSettings;
                        // vpsDashBuilder reads mostly through the A01 store of
                        // vpsDashSettingsHolder and becomes A1x as a VpsConfig.
                        VpsDashBuilder vpsDashBuilder = new VpsDashBuilder();
                        // Most DASH fields read the A01 store of the shared holder directly. The
                        // others call the static VpsDashSettingsHolder.A00 with the holder and a
                        // key, so those values go through whatever that helper does with the key.
                        vpsDashBuilder.A1A = vpsDashSettingsHolder.A01.Afa(2306126966681898152L);
                        vpsDashBuilder.A1B = vpsDashSettingsHolder.A01.Afa(2306126966681963689L);
                        vpsDashBuilder.A18 = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 282132110902177L);
                        vpsDashBuilder.A17 = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 282132110640030L);
                        vpsDashBuilder.A0P = vpsDashSettingsHolder.A01.AqF(563607087219156L, 0);
                        vpsDashBuilder.A0Q = vpsDashSettingsHolder.A01.AqF(563607087284693L, 0);
                        // Same key as vpsCacheBuilder.A0i, read through a different holder. Both
                        // fields see that one key.
                        vpsDashBuilder.A0p = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 282132108346256L);
                        vpsDashBuilder.A0f = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 281977487950661L);
                        vpsDashBuilder.A0i = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 281977488016198L);
                        vpsDashBuilder.A0g = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 281977487885124L);
                        vpsDashBuilder.A0j = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 281977488081735L);
                        vpsDashBuilder.A0m = VpsDashSettingsHolder.A00(vpsDashSettingsHolder, 281977488147272L);
                        // On only when both keys are on; the second is not queried when the first
                        // is off.
                        vpsDashBuilder.A0l = vpsDashSettingsHolder.A01.Afa(283321812846783L) && vpsDashSettingsHolder.A01.Afa(2306126331027392714L);
                        // Same key as A3D of the player settings.
                        vpsDashBuilder.A0h = vpsDashSettingsHolder.A01.Afa(283910223236165L);
                        vpsDashBuilder.A0c = vpsDashSettingsHolder.A01.Afa(288424233934656L);
                        vpsDashBuilder.A0b = vpsDashSettingsHolder.A01.Afa(288424233869119L);
                        vpsDashBuilder.A02 = vpsDashSettingsHolder.A01.AqF(569899210508680L, 0);
                        vpsDashBuilder.A0A = vpsDashSettingsHolder.A01.AqF(569899210705289L, 0);
                        vpsDashBuilder.A0O = vpsDashSettingsHolder.A01.AqF(564977178969071L, 0);
                        vpsDashBuilder.A0n = vpsDashSettingsHolder.A01.Afb(282132107821963L, false);
                        vpsDashBuilder.A0J = vpsDashSettingsHolder.A01.AqF(563607088464351L, 163840);
                        vpsDashBuilder.A0D = vpsDashSettingsHolder.A01.AqF(563607088333277L, 163840);
                        // A05 is fixed at 163840, the same literal the neighbouring reads pass
                        // alongside their keys.
                        vpsDashBuilder.A05 = 163840;
                        vpsDashBuilder.A06 = vpsDashSettingsHolder.A01.AqF(563607088660961L, 163840);
                        vpsDashBuilder.A0d = vpsDashSettingsHolder.A01.Afa(288677636874235L);
                        // A0V, A0T and A0U are stored as the raw strings. A1D below is the only
                        // DASH string that is split.
                        vpsDashBuilder.A0V = vpsDashSettingsHolder.A01.B3C(851627590353785L);
                        vpsDashBuilder.A19 = vpsDashSettingsHolder.A01.Afb(283957468138663L, false);
                        // A00 is fixed at 0.1f and has no key.
                        vpsDashBuilder.A00 = 0.1f;
                        // Stored without a cast, so A0S keeps the long. Every other Ash read in
                        // this DASH builder is cast to int.
                        vpsDashBuilder.A0S = vpsDashSettingsHolder.A01.Ash(565432444519680L);
                        vpsDashBuilder.A14 = vpsDashSettingsHolder.A01.Afa(283502201276817L);
                        // A15 repeats A14's key in its condition, so A15 can be true only when A14
                        // is.
                        vpsDashBuilder.A15 = vpsDashSettingsHolder.A01.Afa(283502201276817L) && vpsDashSettingsHolder.A01.Afa(283502201735571L);
                        vpsDashBuilder.A16 = vpsDashSettingsHolder.A01.Afa(283502201801108L);
                        vpsDashBuilder.A13 = vpsDashSettingsHolder.A01.Afa(283502201473426L);
                        vpsDashBuilder.A0L = (int) vpsDashSettingsHolder.A01.Ash(564977178248171L);
                        vpsDashBuilder.A0M = (int) vpsDashSettingsHolder.A01.Ash(564977178313708L);
                        vpsDashBuilder.A0N = (int) vpsDashSettingsHolder.A01.Ash(564977178379245L);
                        vpsDashBuilder.A0T = vpsDashSettingsHolder.A01.B3C(846452155482358L);
                        vpsDashBuilder.A0U = vpsDashSettingsHolder.A01.B3C(846452155547895L);
                        vpsDashBuilder.A0w = vpsDashSettingsHolder.A01.Afa(282132109919130L);
                        vpsDashBuilder.A0r = vpsDashSettingsHolder.A01.Afa(282132107559816L);
                        vpsDashBuilder.A0W = vpsDashSettingsHolder.A01.Afa(286813621655575L);
                        // Taken from a field of VpsStreamHelper as it is at build time, not from a
                        // key.
                        vpsDashBuilder.A1C = ((VpsStreamHelper) ServiceLocator2.A05(0, 8555, vpsDashSettingsHolder.A00)).A02;
                        vpsDashBuilder.A0R = (int) vpsDashSettingsHolder.A01.Ash(563607087415766L);
                        vpsDashBuilder.A0E = (int) vpsDashSettingsHolder.A01.Ash(563607088267740L);
                        vpsDashBuilder.A10 = vpsDashSettingsHolder.A01.Afa(282132112737193L);
                        vpsDashBuilder.A0I = (int) vpsDashSettingsHolder.A01.Ash(563607089512938L);
                        vpsDashBuilder.A0C = (int) vpsDashSettingsHolder.A01.Ash(563607089316328L);
                        vpsDashBuilder.A0B = (int) vpsDashSettingsHolder.A01.Ash(563607089381865L);
                        vpsDashBuilder.A0F = (int) vpsDashSettingsHolder.A01.Ash(563607089250791L);
                        vpsDashBuilder.A0y = vpsDashSettingsHolder.A01.Afa(282132113523634L);
                        vpsDashBuilder.A0G = (int) vpsDashSettingsHolder.A01.Ash(563607086170573L);
                        vpsDashBuilder.A12 = vpsDashSettingsHolder.A01.Afa(283807143955076L);
                        // The string is split on commas exactly as stored. An empty value yields a
                        // one-element array holding an empty string, entries keep any surrounding
                        // spaces, and a null value throws NullPointerException here.
                        vpsDashBuilder.A1D = vpsDashSettingsHolder.A01.B3C(846757097439537L).split(",");
                        vpsDashBuilder.A0o = vpsDashSettingsHolder.A01.Afa(283807144086149L);
                        vpsDashBuilder.A04 = (int) vpsDashSettingsHolder.A01.Ash(565282120860743L);
                        vpsDashBuilder.A0k = vpsDashSettingsHolder.A01.Afa(2306125141323482009L);
                        vpsDashBuilder.A0Z = vpsDashSettingsHolder.A01.Afa(282132112868266L);
                        vpsDashBuilder.A0Y = vpsDashSettingsHolder.A01.Afa(282132112933803L);
                        vpsDashBuilder.A0X = vpsDashSettingsHolder.A01.Afa(282132112999340L);
                        vpsDashBuilder.A03 = (int) vpsDashSettingsHolder.A01.Ash(563607089775083L);
                        vpsDashBuilder.A0u = vpsDashSettingsHolder.A01.Afa(282132108084111L);
                        vpsDashBuilder.A0s = vpsDashSettingsHolder.A01.Afa(2306125141320860548L);
                        vpsDashBuilder.A0t = vpsDashSettingsHolder.A01.Afa(2306125141322105745L);
                        vpsDashBuilder.A08 = (int) vpsDashSettingsHolder.A01.Ash(563607086105036L);
                        vpsDashBuilder.A0v = vpsDashSettingsHolder.A01.Afa(282132108542867L);
                        vpsDashBuilder.A09 = (int) vpsDashSettingsHolder.A01.Ash(563607085580743L);
                        // Same AdD(373) check as A30 of the player settings.
                        vpsDashBuilder.A0e = ((GatekeeperStore3) ServiceLocator2.A05(1, 8227, vpsDashSettingsHolder.A00)).AdD(373, false);
                        vpsDashBuilder.A07 = (int) vpsDashSettingsHolder.A01.Ash(563607085515206L);
                        vpsDashBuilder.A0H = (int) vpsDashSettingsHolder.A01.Ash(563607089840620L);
                        vpsDashBuilder.A0z = vpsDashSettingsHolder.A01.Afa(282132113195949L);
                        // A0q is fixed to true.
                        vpsDashBuilder.A0q = true;
                        vpsDashBuilder.A0x = vpsDashSettingsHolder.A01.Afa(282132113392560L);
                        vpsDashBuilder.A11 = vpsDashSettingsHolder.A01.Afa(282132113458097L);
                        vpsDashBuilder.A0a = vpsDashSettingsHolder.A01.Afa(281977488212809L);
                        vpsDashBuilder.A01 = (int) vpsDashSettingsHolder.A01.Ash(563452464988557L);
                        vpsDashBuilder.A0K = (int) vpsDashSettingsHolder.A01.Ash(563607090364909L);
                        // The constructor receives the whole builder. Any DASH field not set above
                        // keeps the builder's initial value.
                        VpsConfig vpsDashConfig = new VpsConfig(vpsDashBuilder);
                        heroPlayerSettingsBuilder.A1x = vpsDashConfig;
                        // vpsCacheBuilder reads through the A00 store of vpsPrefetchSettingsHolder
                        // and is wrapped into PlaybackSettings as A1y.
                        VpsCacheBuilder vpsCacheBuilder = new VpsCacheBuilder();
                        // A0o on the next line is the only field this builder copies from a holder
                        // field. All others read the holder's A00 store or are fixed literals.
                        vpsCacheBuilder.A0a = vpsPrefetchSettingsHolder.A00.Afa(288041983286412L);
                        vpsCacheBuilder.A0o = vpsPrefetchSettingsHolder.A01;
                        vpsCacheBuilder.A0i = vpsPrefetchSettingsHolder.A00.Afa(282132108346256L);
                        vpsCacheBuilder.A0Y = vpsPrefetchSettingsHolder.A00.Afa(288041983351949L);
                        vpsCacheBuilder.A0e = vpsPrefetchSettingsHolder.A00.Afa(282153581544386L);
                        vpsCacheBuilder.A0b = vpsPrefetchSettingsHolder.A00.Afa(282153581609923L);
                        vpsCacheBuilder.A0l = vpsPrefetchSettingsHolder.A00.Afa(282153581675460L);
                        vpsCacheBuilder.A0N = vpsPrefetchSettingsHolder.A00.AqF(563624263287279L, 60);
                        vpsCacheBuilder.A0O = vpsPrefetchSettingsHolder.A00.AqF(563624263614964L, 5);
                        vpsCacheBuilder.A0F = vpsPrefetchSettingsHolder.A00.AqF(563624263352816L, 15000);
                        vpsCacheBuilder.A0E = vpsPrefetchSettingsHolder.A00.AqF(563624263418353L, 50000);
                        vpsCacheBuilder.A0D = vpsPrefetchSettingsHolder.A00.AqF(563624263483890L, 2500);
                        vpsCacheBuilder.A0C = vpsPrefetchSettingsHolder.A00.AqF(563624263549427L, 5000);
                        // A0S is fixed to the literal none rather than read from a key.
                        vpsCacheBuilder.A0S = "none";
                        vpsCacheBuilder.A0g = vpsPrefetchSettingsHolder.A00.Afa(282149286970294L);
                        // B3E takes a string after the key, unlike the one-argument B3C reads
                        // elsewhere.
                        vpsCacheBuilder.A0R = vpsPrefetchSettingsHolder.A00.B3E(845103535161446L, "");
                        vpsCacheBuilder.A0c = vpsPrefetchSettingsHolder.A00.Afb(282149287035831L, false);
                        vpsCacheBuilder.A0X = vpsPrefetchSettingsHolder.A00.Afb(282149287101368L, false);
                        vpsCacheBuilder.A0W = vpsPrefetchSettingsHolder.A00.Afb(282149287166905L, false);
                        vpsCacheBuilder.A0H = vpsPrefetchSettingsHolder.A00.AqF(563624263942645L, 0);
                        vpsCacheBuilder.A0t = vpsPrefetchSettingsHolder.A00.Afb(282149287297978L, false);
                        vpsCacheBuilder.A0h = vpsPrefetchSettingsHolder.A00.Afb(282149287363515L, false);
                        vpsCacheBuilder.A0Z = vpsPrefetchSettingsHolder.A00.Afb(282149287429052L, false);
                        // A01 keeps the double from Akc. No narrowing cast is written, unlike the
                        // float fields of the other builders.
                        vpsCacheBuilder.A01 = vpsPrefetchSettingsHolder.A00.Akc(1126574217625648L, 1.0d);
                        vpsCacheBuilder.A0d = vpsPrefetchSettingsHolder.A00.Afb(2306125158501254077L, true);
                        vpsCacheBuilder.A0u = vpsPrefetchSettingsHolder.A00.Afb(282149287625662L, false);
                        vpsCacheBuilder.A0K = vpsPrefetchSettingsHolder.A00.AqF(563624264401398L, 1);
                        vpsCacheBuilder.A0J = vpsPrefetchSettingsHolder.A00.AqF(563624264466935L, 1024);
                        vpsCacheBuilder.A0I = vpsPrefetchSettingsHolder.A00.AqF(563624264532472L, 0);
                        vpsCacheBuilder.A0f = vpsPrefetchSettingsHolder.A00.Afa(282149287887807L);
                        // A0Q stores the long from Ash unchanged.
                        vpsCacheBuilder.A0Q = vpsPrefetchSettingsHolder.A00.Ash(563624264663545L);
                        vpsCacheBuilder.A0r = vpsPrefetchSettingsHolder.A00.Afa(2306125158501712832L);
                        vpsCacheBuilder.A0P = vpsPrefetchSettingsHolder.A00.AqF(563624264794618L, 5000);
                        vpsCacheBuilder.A0L = vpsPrefetchSettingsHolder.A00.AqF(563624264860155L, 0);
                        vpsCacheBuilder.A0M = vpsPrefetchSettingsHolder.A00.AqF(563624264925692L, 20);
                        vpsCacheBuilder.A04 = vpsPrefetchSettingsHolder.A00.AqF(569516965628157L, 0);
                        vpsCacheBuilder.A0n = vpsPrefetchSettingsHolder.A00.Afa(282149288281025L);
                        // The PlaybackSettings constructor receives the filled builder. A1y is set
                        // only here.
                        heroPlayerSettingsBuilder.A1y = new PlaybackSettings(vpsCacheBuilder);
                        // True if either AdD(170) or AdD(363) is; the second is not evaluated when
                        // the first is already true.
                        boolean enableNotifyInSurface = ((GatekeeperStore3) ServiceLocator2.A05(0, 8227, vpsPlaybackSettingsHolder.A00)).AdD(170, true) || ((GatekeeperStore3) ServiceLocator2.A05(0, 8227, vpsPlaybackSettingsHolder.A00)).AdD(363, true);
                        // The device flag wraps just this one boolean and goes straight into A1o.
                        VpsDeviceFlag vpsDeviceFlag = new VpsDeviceFlag(enableNotifyInSurface);
                        heroPlayerSettingsBuilder.A1o = vpsDeviceFlag;
                        // A2D and A4z read the GatekeeperStore3 at index 2 of playerConfig.A00,
                        // each with false after the id.
                        heroPlayerSettingsBuilder.A2D = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(321, false);
                        heroPlayerSettingsBuilder.A4z = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(367, false);
                        // Both objects were built near the top from vpsTigonSettings fields and
                        // enter the player builder only now.
                        heroPlayerSettingsBuilder.A1q = retrySettings;
                        heroPlayerSettingsBuilder.A1s = surfaceSettings;
                        // With a surface available, only A00 is set, from its own key. A01 and A02
                        // keep whatever LoadControlBuilder starts with.
                        if (((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05()) {
                            LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
                            // The surface branch reads a different key from the other branch and
                            // passes 0 with it.
                            loadControlBuilder.A00 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569212016396409L, 0);
                            heroPlayerSettingsBuilder.A1m = new VpsLoadControlSettings(loadControlBuilder);
                        } else {
                            // The same key is read twice. The first read's result becomes the
                            // second argument of the second read.
                            int minimumBufferForLowMemory = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565312188122206L, 0);
                            LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
                            loadControlBuilder.A00 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565312188122206L, minimumBufferForLowMemory);
                            loadControlBuilder.A02 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283837212789448L);
                            loadControlBuilder.A01 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(565312185828436L);
                            // Each branch ends by wrapping its own builder into
                            // VpsLoadControlSettings and storing it in A1m, so A1m is set exactly
                            // once.
                            heroPlayerSettingsBuilder.A1m = new VpsLoadControlSettings(loadControlBuilder);
                        }
                        // A07 is fixed at 4000, while the other timeouts come from keys.
                        VpsCacheSettingsBuilder vpsCacheSettingsBuilder = new VpsCacheSettingsBuilder();
                        // Every read for the HTTP cache settings goes through the A00 store of the
                        // shared HTTP holder.
                        vpsCacheSettingsBuilder.A0C = vpsHttpSettingsHolder.A00.Afa(288003327073383L);
                        vpsCacheSettingsBuilder.A09 = vpsHttpSettingsHolder.A00.Afa(288003327007846L);
                        vpsCacheSettingsBuilder.A00 = vpsHttpSettingsHolder.A00.AqF(569478303844574L, 4000);
                        vpsCacheSettingsBuilder.A01 = vpsHttpSettingsHolder.A00.AqF(569478303910111L, 4000);
                        vpsCacheSettingsBuilder.A07 = 4000;
                        vpsCacheSettingsBuilder.A08 = vpsHttpSettingsHolder.A00.AqF(569478303975648L, 4000);
                        vpsCacheSettingsBuilder.A0A = vpsHttpSettingsHolder.A00.Afa(283905928858675L);
                        if (VpsHttpSettingsHolder.A00(vpsHttpSettingsHolder)) {
                            vpsHttpSettingsHolder.A00.Afa(287737039166323L);
                        }
                        vpsCacheSettingsBuilder.A0B = vpsHttpSettingsHolder.A00.Afa(2306131725505273863L);
                        if (VpsHttpSettingsHolder.A00(vpsHttpSettingsHolder)) {
                            vpsHttpSettingsHolder.A00.AqF(569212016724091L, 4194304);
                        }
                        // A02 passes 4194304 with its key, and A03 through A06 below pass 8000,
                        // 6000, 6000 and 8000. Each of these fields is assigned from its own key
                        // every time.
                        vpsCacheSettingsBuilder.A02 = vpsHttpSettingsHolder.A00.AqF(570191268350393L, 4194304);
                        if (VpsHttpSettingsHolder.A00(vpsHttpSettingsHolder)) {
                            vpsHttpSettingsHolder.A00.AqF(569212016789628L, 6000);
                        }
                        vpsCacheSettingsBuilder.A03 = vpsHttpSettingsHolder.A00.AqF(570191268415930L, 8000);
                        if (VpsHttpSettingsHolder.A00(vpsHttpSettingsHolder)) {
                            vpsHttpSettingsHolder.A00.AqF(569212016855165L, 6000);
                        }
                        vpsCacheSettingsBuilder.A04 = vpsHttpSettingsHolder.A00.AqF(570191268481467L, 6000);
                        if (VpsHttpSettingsHolder.A00(vpsHttpSettingsHolder)) {
                            vpsHttpSettingsHolder.A00.AqF(569212016920702L, 6000);
                        }
                        vpsCacheSettingsBuilder.A05 = vpsHttpSettingsHolder.A00.AqF(570191268547004L, 6000);
                        if (VpsHttpSettingsHolder.A00(vpsHttpSettingsHolder)) {
                            vpsHttpSettingsHolder.A00.AqF(569212016986239L, 8000);
                        }
                        vpsCacheSettingsBuilder.A06 = vpsHttpSettingsHolder.A00.AqF(570191268612541L, 8000);
                        // The HTTP cache settings are complete here and stored as A1w.
                        VpsCacheSettings vpsCacheSettings = new VpsCacheSettings(vpsCacheSettingsBuilder);
                        heroPlayerSettingsBuilder.A1w = vpsCacheSettings;
                        // A3e, A5h and A5i are fixed to true regardless of config.
                        heroPlayerSettingsBuilder.A3e = true;
                        heroPlayerSettingsBuilder.A5h = true;
                        heroPlayerSettingsBuilder.A5c = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990443220029L);
                        heroPlayerSettingsBuilder.A5i = true;
                        heroPlayerSettingsBuilder.A1M = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529847056669L, 1000);
                        // The VOD Liger builder takes each field from its own key with its own
                        // literal alongside. A06 is fixed to true here and in the preview,
                        // adaptive, live, audio and second VOD builders.
                        LigerBuilder ligerVodBuilder = new LigerBuilder();
                        ligerVodBuilder.A06 = true;
                        // Each of the six VOD fields has its own key and its own literal alongside
                        // it: 8000, 10000, 8000, 6000, 5000 and 4000 for A00, A01, A05, A04, A03
                        // and A02.
                        ligerVodBuilder.A00 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845483789L, 8000);
                        ligerVodBuilder.A01 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845549326L, 10000);
                        ligerVodBuilder.A05 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845614863L, 8000);
                        ligerVodBuilder.A04 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845680400L, 6000);
                        ligerVodBuilder.A03 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845745937L, 5000);
                        ligerVodBuilder.A02 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845811474L, 4000);
                        // The VOD LigerSettings goes to A1Z. The other Liger objects go to A1a for
                        // preview, A1f for adaptive, A1V for live, A1U for audio, A1b, A1i and
                        // A1Y.
                        heroPlayerSettingsBuilder.A1Z = new LigerSettings(ligerVodBuilder);
                        // The preview group feeds from one key. A00 takes its value directly, and
                        // the same value is passed with every other preview key.
                        int largeLigerTimeoutMilliseconds = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845877011L, 8000);
                        LigerBuilder ligerPreviewBuilder = new LigerBuilder();
                        ligerPreviewBuilder.A06 = true;
                        // Example: if the first preview key yields 9000, A00 is 9000 and each
                        // other preview field is its own key's value, read with 9000 passed
                        // alongside.
                        ligerPreviewBuilder.A00 = largeLigerTimeoutMilliseconds;
                        ligerPreviewBuilder.A01 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529845942548L, largeLigerTimeoutMilliseconds);
                        ligerPreviewBuilder.A05 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529846008085L, largeLigerTimeoutMilliseconds);
                        ligerPreviewBuilder.A04 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529846073622L, largeLigerTimeoutMilliseconds);
                        ligerPreviewBuilder.A03 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529846139159L, largeLigerTimeoutMilliseconds);
                        ligerPreviewBuilder.A02 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529846204696L, largeLigerTimeoutMilliseconds);
                        heroPlayerSettingsBuilder.A1a = new LigerSettings(ligerPreviewBuilder);
                        // Same scheme for adaptive, except A04 is fixed at 3 and does not follow
                        // adaptiveDefault.
                        int adaptiveDefault = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529847122206L, 3);
                        LigerBuilder ligerAdaptiveBuilder = new LigerBuilder();
                        ligerAdaptiveBuilder.A06 = true;
                        ligerAdaptiveBuilder.A00 = adaptiveDefault;
                        ligerAdaptiveBuilder.A01 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529847187743L, adaptiveDefault);
                        ligerAdaptiveBuilder.A05 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529847253280L, adaptiveDefault);
                        ligerAdaptiveBuilder.A04 = 3;
                        ligerAdaptiveBuilder.A03 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529847318817L, adaptiveDefault);
                        ligerAdaptiveBuilder.A02 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569529847384354L, adaptiveDefault);
                        heroPlayerSettingsBuilder.A1f = new LigerSettings(ligerAdaptiveBuilder);
                        // Live and audio use the same scheme as preview, with 0 passed with their
                        // first key.
                        int liveDefault = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419204790L, 0);
                        LigerBuilder ligerLiveBuilder = new LigerBuilder();
                        ligerLiveBuilder.A06 = true;
                        ligerLiveBuilder.A00 = liveDefault;
                        ligerLiveBuilder.A01 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419270327L, liveDefault);
                        ligerLiveBuilder.A05 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419335864L, liveDefault);
                        ligerLiveBuilder.A04 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419401401L, liveDefault);
                        ligerLiveBuilder.A03 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419466938L, liveDefault);
                        ligerLiveBuilder.A02 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419532475L, liveDefault);
                        heroPlayerSettingsBuilder.A1V = new LigerSettings(ligerLiveBuilder);
                        int audioDefault = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465418811568L, 0);
                        LigerBuilder ligerAudioBuilder = new LigerBuilder();
                        ligerAudioBuilder.A06 = true;
                        ligerAudioBuilder.A00 = audioDefault;
                        ligerAudioBuilder.A01 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465418877105L, audioDefault);
                        ligerAudioBuilder.A05 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465418942642L, audioDefault);
                        ligerAudioBuilder.A04 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419008179L, audioDefault);
                        ligerAudioBuilder.A03 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419073716L, audioDefault);
                        ligerAudioBuilder.A02 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(569465419139253L, audioDefault);
                        heroPlayerSettingsBuilder.A1U = new LigerSettings(ligerAudioBuilder);
                        // The key choice has a priority: VpsConfigHelper.A04 wins, then
                        // VpsConfigHelper.A01, then the last key.
                        VpsConfigHelper configHelper = (VpsConfigHelper) ServiceLocator2.A05(4, 16545, playerConfig.A00);
                        GatekeeperStore configGks = (GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00);
                        String someString;
                        // Example: if A04() is true, the first key is read and VpsConfigHelper.A01
                        // is never called. If it is false, A01(configHelper, configGks) chooses
                        // between the other two keys.
                        if (configHelper.A04()) {
                            someString = configGks.B3C(850686993171231L);
                        } else if (VpsConfigHelper.A01(configHelper, configGks)) {
                            someString = configGks.B3C(849763574874823L);
                        } else {
                            someString = configGks.B3C(846847292211543L);
                        }
                        // A null or empty string falls back to PlayerConfig.A05(); otherwise A08
                        // gets the string and 500.
                        heroPlayerSettingsBuilder.A1e = someString != null && !someString.isEmpty() ? PlayerConfig.A08(someString, 500) : PlayerConfig.A05();
                        // The second string repeats the same two lookups. configHelper2 and
                        // configGks2 are used only inside this block.
                        VpsConfigHelper configHelper2 = (VpsConfigHelper) ServiceLocator2.A05(4, 16545, playerConfig.A00);
                        GatekeeperStore configGks2 = (GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00);
                        String someString2;
                        if (configHelper2.A04()) {
                            someString2 = configGks2.B3C(850686993236768L);
                        } else if (VpsConfigHelper.A01(configHelper2, configGks2)) {
                            someString2 = configGks2.B3C(849763574940360L);
                        } else {
                            someString2 = configGks2.B3C(846847292342616L);
                        }
                        // Same three-way key choice as above. Here A08 gets 2000 and the fallback
                        // is PlayerConfig.A06().
                        heroPlayerSettingsBuilder.A1h = someString2 != null && !someString2.isEmpty() ? PlayerConfig.A08(someString2, 2000) : PlayerConfig.A06();
                        // A1g, A1c and A1d each read one key directly, with no helper deciding
                        // between keys.
                        String someString3 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(850991941419834L);
                        // For these three the fallback is A07 called with the same number that A08
                        // would get, so the two branches share that value.
                        heroPlayerSettingsBuilder.A1g = someString3 != null && !someString3.isEmpty() ? PlayerConfig.A08(someString3, 500) : PlayerConfig.A07(500);
                        String someString4 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(846838704898384L);
                        heroPlayerSettingsBuilder.A1c = someString4 != null && !someString4.isEmpty() ? PlayerConfig.A08(someString4, 500) : PlayerConfig.A07(500);
                        String someString5 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(846838704963921L);
                        heroPlayerSettingsBuilder.A1d = someString5 != null && !someString5.isEmpty() ? PlayerConfig.A08(someString5, 2000) : PlayerConfig.A07(2000);
                        // This builder and ligerLiveBuilder2 set only A01, A05, A04 and A03 from
                        // keys. A06, A00 and A02 stay as the builder starts, unlike the other
                        // Liger builders.
                        LigerBuilder ligerVodBufferedBuilder = new LigerBuilder();
                        ligerVodBufferedBuilder.A01 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465419991230L);
                        ligerVodBufferedBuilder.A05 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420056767L);
                        ligerVodBufferedBuilder.A04 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420122304L);
                        ligerVodBufferedBuilder.A03 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420187841L);
                        heroPlayerSettingsBuilder.A1b = new LigerSettings(ligerVodBufferedBuilder);
                        // A1W falls back to PlayerConfig.A05() like A1e, but it passes 2000 to A08
                        // where A1e passes 500. A1X below matches A1h in both its number and its
                        // PlayerConfig.A06() fallback.
                        String someString6 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851661950026619L);
                        heroPlayerSettingsBuilder.A1W = someString6 != null && !someString6.isEmpty() ? PlayerConfig.A08(someString6, 2000) : PlayerConfig.A05();
                        String someString7 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851661950092156L);
                        heroPlayerSettingsBuilder.A1X = someString7 != null && !someString7.isEmpty() ? PlayerConfig.A08(someString7, 2000) : PlayerConfig.A06();
                        heroPlayerSettingsBuilder.A5P = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054872186301L);
                        // A1O keeps the full long from Ash, with no cast.
                        heroPlayerSettingsBuilder.A1O = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529847974181L);
                        // A5B and A32 are fixed to true.
                        heroPlayerSettingsBuilder.A5B = true;
                        heroPlayerSettingsBuilder.A32 = true;
                        heroPlayerSettingsBuilder.A2r = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041987677373L);
                        // TriState has three values and only YES counts here. NO and UNSET both
                        // leave the result to AdD(100).
                        heroPlayerSettingsBuilder.A37 = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(100, false) || ((TriState) ServiceLocator2.A05(5, 8847, playerConfig.A00)) == TriState.YES;
                        // A58, like A4Q and A2E a few lines below, is fixed to true without a
                        // read.
                        heroPlayerSettingsBuilder.A58 = true;
                        heroPlayerSettingsBuilder.A3M = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288072046484965L);
                        heroPlayerSettingsBuilder.A4R = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054869695912L);
                        // A4L comes from a PlayerConfig method rather than a key.
                        heroPlayerSettingsBuilder.A4L = playerConfig.A0H();
                        heroPlayerSettingsBuilder.A4Q = true;
                        heroPlayerSettingsBuilder.A2E = true;
                        // The ternary binds looser than ||. When A0A is true, only the first key
                        // decides. When it is false, the value is SurfaceAvailabilityChecker.A05()
                        // or the flag. A3S follows the same shape with its own keys.
                        heroPlayerSettingsBuilder.A3T = PlayerConfig.A0A(playerConfig) ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(286719132374932L) : ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342566388L);
                        heroPlayerSettingsBuilder.A3S = PlayerConfig.A0A(playerConfig) ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(286719132440469L) : ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342500851L);
                        // A surface being available turns these four on without reading their
                        // keys.
                        heroPlayerSettingsBuilder.A3P = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342435314L);
                        heroPlayerSettingsBuilder.A3O = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342369777L);
                        heroPlayerSettingsBuilder.A3R = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342238703L);
                        heroPlayerSettingsBuilder.A3Q = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342173166L);
                        heroPlayerSettingsBuilder.A3V = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342631925L);
                        heroPlayerSettingsBuilder.A3U = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076342304240L);
                        heroPlayerSettingsBuilder.A0Y = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569551318419763L);
                        heroPlayerSettingsBuilder.A0Z = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569551318485300L);
                        heroPlayerSettingsBuilder.A2U = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076341452263L);
                        // Negation of the first element of the pair built earlier. This is where a
                        // null Boolean would be unboxed.
                        heroPlayerSettingsBuilder.A4G = !(Boolean) disableAudioFocus.first;
                        heroPlayerSettingsBuilder.A21 = (String) disableAudioFocus.second;
                        // The store is fetched once into rawGks, so the instanceof test and the
                        // cast act on the same object.
                        GatekeeperStore rawGks = (GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00);
                        // Only an FbDataSource can report a sync fetch reason. Any other store
                        // gives the literal unknown.
                        heroPlayerSettingsBuilder.A20 = rawGks instanceof FbDataSource ? ((FbDataSource) rawGks).A09.syncFetchReason() : "unknown";
                        heroPlayerSettingsBuilder.A4J = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051197832344L);
                        // With a surface available one key decides, otherwise the other. No cast
                        // is needed because both are Afa booleans.
                        heroPlayerSettingsBuilder.A5W = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287737040345979L) : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983810707L);
                        heroPlayerSettingsBuilder.A5q = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984072855L);
                        heroPlayerSettingsBuilder.A5d = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984007318L);
                        // A0A forces false here and for A4q, whatever the key says.
                        heroPlayerSettingsBuilder.A42 = PlayerConfig.A0A(playerConfig) ? false : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051196587144L);
                        heroPlayerSettingsBuilder.A2l = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051195931776L);
                        heroPlayerSettingsBuilder.A5O = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051195735165L);
                        heroPlayerSettingsBuilder.A2H = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041981779065L);
                        heroPlayerSettingsBuilder.A40 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041981713528L);
                        heroPlayerSettingsBuilder.A5Y = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983876244L);
                        heroPlayerSettingsBuilder.A4C = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041982696583L);
                        heroPlayerSettingsBuilder.A57 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983483023L);
                        heroPlayerSettingsBuilder.A0P = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516959467751L);
                        heroPlayerSettingsBuilder.A5J = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051197308049L);
                        heroPlayerSettingsBuilder.A2e = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041982106750L);
                        heroPlayerSettingsBuilder.A4k = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983089802L);
                        heroPlayerSettingsBuilder.A4I = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983679634L);
                        heroPlayerSettingsBuilder.A3z = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988791500L);
                        // True only when the first key is on and either AdD(65) is off or the last
                        // key is on.
                        heroPlayerSettingsBuilder.A4H = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051196193924L) && (!((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(65, false) || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051199405226L));
                        heroPlayerSettingsBuilder.A3A = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131102735080959L);
                        heroPlayerSettingsBuilder.A49 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521452544L);
                        heroPlayerSettingsBuilder.A5u = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521518081L);
                        heroPlayerSettingsBuilder.A2q = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521583618L);
                        heroPlayerSettingsBuilder.A2o = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521649155L);
                        heroPlayerSettingsBuilder.A2p = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521714692L);
                        heroPlayerSettingsBuilder.A3B = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521780229L);
                        heroPlayerSettingsBuilder.A48 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288093521845766L);
                        heroPlayerSettingsBuilder.A0O = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569568498616629L);
                        // A36 follows the same surface-or-flag shape as A3P: an available surface
                        // makes it true without reading the key.
                        heroPlayerSettingsBuilder.A36 = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288076341517800L);
                        // A23 and A22 are stored as the raw B3C strings.
                        heroPlayerSettingsBuilder.A23 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851026295522113L);
                        heroPlayerSettingsBuilder.A22 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851026295456576L);
                        // Asi takes a long after the key, here 0L, and A1J keeps the long result.
                        heroPlayerSettingsBuilder.A1J = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Asi(569529846991132L, 0L);
                        heroPlayerSettingsBuilder.A2X = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287737039035249L);
                        // True when either key is on. The second key is not read when the first is
                        // on.
                        heroPlayerSettingsBuilder.A3v = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287737040411516L) || ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041982434435L);
                        heroPlayerSettingsBuilder.A4N = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(360, false);
                        heroPlayerSettingsBuilder.A4K = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288102112763431L);
                        // A5V and A5D further down both store playerConfig.A0L(), which is called
                        // separately for each.
                        heroPlayerSettingsBuilder.A5V = playerConfig.A0L();
                        heroPlayerSettingsBuilder.A0r = (int) (((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569212017248384L) : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(570217038809538L));
                        heroPlayerSettingsBuilder.A5H = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050573417709L);
                        heroPlayerSettingsBuilder.A5X = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990443088955L);
                        // A1G and A1F keep the long from Ash, while A0r just above is cast to int.
                        heroPlayerSettingsBuilder.A1G = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465419663549L);
                        heroPlayerSettingsBuilder.A1F = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465419598012L);
                        // Stored without a cast, unlike most Akb reads, which are narrowed to
                        // float.
                        heroPlayerSettingsBuilder.A00 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akb(1132415373148463L);
                        // AqF passes -1 with this key. A0k further down does the same.
                        heroPlayerSettingsBuilder.A0R = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565363727140009L, -1);
                        // Without a surface this is always true; with one, the key decides.
                        heroPlayerSettingsBuilder.A5p = ((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287737040477053L) : true;
                        heroPlayerSettingsBuilder.A1I = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529846925595L);
                        // A02 is fixed at 1.0f.
                        heroPlayerSettingsBuilder.A02 = 1.0f;
                        heroPlayerSettingsBuilder.A5j = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288102112435747L);
                        heroPlayerSettingsBuilder.A3p = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054868319649L);
                        heroPlayerSettingsBuilder.A5D = playerConfig.A0L();
                        heroPlayerSettingsBuilder.A2x = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283837209905850L);
                        heroPlayerSettingsBuilder.A4s = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054871072179L);
                        heroPlayerSettingsBuilder.A4U = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054869958059L);
                        heroPlayerSettingsBuilder.A0t = (int) (((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569212016199800L) : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(570217038547392L));
                        heroPlayerSettingsBuilder.A0s = (int) (((SurfaceAvailabilityChecker) ServiceLocator2.A05(3, 16548, playerConfig.A00)).A05() ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569212017313921L) : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(570217039006147L));
                        // A0A switches A2J between two keys. The same switch forces A42 and A4q to
                        // false and chooses where A2f comes from.
                        heroPlayerSettingsBuilder.A2J = PlayerConfig.A0A(playerConfig) ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306129728345872273L) : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288742061907986L);
                        heroPlayerSettingsBuilder.A3K = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283888749579249L);
                        heroPlayerSettingsBuilder.A3D = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283910223236165L);
                        heroPlayerSettingsBuilder.A3C = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283910223170628L);
                        // Stored boxed. playerConfig.A0M being true forces false whatever the key
                        // says.
                        heroPlayerSettingsBuilder.A5f = Boolean.valueOf(((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054866943378L) && !playerConfig.A0M());
                        heroPlayerSettingsBuilder.A4T = Boolean.valueOf(((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(351, false) && ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306126897966025728L));
                        // Boxed through Boolean.valueOf like A5f and A4T, so these three fields
                        // take Boolean objects rather than primitives.
                        heroPlayerSettingsBuilder.A3l = Boolean.valueOf(((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131064080309649L));
                        heroPlayerSettingsBuilder.A18 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529843517700L);
                        heroPlayerSettingsBuilder.A19 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529843583237L);
                        heroPlayerSettingsBuilder.A3a = playerConfig.A0G();
                        heroPlayerSettingsBuilder.A2i = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131111325081110L);
                        heroPlayerSettingsBuilder.A3y = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306126897965894655L);
                        heroPlayerSettingsBuilder.A1K = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569577088878903L);
                        heroPlayerSettingsBuilder.A3f = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(362, false);
                        heroPlayerSettingsBuilder.A2V = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(37, false);
                        heroPlayerSettingsBuilder.A2W = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(38, false);
                        heroPlayerSettingsBuilder.A2h = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051195866239L);
                        heroPlayerSettingsBuilder.A05 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529843714310L);
                        heroPlayerSettingsBuilder.A5t = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288080636419574L);
                        heroPlayerSettingsBuilder.A26 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(851030589899586L);
                        // A27 is fixed to the literal system_decoder.
                        heroPlayerSettingsBuilder.A27 = "system_decoder";
                        heroPlayerSettingsBuilder.A3w = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050582723958L);
                        heroPlayerSettingsBuilder.A5v = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984203929L);
                        heroPlayerSettingsBuilder.A41 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041982565509L);
                        heroPlayerSettingsBuilder.A3u = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041982368898L);
                        // Example: with A0A true, A4q is false even when the key is on. With A0A
                        // false, the key's value is stored.
                        heroPlayerSettingsBuilder.A4q = PlayerConfig.A0A(playerConfig) ? false : ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041981844602L);
                        heroPlayerSettingsBuilder.A3o = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050572565729L);
                        heroPlayerSettingsBuilder.A3n = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050572434655L);
                        heroPlayerSettingsBuilder.A3G = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050572500192L);
                        heroPlayerSettingsBuilder.A5U = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050571648211L);
                        heroPlayerSettingsBuilder.A4a = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131064083848622L);
                        heroPlayerSettingsBuilder.A43 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051196324998L);
                        heroPlayerSettingsBuilder.A2n = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050571779285L);
                        heroPlayerSettingsBuilder.A3F = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288669048250326L);
                        heroPlayerSettingsBuilder.A0y = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(565380905305321L);
                        heroPlayerSettingsBuilder.A0z = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(565380905370858L);
                        // AqF passes 600000 with this key, the same number A0d is fixed to a few
                        // lines below.
                        heroPlayerSettingsBuilder.A0x = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565380905174248L, 600000);
                        heroPlayerSettingsBuilder.A2Z = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905928989749L);
                        heroPlayerSettingsBuilder.A0A = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(565380905764075L);
                        heroPlayerSettingsBuilder.A2a = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929120822L);
                        heroPlayerSettingsBuilder.A0B = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(565380905895148L);
                        heroPlayerSettingsBuilder.A4l = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929251895L);
                        heroPlayerSettingsBuilder.A2d = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929382969L);
                        heroPlayerSettingsBuilder.A35 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929579580L);
                        heroPlayerSettingsBuilder.A2z = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929645117L);
                        heroPlayerSettingsBuilder.A33 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929710654L);
                        heroPlayerSettingsBuilder.A53 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283837213969102L);
                        heroPlayerSettingsBuilder.A5k = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905928924212L);
                        heroPlayerSettingsBuilder.A4B = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131059786783976L);
                        heroPlayerSettingsBuilder.A4u = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983417486L);
                        heroPlayerSettingsBuilder.A4f = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050573155561L);
                        // A3x, like A56 further down, is fixed to true.
                        heroPlayerSettingsBuilder.A3x = true;
                        // A0e and A0d are fixed numbers, not read from config.
                        heroPlayerSettingsBuilder.A0e = 14000;
                        heroPlayerSettingsBuilder.A0d = 600000;
                        heroPlayerSettingsBuilder.A0i = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516959664361L);
                        heroPlayerSettingsBuilder.A0V = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516959533288L);
                        heroPlayerSettingsBuilder.A0k = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565363732055248L, -1);
                        heroPlayerSettingsBuilder.A1B = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565363730744520L, 8000);
                        heroPlayerSettingsBuilder.A0T = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565363726025894L, 33000);
                        heroPlayerSettingsBuilder.A0S = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565363725763747L, 45000);
                        heroPlayerSettingsBuilder.A2N = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051195669628L);
                        heroPlayerSettingsBuilder.A2M = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041981910139L);
                        // Afb passes true with this key. A3g a few lines down passes false with
                        // its own key.
                        heroPlayerSettingsBuilder.A4o = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afb(283905928530992L, true);
                        heroPlayerSettingsBuilder.A34 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929514043L);
                        heroPlayerSettingsBuilder.A46 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929907265L);
                        heroPlayerSettingsBuilder.A2G = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283905929972802L);
                        heroPlayerSettingsBuilder.A3g = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afb(283888754101253L, false);
                        heroPlayerSettingsBuilder.A0m = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565363730875593L, 1);
                        heroPlayerSettingsBuilder.A56 = true;
                        // A4t and A28 below copy playerConfig fields directly, as do A3c, A3d,
                        // A01, A3X, A3H and the other playerConfig reads further down.
                        heroPlayerSettingsBuilder.A2M = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041981910139L);
                        heroPlayerSettingsBuilder.A4t = playerConfig.A0d;
                        heroPlayerSettingsBuilder.A28 = playerConfig.A0D;
                        // A0X and A0W pass 262144 and 131072 with their keys. The first is exactly
                        // twice the second.
                        heroPlayerSettingsBuilder.A0X = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565312188187743L, 262144);
                        heroPlayerSettingsBuilder.A0W = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).AqF(565312188253280L, 131072);
                        heroPlayerSettingsBuilder.A4g = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983024265L);
                        heroPlayerSettingsBuilder.A5a = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041983941781L);
                        // A1R keeps the long from Ash, with no cast.
                        heroPlayerSettingsBuilder.A1R = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516960450794L);
                        heroPlayerSettingsBuilder.A3m = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041982303361L);
                        heroPlayerSettingsBuilder.A3i = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106406420011L);
                        // The condition binds as (flag && sLibLoaded) ? native value : 0. The
                        // library check runs before the native call, so nativeGetRawIoPriValue is
                        // never invoked when sLibLoaded is false. The flag is the same key as A3i
                        // just above. Both Ash results are cast to int before they reach
                        // IoPriorityLevel and the native call.
                        heroPlayerSettingsBuilder.A10 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106406420011L) && IoPriority.sLibLoaded ? IoPriority.nativeGetRawIoPriValue(IoPriorityLevel.fromNativeValue((int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569581383321916L)).getNativeEnumVal(), (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569581383256379L)) : 0;
                        heroPlayerSettingsBuilder.A3L = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984269466L);
                        heroPlayerSettingsBuilder.A3b = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984335003L);
                        heroPlayerSettingsBuilder.A1L = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516961106155L);
                        heroPlayerSettingsBuilder.A4b = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984466076L);
                        heroPlayerSettingsBuilder.A4c = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984531613L);
                        heroPlayerSettingsBuilder.A2v = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281874410701310L);
                        // Akc returns a double, and the cast drops any fraction; for example,
                        // 14000.9 becomes 14000.
                        heroPlayerSettingsBuilder.A03 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Akc(1126299340111896L, 14000.0d);
                        heroPlayerSettingsBuilder.A5K = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984597150L);
                        heroPlayerSettingsBuilder.A38 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106406813230L);
                        heroPlayerSettingsBuilder.A39 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106406878767L);
                        heroPlayerSettingsBuilder.A3r = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106406944304L);
                        heroPlayerSettingsBuilder.A3J = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106407009841L);
                        heroPlayerSettingsBuilder.A3I = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106407075378L);
                        heroPlayerSettingsBuilder.A3s = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106407140915L);
                        heroPlayerSettingsBuilder.A1E = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569581383911742L);
                        heroPlayerSettingsBuilder.A5G = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988857037L);
                        heroPlayerSettingsBuilder.A4n = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051198422176L);
                        heroPlayerSettingsBuilder.A44 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984793761L);
                        heroPlayerSettingsBuilder.A4v = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041984859298L);
                        heroPlayerSettingsBuilder.A1N = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516961630444L);
                        heroPlayerSettingsBuilder.A1C = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516961695981L);
                        heroPlayerSettingsBuilder.A5Q = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041985055907L);
                        heroPlayerSettingsBuilder.A5R = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041985121444L);
                        // Taken from the current Logger2 state when the controller is built, not
                        // updated later through this builder.
                        heroPlayerSettingsBuilder.A0n = Logger2.A01.Atn();
                        heroPlayerSettingsBuilder.A3c = playerConfig.A0U;
                        heroPlayerSettingsBuilder.A3d = playerConfig.A0V;
                        heroPlayerSettingsBuilder.A01 = playerConfig.A02;
                        heroPlayerSettingsBuilder.A4M = isOnWireless;
                        heroPlayerSettingsBuilder.A3X = playerConfig.A0S;
                        heroPlayerSettingsBuilder.A3H = playerConfig.A0Q;
                        heroPlayerSettingsBuilder.A4j = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050575252743L);
                        heroPlayerSettingsBuilder.A3q = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(283948877876384L);
                        heroPlayerSettingsBuilder.A2w = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041985186981L);
                        heroPlayerSettingsBuilder.A0I = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516961958126L);
                        heroPlayerSettingsBuilder.A0J = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516962023663L);
                        heroPlayerSettingsBuilder.A2j = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051199077542L);
                        heroPlayerSettingsBuilder.A4h = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051199143079L);
                        heroPlayerSettingsBuilder.A3h = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051199208616L);
                        heroPlayerSettingsBuilder.A0p = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516962285808L);
                        heroPlayerSettingsBuilder.A2m = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041985645737L);
                        heroPlayerSettingsBuilder.A3N = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050576629019L);
                        // With A0A true, the key decides A2f. With A0A false, the playerConfig.A0I
                        // field is copied instead.
                        heroPlayerSettingsBuilder.A2f = PlayerConfig.A0A(playerConfig) ? ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(286719132506006L) : playerConfig.A0I;
                        heroPlayerSettingsBuilder.A06 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516962613489L);
                        heroPlayerSettingsBuilder.A08 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516962679026L);
                        heroPlayerSettingsBuilder.A09 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516962744563L);
                        heroPlayerSettingsBuilder.A2K = playerConfig.A0G;
                        heroPlayerSettingsBuilder.A3t = playerConfig.A0a;
                        heroPlayerSettingsBuilder.A4W = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986104493L);
                        heroPlayerSettingsBuilder.A4X = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986170030L);
                        heroPlayerSettingsBuilder.A2I = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281831459848654L);
                        heroPlayerSettingsBuilder.A0l = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306436624661L);
                        heroPlayerSettingsBuilder.A5n = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986301103L);
                        heroPlayerSettingsBuilder.A3W = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288050578726203L);
                        heroPlayerSettingsBuilder.A54 = playerConfig.A0e;
                        // httpClientConfig was built right after the cache settings and enters the
                        // player builder only here.
                        heroPlayerSettingsBuilder.A1t = httpClientConfig;
                        heroPlayerSettingsBuilder.A2P = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986366640L);
                        heroPlayerSettingsBuilder.A2R = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986432177L);
                        heroPlayerSettingsBuilder.A0o = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516963203317L);
                        heroPlayerSettingsBuilder.A31 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288106407337525L);
                        heroPlayerSettingsBuilder.A2Q = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051200257202L);
                        heroPlayerSettingsBuilder.A2T = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986628787L);
                        heroPlayerSettingsBuilder.A4F = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986759861L);
                        heroPlayerSettingsBuilder.A2L = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041986890935L);
                        heroPlayerSettingsBuilder.A07 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516963662070L);
                        heroPlayerSettingsBuilder.A1H = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516963727607L);
                        heroPlayerSettingsBuilder.A2b = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041987808447L);
                        heroPlayerSettingsBuilder.A14 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516963793144L);
                        heroPlayerSettingsBuilder.A15 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516963858681L);
                        heroPlayerSettingsBuilder.A2S = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051200912568L);
                        heroPlayerSettingsBuilder.A4V = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041987284153L);
                        heroPlayerSettingsBuilder.A4x = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041987349690L);
                        heroPlayerSettingsBuilder.A5Z = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041987415227L);
                        heroPlayerSettingsBuilder.A1D = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516964186362L);
                        heroPlayerSettingsBuilder.A04 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516964251899L);
                        heroPlayerSettingsBuilder.A52 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(286826505967647L);
                        heroPlayerSettingsBuilder.A5M = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990443547710L);
                        heroPlayerSettingsBuilder.A4i = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041987611836L);
                        LigerBuilder ligerLiveBuilder2 = new LigerBuilder();
                        ligerLiveBuilder2.A01 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420318914L);
                        ligerLiveBuilder2.A05 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420384451L);
                        ligerLiveBuilder2.A04 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420449988L);
                        ligerLiveBuilder2.A03 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420515525L);
                        heroPlayerSettingsBuilder.A1i = new LigerSettings(ligerLiveBuilder2);
                        heroPlayerSettingsBuilder.A0c = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306436886806L);
                        // The second VOD builder sets A06 to true and all six timeouts from keys
                        // cast to int, with no literal passed alongside. It goes to A1Y.
                        LigerBuilder ligerVodBuilder2 = new LigerBuilder();
                        ligerVodBuilder2.A06 = true;
                        ligerVodBuilder2.A00 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420581062L);
                        ligerVodBuilder2.A01 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420646599L);
                        ligerVodBuilder2.A05 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420712136L);
                        ligerVodBuilder2.A04 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420777673L);
                        ligerVodBuilder2.A03 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420843210L);
                        ligerVodBuilder2.A02 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569465420908747L);
                        heroPlayerSettingsBuilder.A1Y = new LigerSettings(ligerVodBuilder2);
                        heroPlayerSettingsBuilder.A4E = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306124840673935826L);
                        heroPlayerSettingsBuilder.A30 = ((GatekeeperStore3) ServiceLocator2.A05(2, 8227, playerConfig.A00)).AdD(373, false);
                        heroPlayerSettingsBuilder.A2c = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(2306131051201436862L);
                        heroPlayerSettingsBuilder.A0g = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437017879L);
                        heroPlayerSettingsBuilder.A2O = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281831460372947L);
                        heroPlayerSettingsBuilder.A4D = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281831461028311L);
                        heroPlayerSettingsBuilder.A2t = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281831460831701L);
                        heroPlayerSettingsBuilder.A2s = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281831460897238L);
                        heroPlayerSettingsBuilder.A0u = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306438197538L);
                        heroPlayerSettingsBuilder.A45 = playerConfig.A0b;
                        heroPlayerSettingsBuilder.A0w = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437148952L);
                        heroPlayerSettingsBuilder.A0h = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437214489L);
                        heroPlayerSettingsBuilder.A3Z = playerConfig.A0T;
                        heroPlayerSettingsBuilder.A2g = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(281831460569556L);
                        heroPlayerSettingsBuilder.A0v = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437345562L);
                        heroPlayerSettingsBuilder.A0N = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437411099L);
                        heroPlayerSettingsBuilder.A0M = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437476636L);
                        heroPlayerSettingsBuilder.A0U = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437673245L);
                        heroPlayerSettingsBuilder.A0b = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306438132001L);
                        heroPlayerSettingsBuilder.A2Y = playerConfig.A0H;
                        heroPlayerSettingsBuilder.A5g = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444268607L);
                        heroPlayerSettingsBuilder.A4e = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054873234891L);
                        heroPlayerSettingsBuilder.A0f = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569516964645116L);
                        heroPlayerSettingsBuilder.A5b = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444334144L);
                        heroPlayerSettingsBuilder.A5L = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444399681L);
                        heroPlayerSettingsBuilder.A5I = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444465218L);
                        heroPlayerSettingsBuilder.A4r = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988201667L);
                        heroPlayerSettingsBuilder.A50 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988267204L);
                        heroPlayerSettingsBuilder.A4A = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988332741L);
                        heroPlayerSettingsBuilder.A5e = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988398278L);
                        heroPlayerSettingsBuilder.A5s = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444530755L);
                        heroPlayerSettingsBuilder.A5r = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444596292L);
                        heroPlayerSettingsBuilder.A5T = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444661829L);
                        heroPlayerSettingsBuilder.A5S = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(287990444727366L);
                        // Example: for A1k, a non-empty string goes to A08 with
                        // PlayerConfig.A03(playerConfig), and a null or empty string gives A07 of
                        // that same value. A1j, A1T and A1S follow with A02, A01 and A00.
                        String someString8 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(850940398207789L);
                        heroPlayerSettingsBuilder.A1k = someString8 != null && !someString8.isEmpty() ? PlayerConfig.A08(someString8, PlayerConfig.A03(playerConfig)) : PlayerConfig.A07(PlayerConfig.A03(playerConfig));
                        String someString9 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(850940398273326L);
                        heroPlayerSettingsBuilder.A1j = someString9 != null && !someString9.isEmpty() ? PlayerConfig.A08(someString9, PlayerConfig.A02(playerConfig)) : PlayerConfig.A07(PlayerConfig.A02(playerConfig));
                        String someString10 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(850940398338863L);
                        heroPlayerSettingsBuilder.A1T = someString10 != null && !someString10.isEmpty() ? PlayerConfig.A08(someString10, PlayerConfig.A01(playerConfig)) : PlayerConfig.A07(PlayerConfig.A01(playerConfig));
                        String someString11 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).B3C(850940398404400L);
                        heroPlayerSettingsBuilder.A1S = someString11 != null && !someString11.isEmpty() ? PlayerConfig.A08(someString11, PlayerConfig.A00(playerConfig)) : PlayerConfig.A07(PlayerConfig.A00(playerConfig));
                        heroPlayerSettingsBuilder.A59 = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988463815L);
                        heroPlayerSettingsBuilder.A0j = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(565380906747117L);
                        heroPlayerSettingsBuilder.A0L = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437804318L);
                        heroPlayerSettingsBuilder.A0K = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437869855L);
                        heroPlayerSettingsBuilder.A12 = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(563306437935392L);
                        heroPlayerSettingsBuilder.A5F = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988529352L);
                        // A2F calls the method A0D(), not the field A0D that was copied into A28
                        // earlier.
                        heroPlayerSettingsBuilder.A2F = playerConfig.A0D();
                        heroPlayerSettingsBuilder.A4Z = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(284348319927892L);
                        heroPlayerSettingsBuilder.A5m = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988725963L);
                        heroPlayerSettingsBuilder.A4w = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054873365965L);
                        heroPlayerSettingsBuilder.A5A = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041988988110L);
                        heroPlayerSettingsBuilder.A4d = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041989053647L);
                        heroPlayerSettingsBuilder.A4p = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288054873431502L);
                        heroPlayerSettingsBuilder.A0Q = (int) ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Ash(569529850202411L);
                        heroPlayerSettingsBuilder.A3E = playerConfig.A0P;
                        heroPlayerSettingsBuilder.A5o = ((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288041989119184L);
                        // Same key as A3M. When it is on, each controller build gets a new random
                        // UUID; when it is off, A1z stays unset.
                        if (((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(288072046484965L)) {
                            // The UUID is converted to its string form before it is stored.
                            heroPlayerSettingsBuilder.A1z = UuidGenerator.A00().toString();
                        }
                        // Settings passed to the controller by name. Every value is a string:
                        // counts and times through Integer.toString or Long.toString, switches as
                        // "1" or "0". A second put with the same key would replace the first.
                        Map<String, String> mPlayerTypeToSettingMap = new HashMap<>();
                        // Each of these entries turns a vpsTigonSettings int into decimal text.
                        // For example, a value of 3 is stored as "3".
                        mPlayerTypeToSettingMap.put("dash.live_max_dash_segments_per_video_buffered", Integer.toString(vpsTigonSettings.A0C));
                        mPlayerTypeToSettingMap.put("dash.live_prefetch_segment_timeout_ms", Integer.toString(vpsTigonSettings.A0B));
                        mPlayerTypeToSettingMap.put("dash.live_threads_segment_prefetch", Integer.toString(vpsTigonSettings.A0I));
                        mPlayerTypeToSettingMap.put("dash.live_num_segments_prefetch", Integer.toString(vpsTigonSettings.A0D));
                        mPlayerTypeToSettingMap.put("dash.live_prefetch_max_retries", Integer.toString(vpsTigonSettings.A0H));
                        // The two throttling bounds come from the Liger holder: A03 for the low
                        // bound and A02 for the high bound.
                        mPlayerTypeToSettingMap.put("progressive.throttling_buffer_low", Integer.toString(mLigerSettingsHolder.A03));
                        mPlayerTypeToSettingMap.put("progressive.throttling_buffer_high", Integer.toString(mLigerSettingsHolder.A02));
                        // Long.toString is used here rather than Integer.toString, so a value
                        // beyond int range is written out in full.
                        mPlayerTypeToSettingMap.put("dash.live_skip_inline_manifest_after_time_ms", Long.toString(vpsTigonSettings.A0L));
                        mPlayerTypeToSettingMap.put("dash.live_use_video_key_for_cache", Integer.toString(vpsTigonSettings.A0Z ? 1 : 0));
                        // A zero or negative delay from settings becomes 2000 ms. For example,
                        // 1500 stays 1500, while 0 or -1 become 2000.
                        int liveLoadablePlatformErrorRetryDelayMs = vpsTigonSettings.A0K;
                        if (liveLoadablePlatformErrorRetryDelayMs <= 0) {
                            liveLoadablePlatformErrorRetryDelayMs = 2000;
                        }
                        // The first argument is fixed at 500; only the second comes from settings.
                        VpsRetrySettings vpsRetrySettings = new VpsRetrySettings(500, liveLoadablePlatformErrorRetryDelayMs);
                        // A1v is set in the middle of the map puts. The builder and the map do not
                        // touch each other, so this position has no effect on either.
                        heroPlayerSettingsBuilder.A1v = vpsRetrySettings;
                        // The three prefetch HTTP values come from the vpsTigonSettings ints A0E,
                        // A0F and A0G, in that order.
                        mPlayerTypeToSettingMap.put("prefetch.http_connection_timeout_ms", Integer.toString(vpsTigonSettings.A0E));
                        mPlayerTypeToSettingMap.put("prefetch.http_read_timeout_ms", Integer.toString(vpsTigonSettings.A0F));
                        mPlayerTypeToSettingMap.put("prefetch.http_retry", Integer.toString(vpsTigonSettings.A0G));
                        // Fixed at 102400 rather than read from settings.
                        mPlayerTypeToSettingMap.put("prefetch.max_cache_file_size", Long.toString(102400L));
                        // The long from Ash is cast to int before Integer.toString, so a value
                        // above int range wraps first. For example, 2147483648 would be stored as
                        // "-2147483648".
                        mPlayerTypeToSettingMap.put("prefetch.block_on_same_cache_key_timeout_ms", Integer.toString((int) vpsLoggingSettings.A01.Ash(569581384173887L)));
                        mPlayerTypeToSettingMap.put("prefetch.enable_vps_http_transfer_enable_end_event_debug_info", Integer.toString(vpsTigonSettings.A0b ? 1 : 0));
                        mPlayerTypeToSettingMap.put("prefetch.prevent_reprefetch_cached_segments", Integer.toString(vpsTigonSettings.A0c ? 1 : 0));
                        // Two separate Liger booleans gate these entries: A0E for live and A0F for
                        // VOD.
                        mPlayerTypeToSettingMap.put("dash.use_liger_for_live", Integer.toString(mLigerSettingsHolder.A0E ? 1 : 0));
                        mPlayerTypeToSettingMap.put("dash.use_liger_for_vod", Integer.toString(mLigerSettingsHolder.A0F ? 1 : 0));
                        mPlayerTypeToSettingMap.put("dash.tigon_make_urgent_requests_exclusive_inflight", Integer.toString(mLigerSettingsHolder.A0D ? 1 : 0));
                        // The urgent deadline and the exclusivity timeout are longs from the Liger
                        // holder, A08 and A07.
                        mPlayerTypeToSettingMap.put("dash.tigon_urgent_request_deadline_threshold_ms", Long.toString(mLigerSettingsHolder.A08));
                        mPlayerTypeToSettingMap.put("dash.tigon_exclusivity_timeout_ms", Long.toString(mLigerSettingsHolder.A07));
                        mPlayerTypeToSettingMap.put("dash.tigon_enable_ipc_exclusive", Integer.toString(mLigerSettingsHolder.A0C ? 1 : 0));
                        mPlayerTypeToSettingMap.put("dash.tigon_enable_bandwidth_based_exclusive", Integer.toString(mLigerSettingsHolder.A0B ? 1 : 0));
                        mPlayerTypeToSettingMap.put("dash.liger_sampling_weight", Integer.toString(mLigerSettingsHolder.A01));
                        mPlayerTypeToSettingMap.put("liger_cell_tower_sampling_weight", Integer.toString(mLigerSettingsHolder.A00));
                        // AqF on vpsConfigHelper.A01 passes 3 with each of these keys, and the int
                        // result is turned into text like the other entries.
                        mPlayerTypeToSettingMap.put("dash.min_loadable_retry_count", Integer.toString(vpsConfigHelper.A01.AqF(565372315567320L, 3)));
                        mPlayerTypeToSettingMap.put("vps.recent_active_session_count", Integer.toString(vpsConfigHelper.A01.AqF(565372316419297L, 3)));
                        // A fixed "1" rather than a converted value.
                        mPlayerTypeToSettingMap.put("dash.use_play_when_ready_for_load_control", "1");
                        // The Afa result is mapped straight to "1" or "0", without
                        // Integer.toString.
                        mPlayerTypeToSettingMap.put("dash.lower_priority_on_pause", mGks.Afa(283897338727452L) ? "1" : "0");
                        // Put as stored, with no conversion. HashMap accepts a null value here.
                        mPlayerTypeToSettingMap.put("liger_setting_activedomains", mLigerSettingsHolder.A09);
                        mPlayerTypeToSettingMap.put("liger_setting_mindomainrefreshinterval", Integer.toString(mLigerSettingsHolder.A05));
                        mPlayerTypeToSettingMap.put("liger_setting_persistentdnscachequickexperimentiscacheenabled", Integer.toString(mLigerSettingsHolder.A0A ? 1 : 0));
                        mPlayerTypeToSettingMap.put("liger_setting_persistentdnscachequickexperimentrequestsoutstanding", Integer.toString(mLigerSettingsHolder.A06));
                        // These entries are fixed strings and do not depend on any key.
                        mPlayerTypeToSettingMap.put("liger_setting_loadbalancingenabled", Integer.toString(0));
                        mPlayerTypeToSettingMap.put("liger_setting_max_idle_http_sessions", Integer.toString(mLigerSettingsHolder.A04));
                        IoPriorityController.A04(ioPriorityController);
                        mPlayerTypeToSettingMap.put("video_prefetch_io_pri_enabled", Integer.toString(0));
                        IoPriorityController.A04(ioPriorityController);
                        mPlayerTypeToSettingMap.put("video_prefetch_io_pri_raw_value", Integer.toString(0));
                        // Another fixed "1" entry that does not depend on any key.
                        mPlayerTypeToSettingMap.put("update_prefetch_priority", "1");
                        // Afb passes false with its key, and a true result becomes "1".
                        mPlayerTypeToSettingMap.put("dash.enable_protected_content_playback", Integer.toString(mGks.Afb(282050502329185L, false) ? 1 : 0));
                        // Uses the class literal, so the stored name follows a rename of
                        // FbHeroServiceInjector.
                        heroPlayerSettingsBuilder.A24 = FbHeroServiceInjector.class.getName();
                        // These two read through the session holder's store, with -1 passed
                        // alongside each key.
                        heroPlayerSettingsBuilder.A1Q = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsSessionHolder.A00)).AqF(565999380268503L, -1);
                        heroPlayerSettingsBuilder.A1P = ((GatekeeperStore) ServiceLocator2.A05(0, 41690, vpsSessionHolder.A00)).AqF(565999380202966L, -1);
                        // log's key is one of the three ORed into stallReason, so A4P being on
                        // implies A4O is on.
                        final boolean stallReason = mGks.Afa(284700497154041L) || mGks.Afa(286092066559189L) || mGks.Afa(286096361526486L);
                        final boolean log = mGks.Afa(286096361526486L);
                        heroPlayerSettingsBuilder.A4O = stallReason;
                        heroPlayerSettingsBuilder.A4P = log;
                        // A fixed entry put after the stall flags. The controller receives this
                        // same HashMap instance once the puts are done.
                        mPlayerTypeToSettingMap.put("dummy_default_setting", "1");
                        // A2u is fixed to true. The direct fields that follow copy from the Liger
                        // holder, vpsTigonSettings and vpsConfigHelper.A01.
                        heroPlayerSettingsBuilder.A2u = true;
                        heroPlayerSettingsBuilder.A4Y = mLigerSettingsHolder.A0F;
                        heroPlayerSettingsBuilder.A5l = vpsTigonSettings.A0f;
                        heroPlayerSettingsBuilder.A4S = vpsTigonSettings.A0T;
                        // The longs from vpsConfigHelper.A01 are cast to int for A0G and A0H, so
                        // values beyond int range wrap.
                        heroPlayerSettingsBuilder.A0G = (int) vpsConfigHelper.A01.Ash(565372315043029L);
                        heroPlayerSettingsBuilder.A0H = (int) vpsConfigHelper.A01.Ash(565372315174102L);
                        heroPlayerSettingsBuilder.A4m = vpsTigonSettings.A0d;
                        // The only read of intGatekeepers in this method.
                        heroPlayerSettingsBuilder.A5E = intGatekeepers.AdD(381, false);
                        heroPlayerSettingsBuilder.A0a = vpsTigonSettings.A0J;
                        // Built from the Tigon request holder, the analytics logger and the
                        // awake-time clock. It reaches the controller as its own argument.
                        VideoLicenseListenerImpl fbVideoLicenseListener = new VideoLicenseListenerImpl(instance, analyticsLogger, awakeTimeSinceBootClock);
                        // Built only after every builder field above is set; later writes to
                        // heroPlayerSettingsBuilder would not be part of this call.
                        HeroPlayerSetting heroPlayerSetting = new HeroPlayerSetting(heroPlayerSettingsBuilder);
                        // A null value is reported through the error reporter but does not stop
                        // the build. The controller is still created with these settings.
                        if (heroPlayerSetting.mVpsTigonLigerSettings == null) {
                            ((ErrorReporter2) errorReporterProvider.get()).C6R("FbVpsControllerModule", "VPS Tigon settings are null");
                        }
                        // The event receiver gets the finished settings instance that is also
                        // passed to the controller, so both see the same object.
                        FbHeroServiceEventReceiver fbHeroServiceEventReceiver = new FbHeroServiceEventReceiver(eventBus3, heroPlayerSetting);
                        // VpsListener takes only scopedProviderFactory5 and reaches the controller
                        // as the eighth argument, right after the HeroPlayerSetting.
                        VpsListener vpsListener = new VpsListener(scopedProviderFactory5);
                        // Defaults to the A0K executor; the flag swaps in the A0L one.
                        ScheduledExecutorService libraryExecutionService = scheduledExecutorService;
                        if (((GatekeeperStore) ServiceLocator2.A05(1, 41690, playerConfig.A00)).Afa(286822211000349L)) {
                            libraryExecutionService = fbSafeScheduledExecutorService;
                        }
                        // Assigned last, after every dependency exists. A thread on the unlocked
                        // path therefore sees either null or a fully constructed controller. The
                        // constructor takes 25 positional arguments, and several share a type
                        // (ScopedProviderFactory, ScheduledExecutorService, settings objects), so
                        // swapping two compiles without error.
                        vpsController = new FbVpsController(context, mGks, vpsConfigHelper, playerConfig, hostConfig, mPlayerTypeToSettingMap, heroPlayerSetting, vpsListener, fbHeroServiceEventReceiver, broadcastManagerProvider, fbNetworkManager, scopedProviderFactory, scopedProviderFactory2, scopedProviderFactory3, scopedProviderFactory4, fbVideoLicenseListener, scopedProviderFactory6, vpsTigonSettings, httpRequestProcessor, featureHelper, vpsThreadPool, libraryExecutionService, instance2, errorReporterProvider, scopedProviderFactory9);
                    } finally {
                        // Runs even if any step above throws. In that case vpsController stays
                        // null, and a later call passes the null check and reaches InitGuard
                        // again.
                        guard.release();
                    }
                }
            }
        }
        // A volatile read that returns whatever the field holds now, whether built by this call or
        // by another thread.
        return vpsController;
    }
}
