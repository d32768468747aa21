/*
 * Maps integer binding ids to service objects for an injector. provide keeps only the low 13 bits
 * of the id and switches on them. Each case builds a new object, usually over the caller's
 * injector, returns a constant or boxed value, or hands back a shared instance. Shared instances
 * come from several kinds of lazy setup: this class's static synchronized getters, which share one
 * class monitor; SingletonHolder holders that are taken, checked with needsInstance, filled and
 * released under the target type's lock; InitGuard-guarded fields built from the application
 * injector; and getInstance methods of other types. Ids with no case throw.
 */
package app.feed;

import android.content.Context;
import com.facebook.applibrary.kochava.KochavaIntegrationService;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;
import com.facebook.lasso.data.mediadownload.ImageBurningUtil;
import com.facebook.lasso.feed.prefetch.LassoFeedPrefetchManager;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.lasso.util.KototoroShareToIGStoryHandler;
import com.facebook.transliteration.ui.activity.TransliterationUriMapHelper;
import common.SearchResultFetcher;
import internal.NotificationSettings;
import java.util.TimeZone;
import com.facebook.feed.rows.sections.SubStoryDefaultFooterPlugin;

/**
 * Holds no instance state, since every member is static. The lazily filled fields below are
 * reached only through static synchronized getters, so all of them share the ServiceFactory2 class
 * monitor: a thread building the draft store makes a thread asking for the art item holder wait,
 * even though the two objects are unrelated.
 */
public class ServiceFactory2 {
    /**
     * Set on the first groupsTabPart call with id 41480 and returned unchanged after that. Only
     * groupsTabPart reads or writes it, always under the class monitor.
     */
    private static NoopPerfLogger groupsTabPerfLogger;
    /**
     * Set on the first groupsTabPart call with any id other than 41480. It is built with no
     * injector, so it holds nothing from the scope that first asked for it.
     */
    private static SectionLoadStateTracker sectionLoadStateTracker;

    /**
     * Two lazily created objects behind one synchronized method: id 41480 selects the perf logger
     * and every other id selects the tracker. The app argument is read only when the logger is
     * first built, so later calls with another injector still get the first logger. Example:
     * provide(41480, x) masks 41480 to 520, calls groupsTabPart(41480,
     * x.getApplicationInjector()), builds the logger once, and every later request returns that
     * same object.
     */
    private static synchronized Object groupsTabPart(int id, InjectorContext app) {
        if (id == 41480) {
            // The assignment inside the conditional is also the expression's value, so the first
            // call both stores the new logger and returns it in one step.
            return groupsTabPerfLogger != null ? groupsTabPerfLogger : (groupsTabPerfLogger = new NoopPerfLogger(app));
        }
        // No test on id here, so any id other than 41480 reaches this line, not only 41482. Inside
        // this class provide calls it only with those two ids.
        return sectionLoadStateTracker != null ? sectionLoadStateTracker : (sectionLoadStateTracker = new SectionLoadStateTracker());
    }

    /**
     * Built once when the class is initialized, before the first provide call finishes. Every
     * request that masks to 10 (40970 & 0x1fff) gets this same object. The 100 is handed unchanged
     * to the constructor.
     */
    private static final PluginMetrics PLUGIN_METRICS = new PluginMetrics(100);
    /**
     * Eager constants like the one above. Ids 41883 (masked 923) and 41992 (masked 1032) return
     * these two objects to every scope, and no injector is consulted to build them.
     */
    private static final PlayingStateProvider PLAYING_STATE_PROVIDER = new PlayingStateProvider();
    private static final VideoSessionManager VIDEO_SESSION_MANAGER = new VideoSessionManager();
    /**
     * Null until the first request that masks to 768. It is written only by draftStore(), under
     * the class monitor.
     */
    private static DraftStore draftStore;
    /**
     * Null until the first request that masks to 606. From then on, every scope gets this one
     * registry.
     */
    private static ContextScopedRegistry contextScopedRegistry;
    /**
     * Null until the first request that masks to 851. The field and its getter share a name, which
     * Java allows because fields and methods are looked up separately.
     */
    private static ValueHolder2 artItemHolder;

    /**
     * Check-and-create under the class monitor, so two threads asking at the same time cannot both
     * build a holder. The constructor takes no injector, so the holder does not depend on the
     * asking scope.
     */
    private static synchronized ValueHolder2 artItemHolder() {
        if (artItemHolder == null) {
            artItemHolder = new ValueHolder2();
        }
        return artItemHolder;
    }

    /** The camera's draft store, one per application. */
    private static synchronized DraftStore draftStore(InjectorContext injector) {
        // The first caller's injector is used only to reach getApplicationInjector(), and
        // AppContextProvider.get turns that into the constructor's argument. Once the field is
        // set, the injectors passed on later calls are not read at all.
        if (draftStore == null) {
            draftStore = new DraftStore(AppContextProvider.get(injector.getApplicationInjector()));
        }
        return draftStore;
    }

    /**
     * Same lazy pattern as artItemHolder(): no injector input, and one registry is created on
     * first use under the class monitor, then kept for as long as this class is loaded.
     */
    private static synchronized ContextScopedRegistry contextScopedRegistry() {
        if (contextScopedRegistry == null) {
            contextScopedRegistry = new ContextScopedRegistry();
        }
        return contextScopedRegistry;
    }

    /**
     * The injector's entry point. The mask keeps bits 0 to 12, so the value is between 0 and 8191,
     * and ids that differ only above bit 12 share a case. Example: 41209 & 0x1fff = 41209 - 40960
     * = 249, which selects RootViewPlayerHolder, and so does the plain id 249. Labels written as
     * "N & 0x1fff" apply the same mask at compile time. Java rejects two labels with equal values,
     * so a new binding must mask to a value no other label uses.
     */
    public static Object provide(int id, InjectorContext injector) {
        // Every case returns or throws, so distinct groups never fall through into each other.
        // Only stacked labels share code: 163/164, 699/700, 729/730, 1001/1002 and 1044/1045.
        switch (id & 0x1fff) {
            // The fullscreen player: its root-view player holder (41209) and channel player holder
            // (41029), which the first commit's cases build as ENo and EitHolder (in no file), the
            // channel feed player (42511) and the option player provider (41199), new per call.
            case 249:
                // Cases written as new X(injector) give the caller's own injector to the
                // constructor, so the object sees the scope it was asked from. The shared-instance
                // cases further down instead pass the application injector or the holder's
                // injector.
                return new RootViewPlayerHolder(injector);
            case 239:
                return new OnFeedMessagingDialogProvider(injector);
            // The watch-and-more fullscreen player's provider (41200), which the first commit's
            // case builds as EM5 (in no file).
            case 240:
                return new WatchAndMoreFullScreenRichVideoPlayerFactory(injector);
            case 69:
                return new ChannelPlayerHolder(injector);
            case 1551:
                return new ChannelFeedPlayerReleaseListener(injector);
            // Shorts viewer: the feed tab's intent (40999), new per call, and the mark of the app's
            // own intents (41001), one per application.
            case 40999 & 0x1fff:
                return new TabSwitchIntentFactory(injector);
            // The viewer's player plugins (42080), new per call.
            case 42080 & 0x1fff:
                return new ShortFormPlugin(injector);
            case 41001 & 0x1fff:
                // There is no unlocked null check before the lock, so every request for this id
                // takes VerifiedCallerIntentHelper's class lock. The helper is built once from the
                // application injector and that injector's context. Within this method the field
                // is both read and written inside the lock.
                synchronized (VerifiedCallerIntentHelper.class) {
                    if (VerifiedCallerIntentHelper.sInstance == null) {
                        InjectorContext app = injector.getApplicationInjector();
                        VerifiedCallerIntentHelper.sInstance = new VerifiedCallerIntentHelper(app, app.getContext());
                    }
                    return VerifiedCallerIntentHelper.sInstance;
                }
            // Shorts: the creation flow's camera launcher (41831, one per scope), its pending posts
            // (41830) and share sheet state (41953), one per application, and its upload scope (42037).
            case 41830 & 0x1fff:
                // PendingResultsStore.getInstance() takes no injector, so its result cannot depend
                // on the asking scope. The next two calls do pass the injector, which leaves it to
                // those classes to decide what a scope gets.
                return PendingResultsStore.getInstance();
            case 41831 & 0x1fff:
                return IMContextualProfileLauncher.getInstance(injector);
            case 41953 & 0x1fff:
                return ShortsShareSheetState.getInstance(injector);
            case 42037 & 0x1fff:
                return new UploadScopeProvider(injector);
            // The media gallery's video pages: their playing state (41883) and the pages on screen (41992), one per application.
            case 41883 & 0x1fff:
                // Both cases return the eager constants directly, with no injector read and no
                // lock taken.
                return PLAYING_STATE_PROVIDER;
            case 41992 & 0x1fff:
                return VIDEO_SESSION_MANAGER;
            // The "viewing as" header of a profile seen as another person (42115).
            case 42115 & 0x1fff:
                // Built with no arguments, so it takes nothing from the caller's scope, and each
                // call gets a fresh controller.
                return new ViewAsController();
            // Payments and lead ads: their bindings.
            // The transliteration route helper (41070).
            case 110:
                return new TransliterationUriMapHelper();
            // ComponentResolver's plugin-list metrics (40970), one per application: every request's
            // stats, and the timings of one plugin call in 100.
            // The native templates' storage (41552).
            case 41552 & 0x1fff:
                // Each call creates a new instance of an empty anonymous subclass. Its getClass()
                // is the anonymous class rather than StorageFeature, and two lookups yield
                // distinct objects.
                return new StorageFeature() { };
            // The ticket management list's events actions logger (41099), its ticket logger
            // (41170) and its orders query (41196), new per call.
            case 41099 & 0x1fff:
                // A static factory call stands in for a constructor here. Whether it reuses
                // objects is decided inside EventsActionsLogger, not in this switch.
                return com.facebook.events.logging.EventsActionsLogger.newInstance(injector);
            case 41170 & 0x1fff:
                return new EventsTicketLogger(injector);
            case 41196 & 0x1fff:
                return new ManagementPassConfig(injector);
            case 40970 & 0x1fff:
                // Where a label sits in the switch does not affect dispatch. 40970 masks to 10 and
                // reaches this return from any position.
                return PLUGIN_METRICS;
            case 0:
                return new LazyServiceHolder(injector);
            case 1: {
                ConfiguredServiceHolder d;
                // Scoped-singleton protocol, repeated for several types below. Under the type's
                // class lock, SingletonHolder.A00 is given the static holder field and its result
                // is stored back there. needsInstance(injector) then decides whether to build an
                // object. If it does, the object is built from the holder's own getInjector(),
                // cast to InjectorContext, not from the caller's injector, and stored in the
                // holder's A00 field.
                synchronized (ConfiguredServiceHolder.class) {
                    ConfiguredServiceHolder.sharedInstance = SingletonHolder.A00(ConfiguredServiceHolder.sharedInstance);
                    try {
                        // needsInstance receives the caller's injector, but the constructor on the
                        // next lines gets whatever getInjector() yields. So which scope the object
                        // belongs to follows the holder, not the caller.
                        if (ConfiguredServiceHolder.sharedInstance.needsInstance(injector)) {
                            InjectorContext s1 = (InjectorContext) ConfiguredServiceHolder.sharedInstance.getInjector();
                            ConfiguredServiceHolder.sharedInstance.A00 = new ConfiguredServiceHolder(s1);
                        }
                        d = (ConfiguredServiceHolder) ConfiguredServiceHolder.sharedInstance.A00;
                    } catch (Throwable y) {
                        ConfiguredServiceHolder.sharedInstance.release();
                        throw y;
                    }
                    ConfiguredServiceHolder.sharedInstance.release();
                }
                // The result is read before release and returned after the lock is left. The lock
                // covers only the lookup and creation, not later use of the object.
                return d;
            }
            case 3: {
                PrefetchServiceHolder n;
                // Same protocol as case 1, but PrefetchServiceHolder has its own holder field and
                // its own class lock, so these two cases never wait on each other.
                synchronized (PrefetchServiceHolder.class) {
                    PrefetchServiceHolder.sharedInstance = SingletonHolder.A00(PrefetchServiceHolder.sharedInstance);
                    try {
                        if (PrefetchServiceHolder.sharedInstance.needsInstance(injector)) {
                            InjectorContext s1 = (InjectorContext) PrefetchServiceHolder.sharedInstance.getInjector();
                            PrefetchServiceHolder.sharedInstance.A00 = new PrefetchServiceHolder(s1);
                        }
                        n = (PrefetchServiceHolder) PrefetchServiceHolder.sharedInstance.A00;
                    } catch (Throwable y) {
                        PrefetchServiceHolder.sharedInstance.release();
                        throw y;
                    }
                    PrefetchServiceHolder.sharedInstance.release();
                }
                return n;
            }
            case 24:
                return new AdHeaderProvider(injector);
            case 25:
                return new AdSubtitleProvider(injector);
            // OptimisticPublishStore (40996): one per application.
            case 36:
                return OptimisticPublishStore.INSTANCE;
            case 93:
                return new StoryHeaderConfig(injector);
            // The Lasso recommendation gate (41076).
            case 116:
                // Each call builds a new gate from the shared gatekeeper store and the
                // LASSO_RECOMMENDATION constant. Case 393 passes FUN_FACT_ANSWER to the same
                // constructor, and the two gates differ only in that constant.
                return new LassoRecommendationGate(GatekeeperStore2.getInstance(injector), LassoRecommendationGate.LASSO_RECOMMENDATION);
            case 117:
                return new LassoRecommendationUtils(injector);
            case 133:
                // Reads the default time zone on every call. After a TimeZone.setDefault, the next
                // lookup of this id sees the new zone, but objects that kept an earlier result do
                // not.
                return TimeZone.getDefault();
            case 134:
                return new TimeZoneModule(injector);
            // The formats of the device's time zone (41111): one per application.
            case 151:
                return TimeZoneHolder.getInstance(injector);
            case 163:
            case 164:
                // Both ids fall through to one constructor, and each call still builds a new
                // PromotionHelper.
                return new PromotionHelper(injector);
            // The add-to-album link handler of call-to-action rows (41149), new per call.
            case 189:
                return new AddMediaToAlbumLink(injector);
            case 191:
                return new ScopedInjectorHolder(injector);
            case 193: {
                StoryRingLauncher ees;
                // Same holder protocol for StoryRingLauncher. Its field named instance holds the
                // SingletonHolder, not the launcher; the launcher is the holder's A00.
                synchronized (StoryRingLauncher.class) {
                    StoryRingLauncher.instance = SingletonHolder.A00(StoryRingLauncher.instance);
                    try {
                        if (StoryRingLauncher.instance.needsInstance(injector)) {
                            InjectorContext s1 = (InjectorContext) StoryRingLauncher.instance.getInjector();
                            StoryRingLauncher.instance.A00 = new StoryRingLauncher(s1);
                        }
                        ees = (StoryRingLauncher) StoryRingLauncher.instance.A00;
                    } catch (Throwable y) {
                        StoryRingLauncher.instance.release();
                        throw y;
                    }
                    StoryRingLauncher.instance.release();
                }
                return ees;
            }
            case 211: {
                ServiceHolder6 eg;
                // Same holder protocol. ServiceHolder6 keeps its holder in a field named
                // sharedRegistry and locks on its own class.
                synchronized (ServiceHolder6.class) {
                    ServiceHolder6.sharedRegistry = SingletonHolder.A00(ServiceHolder6.sharedRegistry);
                    try {
                        if (ServiceHolder6.sharedRegistry.needsInstance(injector)) {
                            InjectorContext s1 = (InjectorContext) ServiceHolder6.sharedRegistry.getInjector();
                            ServiceHolder6.sharedRegistry.A00 = new ServiceHolder6(s1);
                        }
                        eg = (ServiceHolder6) ServiceHolder6.sharedRegistry.A00;
                    } catch (Throwable y) {
                        ServiceHolder6.sharedRegistry.release();
                        throw y;
                    }
                    ServiceHolder6.sharedRegistry.release();
                }
                return eg;
            }
            case 227: {
                PollContextState ei;
                // Same holder protocol, but the object is built with no arguments. needsInstance
                // still decides whether a new one is stored, so reuse follows the holder's rules
                // as in the cases above.
                synchronized (PollContextState.class) {
                    PollContextState.sInstance = SingletonHolder.A00(PollContextState.sInstance);
                    try {
                        if (PollContextState.sInstance.needsInstance(injector)) {
                            PollContextState.sInstance.getInjector();
                            PollContextState.sInstance.A00 = new PollContextState();
                        }
                        ei = (PollContextState) PollContextState.sInstance.A00;
                    } catch (Throwable y) {
                        PollContextState.sInstance.release();
                        throw y;
                    }
                    PollContextState.sInstance.release();
                }
                return ei;
            }
            case 233:
                // The ids masking to 232 and 233 both build an OnFeedMessagingHelper over the
                // caller's injector. Each call makes a new helper, so even two lookups of the same
                // id share no state through this method.
                return new OnFeedMessagingHelper(injector);
            case 234:
                return new EventLogger3(injector);
            // The message-the-page sheet's thread rows (41192), message sender (41197) and
            // thread starter (41198), one per caller's scope.
            case 232:
                return new OnFeedMessagingHelper(injector);
            case 237:
                return new MessagingSender(injector);
            case 238:
                return new GetStartedController(injector);
            case 258:
                return new LivingRoomButtonHolder(injector);
            // HideStoryController (41295): one per scope, kept by the class.
            case 335:
                return HideStoryController.getInstance(injector);
            // ClickTracker (41261): per call, over the caller's scope.
            case 301:
                return new ClickTracker(injector);
            // SeeFirstState (41277): one per scope.
            case 317:
                // Same holder protocol, written with the return inside try and the release in
                // finally. Java evaluates the returned A00 first and then runs finally, so the
                // caller gets the object as it stood before release.
                synchronized (SeeFirstState.class) {
                    SeeFirstState.holder = SingletonHolder.A00(SeeFirstState.holder);
                    try {
                        if (SeeFirstState.holder.needsInstance(injector)) {
                            SeeFirstState.holder.A00 = new SeeFirstState((InjectorContext) SeeFirstState.holder.getInjector());
                        }
                        return SeeFirstState.holder.A00;
                    } finally {
                        SeeFirstState.holder.release();
                    }
                }
            case 293:
                // Application singleton behind an InitGuard, a pattern repeated below. The
                // unlocked null test skips all locking once the field is set. Inside the lock,
                // InitGuard.acquire receives the current field and the injector. If it returns
                // null, nothing is built and the field is returned as it stands. Otherwise the
                // object is built and the guard is released in finally, even if building throws.
                if (NoOpFeedEdgeListener.instance == null) {
                    synchronized (NoOpFeedEdgeListener.class) {
                        InitGuard q = InitGuard.acquire(NoOpFeedEdgeListener.instance, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                NoOpFeedEdgeListener.instance = new NoOpFeedEdgeListener();
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return NoOpFeedEdgeListener.instance;
            case 339:
                if (PillInjectorHolder.instance == null) {
                    synchronized (PillInjectorHolder.class) {
                        // Same InitGuard pattern. The holder is built over the application
                        // injector, whichever scope asks first.
                        InitGuard q = InitGuard.acquire(PillInjectorHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PillInjectorHolder.instance = new PillInjectorHolder(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return PillInjectorHolder.instance;
            case 340:
                return SocialPlayerFragmentsCleaner.getInstance(injector);
            case 341:
                return new UpNextDataHolder(injector);
            case 359:
                return new GroupsCacheSource(injector);
            case 384:
                return new MemberListInjectorHolder(injector);
            case 402:
                return new SubStoryDefaultFooterPlugin(injector);
            // FooterAnalyticsHelper (41383): one per application.
            case 423:
                if (FooterAnalyticsHelper.instance == null) {
                    synchronized (FooterAnalyticsHelper.class) {
                        // The application injector is fetched inside the try, so an exception from
                        // getApplicationInjector() or from the constructor still releases the
                        // guard.
                        InitGuard q = InitGuard.acquire(FooterAnalyticsHelper.instance, injector);
                        if (q != null) {
                            try {
                                FooterAnalyticsHelper.instance = new FooterAnalyticsHelper(injector.getApplicationInjector());
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return FooterAnalyticsHelper.instance;
            // Fun fact answer stories (41353), with their gate.
            case 393:
                // A fresh gate and a fresh utility are built on every call. The gate uses the same
                // store as case 116, but with FUN_FACT_ANSWER instead of LASSO_RECOMMENDATION.
                return new FunFactAnswerUtils(new LassoRecommendationGate(GatekeeperStore2.getInstance(injector), LassoRecommendationGate.FUN_FACT_ANSWER));
            case 443:
                return new AttachmentConfigProvider(injector);
            case 480: {
                GroupMemberListScopedProvider i1;
                // Same holder protocol. GroupMemberListScopedProvider keeps its holder in
                // sharedCache.
                synchronized (GroupMemberListScopedProvider.class) {
                    GroupMemberListScopedProvider.sharedCache = SingletonHolder.A00(GroupMemberListScopedProvider.sharedCache);
                    try {
                        if (GroupMemberListScopedProvider.sharedCache.needsInstance(injector)) {
                            InjectorContext s1 = (InjectorContext) GroupMemberListScopedProvider.sharedCache.getInjector();
                            GroupMemberListScopedProvider.sharedCache.A00 = new GroupMemberListScopedProvider(s1);
                        }
                        i1 = (GroupMemberListScopedProvider) GroupMemberListScopedProvider.sharedCache.A00;
                    } catch (Throwable y) {
                        GroupMemberListScopedProvider.sharedCache.release();
                        throw y;
                    }
                    GroupMemberListScopedProvider.sharedCache.release();
                }
                return i1;
            }
            case 495: {
                PrefsHolder c;
                // Same holder protocol. PrefsHolder keeps its holder in holderFactory, and the
                // object it builds is what this id returns.
                synchronized (PrefsHolder.class) {
                    PrefsHolder.holderFactory = SingletonHolder.A00(PrefsHolder.holderFactory);
                    try {
                        if (PrefsHolder.holderFactory.needsInstance(injector)) {
                            InjectorContext s1 = (InjectorContext) PrefsHolder.holderFactory.getInjector();
                            PrefsHolder.holderFactory.A00 = new PrefsHolder(s1);
                        }
                        c = (PrefsHolder) PrefsHolder.holderFactory.A00;
                    } catch (Throwable y) {
                        PrefsHolder.holderFactory.release();
                        throw y;
                    }
                    PrefsHolder.holderFactory.release();
                }
                return c;
            }
            case 539:
                return new MembershipTabDataProvider(injector);
            // The gatekeepers of the asking scope: this app keeps one store for the process.
            case 541:
                return GatekeeperStoreImpl.getInstance();
            // The call-to-action selector's services (41528).
            case 568:
                return new AttachmentSelectorConfig(injector);
            // Shares to Instagram stories with the personalized watermark (41537).
            case 577:
                return new KototoroShareToIGStoryHandler(injector);
            case 598:
                return new KochavaIntegrationService(injector);
            // What a screen fetches through (41559): one per lookup, with its own fetch controller.
            case 599:
                return new ServiceCaller(injector);
            case 600:
                return new F50(injector);
            case 605: {
                // Only a Context, looked up through AppContextProvider for this injector, is
                // handed to GestureHandler. The handler's constructor is not given the injector
                // itself.
                Context context = AppContextProvider.getContext(injector);
                return new GestureHandler(context);
            }
            // Push action handlers (one per application): open the link of a notification.
            case 613:
                if (HrefNotificationHandler.instance == null) {
                    // Each push handler case (613, 614, 615, 625, 616, 620, 622, 623, 624) locks
                    // its own class and has its own guard, so building one handler never waits on
                    // building another.
                    synchronized (HrefNotificationHandler.class) {
                        InitGuard q = InitGuard.acquire(HrefNotificationHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                HrefNotificationHandler.instance = new HrefNotificationHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return HrefNotificationHandler.instance;
            // Opens the profile a friend request or confirmation notification is about.
            case 614:
                if (FriendRequestHandler.instance == null) {
                    synchronized (FriendRequestHandler.class) {
                        InitGuard q = InitGuard.acquire(FriendRequestHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendRequestHandler.instance = new FriendRequestHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return FriendRequestHandler.instance;
            case 615:
                // Same guarded build. The reply handler is made from the application injector, not
                // from the scope that asks.
                if (InlineReplyHandler.instance == null) {
                    synchronized (InlineReplyHandler.class) {
                        InitGuard q = InitGuard.acquire(InlineReplyHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                InlineReplyHandler.instance = new InlineReplyHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return InlineReplyHandler.instance;
            case 625:
                // The labels run 615, 625, 616 here. Dispatch goes by value, and every case
                // returns, so this order has no effect.
                if (FeedbackActionHandler2.instance == null) {
                    synchronized (FeedbackActionHandler2.class) {
                        InitGuard q = InitGuard.acquire(FeedbackActionHandler2.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FeedbackActionHandler2.instance = new FeedbackActionHandler2(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return FeedbackActionHandler2.instance;
            // Opens the conversation a message notification is about.
            case 616:
                if (MessageHandler.instance == null) {
                    synchronized (MessageHandler.class) {
                        InitGuard q = InitGuard.acquire(MessageHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                MessageHandler.instance = new MessageHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return MessageHandler.instance;
            // Opens the link of a notification action.
            case 620:
                if (HrefActionHandler.instance == null) {
                    synchronized (HrefActionHandler.class) {
                        InitGuard q = InitGuard.acquire(HrefActionHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                HrefActionHandler.instance = new HrefActionHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return HrefActionHandler.instance;
            // Cancels a notification cleared from the tray and records the clear.
            case 622:
                if (ClearFromTrayHandler.instance == null) {
                    synchronized (ClearFromTrayHandler.class) {
                        InitGuard q = InitGuard.acquire(ClearFromTrayHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ClearFromTrayHandler.instance = new ClearFromTrayHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return ClearFromTrayHandler.instance;
            // A tap on a tray notification; deferred behind KeyguardDismissActivity while locked.
            case 623:
                if (TrayClickHandler.instance == null) {
                    synchronized (TrayClickHandler.class) {
                        InitGuard q = InitGuard.acquire(TrayClickHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TrayClickHandler.instance = new TrayClickHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return TrayClickHandler.instance;
            // The same for the tray clear action.
            case 624:
                if (TrayClearHandler.instance == null) {
                    synchronized (TrayClearHandler.class) {
                        InitGuard q = InitGuard.acquire(TrayClearHandler.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TrayClearHandler.instance = new TrayClearHandler(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return TrayClearHandler.instance;
            case 642:
                // A static factory returns the reporter. Whether repeated calls share one object
                // is decided by ErrorReporterFactory.
                return ErrorReporterFactory.get(injector);
            // Builds the camera's analytics events (41609).
            case 649:
                return new X.EventBuilderFactory(injector);
            // The share sheet's back-end calls (41621), one per call.
            case 661:
                return new SharingGraphQLUtils(injector);
            // Shows the share sheet (41624), one per call.
            case 664:
                return new ShareSheetUtils(injector);
            case 665:
                // Autoboxing turns false into Boolean.FALSE. Callers of this id must cast the
                // result to Boolean.
                return false;
            // The push notification action logger (one per application).
            // The feed's upload progress views (41633): one per application.
            case 673:
                return FeedWarmupHelper.getInstance(injector);
            case 678:
                return ActionLogger3.getInstance(injector);
            case 679:
                // Same guarded build for the templates holder, over the application injector.
                if (TemplatesSingletonHolder.instance == null) {
                    synchronized (TemplatesSingletonHolder.class) {
                        InitGuard q = InitGuard.acquire(TemplatesSingletonHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TemplatesSingletonHolder.instance = new TemplatesSingletonHolder(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return TemplatesSingletonHolder.instance;
            // The tray's notification canceller (one per application).
            case 682:
                return NotificationManagerHelper.getInstance(injector);
            case 690:
                // Takes no injector, so every scope gets whatever SessionListeners.getInstance()
                // returns.
                return SessionListeners.getInstance();
            // Downloads the personalized watermark (41655).
            case 695:
                return new WatermarkDownloader(injector);
            case 697:
                return new ImageBurningUtil(injector);
            case 698:
                return new ServiceHolder(injector);
            case 699:
            case 700:
                // Ids 699 and 700 both produce a fresh ComposerState on each call.
                return new ComposerState(injector);
            // Releases the feed's players (41666): one per application.
            case 706:
                return FeedTeardown.getInstance(injector);
            case 707:
                return new NotificationPermissionLogger(injector);
            case 710:
                return new LassoLoginFunnelLogger(injector);
            // The conditional workers' manager (41183): one per application.
            case 223:
                return com.facebook.conditionalworker.ConditionalWorkerManager.getInstance(injector);
            // Readies the mobile-config manager for an emergency-push refresh (41600).
            case 640:
                return new EmergencyPushSetup(injector);
            case 662:
                return new MobileConfigEmergencyPushWorker(injector);
            // The native-templates screen's markers (41408): one per application.
            case 448:
                return NativeTemplatesLogger.getInstance(injector);
            // The camera's GIF file loader (41687), its overlay render steps (41955) and the shared
            // map of the overlay views to render (41783, one per scope).
            case 727:
                return new GifFileLoader(AppContextProvider.getContext(injector));
            case 995:
                return new OverlayRenderSteps(injector);
            case 823:
                return EventMapHolderModule.provideEventMapHolder(injector);
            // The store of the logged-out settings' values (41689): the gatekeeper store.
            case 729:
            case 730:
                // Both ids fall through to GatekeeperStore2.getInstance with the caller's
                // injector. This is the same call that supplies the store to the gates in cases
                // 116 and 393.
                return GatekeeperStore2.getInstance(injector);
            case 758:
                return new ProfileViewsPermissionUpdater(injector);
            case 765:
                return new SharingPrivacyUpdater(injector);
            case 771:
                return NotificationLogger.getInstance();
            case 778:
                return new NotificationSettings(injector);
            case 779:
                return new GroupsDiscoverLogger(injector);
            case 788:
                return new VideoPromotionSettings(injector);
            case 806:
                return new ConfigRefreshWorker(injector);
            case 817:
                return new SessionState(injector);
            // Fetches and keeps the logged-in user's profile (41779).
            case 819:
                return new LoggedInUserHolder(injector);
            case 825:
                return UserStore.create(injector);
            case 832:
                return ProfileStore.create(injector);
            case 834:
                return new ShareSheetPrefs(AppContextProvider.getContext(injector));
            case 841:
                return new GroupInfoCardHandler(injector);
            case 842:
                return SuggestionShareHandler.getInstance(injector);
            // The query executor, callback executor and client id of the paged lists (41810).
            case 850:
                return new ExecutorBundle2(injector);
            case 883:
                return new ExperimentConfig(injector);
            case 900:
                // Autoboxing turns this literal into a Long because of its L suffix. Callers must
                // cast to Long; a cast to Integer would throw ClassCastException.
                return 7200000L;
            case 939:
                return new BurnTextProcessor(injector);
            case 958:
                return new FullscreenVideoIntentBuilder();
            case 961:
                return new MediaDownloadHandler(injector);
            // The group privacy edit flow's logger (41313).
            case 353:
                return new PrivacyFlowLogger(injector);
            // The group screens' theme controllers (41935): an assisted provider, new per call.
            case 975:
                // This assisted provider gets the integer 975, equal to its own masked id. The
                // long run from case 1169 on builds the same class with integers that differ from
                // their case values.
                return new APAProviderShape0S0000000(injector, 975);
            case 976:
                // Boxed as an Integer, unlike case 900. A caller casting this result to Long would
                // get ClassCastException.
                return 3000;
            case 992:
                return new TemplateFetchDependencies(injector);
            case 996:
                return new FeedApiMethod(injector);
            case 997:
                return new DeepLinkHandler(injector);
            case 998:
                return new CommentScopeHolder(injector);
            // The video feed's items and adapter (41960); the feed keeps its own in its injector.
            case 1000:
                return new FeedDataStore(injector);
            case 1001:
            case 1002:
                // Both ids throw UnsupportedOperationException on every request instead of
                // reaching default. Callers therefore see a different exception type than for an
                // unknown id.
                throw new UnsupportedOperationException();
            // Prefetches the first feed page before the feed opens (41963).
            case 1003:
                return new LassoFeedPrefetchManager(injector);
            case 1004:
                return new ConfigHolder3(injector);
            case 1005:
                return new ServiceHolder8(injector);
            // Loads the followed accounts' feed (41969).
            case 1009:
                return new FollowedFeedLoader(injector);
            // Fetches the video feed's pages (41971); the feed keeps its own in its injector.
            case 1011:
                return new FeedFetcher(injector);
            case 1016:
                // Takes the context from the injector's own getContext(), rather than through
                // AppContextProvider.getContext(injector) as cases 727 and 834 do.
                return new ForceUpdateChecker(injector.getContext());
            case 1018:
                return new NavigationLogging(injector);
            case 1023:
                return new SearchResultFetcher(injector);
            // UriIntentFactory's native-template screens route helper (41158).
            case 41158 & 0x1fff:
                return new com.facebook.nativetemplates.fb.screens.NTScreenURIMapHelper();
            // The link opener (41987): UriIntentFactory, one per application, its routes' helpers
            // taken from the application's injector.
            case 1027:
                // Double-checked creation without InitGuard. The second null test inside the lock
                // stops a thread that waited for the lock from building a second factory. All
                // collaborators come from the application injector: getInstance(8690) cast to
                // QuickPerformanceLogger, a new ClosedGroupSectionHolder, and getInstance(41978)
                // cast to NavigationLogging. 41978 & 0x1fff is 1018, the same low bits as this
                // switch's NavigationLogging case.
                if (UriIntentFactory.INSTANCE == null) {
                    synchronized (UriIntentFactory.class) {
                        if (UriIntentFactory.INSTANCE == null) {
                            InjectorContext applicationInjector = injector.getApplicationInjector();
                            UriIntentFactory.INSTANCE = new UriIntentFactory(null,
                                    (com.facebook.quicklog.QuickPerformanceLogger) applicationInjector.getInstance(8690),
                                    new ClosedGroupSectionHolder(applicationInjector),
                                    (NavigationLogging) applicationInjector.getInstance(41978));
                        }
                    }
                }
                return UriIntentFactory.INSTANCE;
            case 1028:
                // Returns null rather than throwing, so callers of this id must handle a null
                // result.
                return null;
            case 1160:
                return new ExpirationContextHolder(injector);
            case 1161:
                return new ExpirationProviderHolder(injector);
            case 1168:
                return new FeatureFlagGate(injector);
            case 1169:
                // From here through case 1517, each id builds a fresh APAProviderShape0S0000000
                // over the caller's injector with one fixed integer. The integer is not derived
                // from the case value (1169 passes 199, 1170 passes 100), so each pairing must be
                // kept exactly as written.
                return new APAProviderShape0S0000000(injector, 199);
            case 1170:
                return new APAProviderShape0S0000000(injector, 100);
            case 1171:
                return new APAProviderShape0S0000000(injector, 286);
            case 1172:
                return new APAProviderShape0S0000000(injector, 964);
            case 1173:
                return new APAProviderShape0S0000000(injector, 504);
            case 1174:
                return new APAProviderShape0S0000000(injector, 398);
            case 1175:
                return new APAProviderShape0S0000000(injector, 515);
            case 1176:
                return new APAProviderShape0S0000000(injector, 577);
            case 1177:
                return new APAProviderShape0S0000000(injector, 247);
            case 1178:
                return new APAProviderShape0S0000000(injector, 249);
            case 1179:
                return new APAProviderShape0S0000000(injector, 913);
            case 1180:
                return new APAProviderShape0S0000000(injector, 642);
            case 1181:
                return new APAProviderShape0S0000000(injector, 140);
            case 1182:
                return new APAProviderShape0S0000000(injector, 818);
            case 1183:
                return new APAProviderShape0S0000000(injector, 937);
            case 1184:
                return new APAProviderShape0S0000000(injector, 487);
            case 1185:
                return new APAProviderShape0S0000000(injector, 409);
            case 1186:
                return new APAProviderShape0S0000000(injector, 959);
            case 1187:
                return new APAProviderShape0S0000000(injector, 630);
            case 1188:
                return new APAProviderShape0S0000000(injector, 997);
            case 1189:
                return new APAProviderShape0S0000000(injector, 864);
            case 1190:
                return new APAProviderShape0S0000000(injector, 530);
            case 1191:
                return new APAProviderShape0S0000000(injector, 330);
            case 1192:
                return new APAProviderShape0S0000000(injector, 235);
            case 1193:
                return new APAProviderShape0S0000000(injector, 252);
            case 1194:
                return new APAProviderShape0S0000000(injector, 781);
            case 1195:
                return new APAProviderShape0S0000000(injector, 363);
            case 1196:
                return new APAProviderShape0S0000000(injector, 526);
            case 1197:
                return new APAProviderShape0S0000000(injector, 143);
            case 1198:
                return new APAProviderShape0S0000000(injector, 289);
            case 1199:
                return new APAProviderShape0S0000000(injector, 519);
            case 1200:
                return new APAProviderShape0S0000000(injector, 513);
            case 1201:
                // Small integers such as 3 are passed the same way as the others. The provider
                // gets the literal unchanged, and nothing here checks its range.
                return new APAProviderShape0S0000000(injector, 3);
            case 1202:
                return new APAProviderShape0S0000000(injector, 319);
            case 1203:
                return new APAProviderShape0S0000000(injector, 65);
            case 1204:
                return new APAProviderShape0S0000000(injector, 406);
            case 1205:
                return new APAProviderShape0S0000000(injector, 148);
            case 1206:
                return new APAProviderShape0S0000000(injector, 198);
            case 1207:
                return new APAProviderShape0S0000000(injector, 1016);
            case 1208:
                return new APAProviderShape0S0000000(injector, 788);
            case 1209:
                return new APAProviderShape0S0000000(injector, 631);
            case 1210:
                return new APAProviderShape0S0000000(injector, 380);
            case 1211:
                return new APAProviderShape0S0000000(injector, 337);
            case 1212:
                return new APAProviderShape0S0000000(injector, 666);
            case 1213:
                return new APAProviderShape0S0000000(injector, 660);
            case 1214:
                return new APAProviderShape0S0000000(injector, 1019);
            case 1215:
                return new APAProviderShape0S0000000(injector, 295);
            case 1216:
                return new APAProviderShape0S0000000(injector, 279);
            case 1217:
                return new APAProviderShape0S0000000(injector, 920);
            case 1218:
                return new APAProviderShape0S0000000(injector, 259);
            case 1219:
                return new APAProviderShape0S0000000(injector, 896);
            case 1220:
                return new APAProviderShape0S0000000(injector, 591);
            case 1221:
                return new APAProviderShape0S0000000(injector, 202);
            case 1222:
                return new APAProviderShape0S0000000(injector, 167);
            case 1223:
                return new APAProviderShape0S0000000(injector, 596);
            case 1224:
                return new APAProviderShape0S0000000(injector, 42);
            case 1225:
                return new APAProviderShape0S0000000(injector, 951);
            case 1226:
                return new APAProviderShape0S0000000(injector, 285);
            case 1227:
                return new APAProviderShape0S0000000(injector, 717);
            case 1228:
                return new APAProviderShape0S0000000(injector, 737);
            case 1229:
                return new APAProviderShape0S0000000(injector, 626);
            case 1230:
                return new APAProviderShape0S0000000(injector, 586);
            case 1231:
                return new APAProviderShape0S0000000(injector, 391);
            case 1232:
                return new APAProviderShape0S0000000(injector, 505);
            case 1233:
                return new APAProviderShape0S0000000(injector, 395);
            case 1234:
                return new APAProviderShape0S0000000(injector, 729);
            case 1235:
                return new APAProviderShape0S0000000(injector, 521);
            case 1236:
                return new APAProviderShape0S0000000(injector, 374);
            case 1237:
                return new APAProviderShape0S0000000(injector, 859);
            case 1238:
                return new APAProviderShape0S0000000(injector, 452);
            case 1239:
                return new APAProviderShape0S0000000(injector, 328);
            case 1240:
                return new APAProviderShape0S0000000(injector, 246);
            case 1241:
                return new APAProviderShape0S0000000(injector, 634);
            case 1242:
                return new APAProviderShape0S0000000(injector, 511);
            case 1243:
                return new APAProviderShape0S0000000(injector, 500);
            case 1244:
                return new APAProviderShape0S0000000(injector, 716);
            case 1245:
                return new APAProviderShape0S0000000(injector, 150);
            case 1246:
                return new APAProviderShape0S0000000(injector, 923);
            case 1247:
                return new APAProviderShape0S0000000(injector, 880);
            case 1248:
                return new APAProviderShape0S0000000(injector, 153);
            case 1249:
                return new APAProviderShape0S0000000(injector, 283);
            case 1250:
                return new APAProviderShape0S0000000(injector, 80);
            case 1251:
                return new APAProviderShape0S0000000(injector, 180);
            case 1252:
                return new APAProviderShape0S0000000(injector, 37);
            case 1253:
                return new APAProviderShape0S0000000(injector, 531);
            case 1254:
                return new APAProviderShape0S0000000(injector, 381);
            case 1255:
                return new APAProviderShape0S0000000(injector, 790);
            case 1256:
                return new APAProviderShape0S0000000(injector, 71);
            case 1257:
                return new APAProviderShape0S0000000(injector, 230);
            case 1258:
                return new APAProviderShape0S0000000(injector, 579);
            case 1259:
                return new APAProviderShape0S0000000(injector, 499);
            case 1260:
                return new APAProviderShape0S0000000(injector, 338);
            case 1261:
                return new APAProviderShape0S0000000(injector, 623);
            case 1262:
                return new APAProviderShape0S0000000(injector, 485);
            case 1263:
                return new APAProviderShape0S0000000(injector, 884);
            case 1264:
                return new APAProviderShape0S0000000(injector, 411);
            case 1265:
                return new APAProviderShape0S0000000(injector, 512);
            case 1266:
                return new APAProviderShape0S0000000(injector, 661);
            case 1267:
                return new APAProviderShape0S0000000(injector, 91);
            case 1268:
                return new APAProviderShape0S0000000(injector, 220);
            case 1269:
                return new APAProviderShape0S0000000(injector, 435);
            case 1270:
                return new APAProviderShape0S0000000(injector, 111);
            case 1271:
                return new APAProviderShape0S0000000(injector, 311);
            case 1272:
                return new APAProviderShape0S0000000(injector, 497);
            case 1273:
                return new APAProviderShape0S0000000(injector, 587);
            case 1274:
                return new APAProviderShape0S0000000(injector, 321);
            case 1275:
                return new APAProviderShape0S0000000(injector, 324);
            case 1276:
                return new APAProviderShape0S0000000(injector, 250);
            case 1277:
                return new APAProviderShape0S0000000(injector, 357);
            case 1278:
                return new APAProviderShape0S0000000(injector, 457);
            case 1279:
                return new APAProviderShape0S0000000(injector, 584);
            case 1280:
                return new APAProviderShape0S0000000(injector, 81);
            case 1281:
                return new APAProviderShape0S0000000(injector, 706);
            case 1282:
                return new APAProviderShape0S0000000(injector, 149);
            case 1283:
                return new APAProviderShape0S0000000(injector, 300);
            case 1284:
                return new APAProviderShape0S0000000(injector, 1015);
            case 1285:
                return new APAProviderShape0S0000000(injector, 793);
            case 1286:
                return new APAProviderShape0S0000000(injector, 926);
            case 1287:
                return new APAProviderShape0S0000000(injector, 331);
            case 1288:
                return new APAProviderShape0S0000000(injector, 895);
            case 1289:
                return new APAProviderShape0S0000000(injector, 99);
            case 1290:
                return new APAProviderShape0S0000000(injector, 197);
            case 1291:
                return new APAProviderShape0S0000000(injector, 424);
            case 1292:
                return new APAProviderShape0S0000000(injector, 945);
            case 1293:
                return new APAProviderShape0S0000000(injector, 226);
            case 1294:
                return new APAProviderShape0S0000000(injector, 594);
            case 1295:
                return new APAProviderShape0S0000000(injector, 477);
            case 1296:
                return new APAProviderShape0S0000000(injector, 494);
            case 1297:
                return new APAProviderShape0S0000000(injector, 261);
            case 1298:
                return new APAProviderShape0S0000000(injector, 939);
            case 1299:
                return new APAProviderShape0S0000000(injector, 257);
            case 1300:
                return new APAProviderShape0S0000000(injector, 942);
            case 1301:
                return new APAProviderShape0S0000000(injector, 305);
            case 1302:
                return new APAProviderShape0S0000000(injector, 888);
            case 1303:
                return new APAProviderShape0S0000000(injector, 814);
            case 1304:
                return new APAProviderShape0S0000000(injector, 420);
            case 1305:
                return new APAProviderShape0S0000000(injector, 232);
            case 1306:
                return new APAProviderShape0S0000000(injector, 240);
            case 1307:
                return new APAProviderShape0S0000000(injector, 174);
            case 1308:
                return new APAProviderShape0S0000000(injector, 193);
            case 1309:
                return new APAProviderShape0S0000000(injector, 726);
            case 1310:
                return new APAProviderShape0S0000000(injector, 894);
            case 1311:
                return new APAProviderShape0S0000000(injector, 664);
            case 1312:
                return new APAProviderShape0S0000000(injector, 980);
            case 1313:
                return new APAProviderShape0S0000000(injector, 946);
            case 1314:
                return new APAProviderShape0S0000000(injector, 364);
            case 1315:
                return new APAProviderShape0S0000000(injector, 146);
            case 1316:
                return new APAProviderShape0S0000000(injector, 979);
            case 1317:
                return new APAProviderShape0S0000000(injector, 833);
            case 1318:
                return new APAProviderShape0S0000000(injector, 532);
            case 1319:
                return new APAProviderShape0S0000000(injector, 195);
            case 1320:
                return new APAProviderShape0S0000000(injector, 481);
            case 1321:
                return new APAProviderShape0S0000000(injector, 372);
            case 1322:
                return new APAProviderShape0S0000000(injector, 105);
            case 1323:
                return new APAProviderShape0S0000000(injector, 576);
            case 1324:
                return new APAProviderShape0S0000000(injector, 175);
            case 1325:
                return new APAProviderShape0S0000000(injector, 782);
            case 1326:
                return new APAProviderShape0S0000000(injector, 828);
            case 1327:
                return new APAProviderShape0S0000000(injector, 371);
            case 1328:
                return new APAProviderShape0S0000000(injector, 459);
            case 1329:
                return new APAProviderShape0S0000000(injector, 885);
            case 1330:
                return new APAProviderShape0S0000000(injector, 479);
            case 1331:
                return new APAProviderShape0S0000000(injector, 229);
            case 1332:
                return new APAProviderShape0S0000000(injector, 484);
            case 1333:
                return new APAProviderShape0S0000000(injector, 774);
            case 1334:
                return new APAProviderShape0S0000000(injector, 83);
            case 1335:
                return new APAProviderShape0S0000000(injector, 450);
            case 1336:
                return new APAProviderShape0S0000000(injector, 883);
            case 1337:
                return new APAProviderShape0S0000000(injector, 672);
            case 1338:
                return new APAProviderShape0S0000000(injector, 727);
            case 1339:
                return new APAProviderShape0S0000000(injector, 360);
            case 1340:
                return new APAProviderShape0S0000000(injector, 544);
            case 1341:
                return new APAProviderShape0S0000000(injector, 599);
            case 1342:
                return new APAProviderShape0S0000000(injector, 292);
            case 1343:
                return new APAProviderShape0S0000000(injector, 581);
            case 1344:
                return new APAProviderShape0S0000000(injector, 962);
            case 1345:
                return new APAProviderShape0S0000000(injector, 405);
            case 1346:
                return new APAProviderShape0S0000000(injector, 31);
            case 1347:
                return new APAProviderShape0S0000000(injector, 545);
            case 1348:
                return new APAProviderShape0S0000000(injector, 539);
            case 1349:
                return new APAProviderShape0S0000000(injector, 185);
            case 1350:
                return new APAProviderShape0S0000000(injector, 413);
            case 1351:
                return new APAProviderShape0S0000000(injector, 157);
            case 1352:
                return new APAProviderShape0S0000000(injector, 718);
            case 1353:
                return new APAProviderShape0S0000000(injector, 857);
            case 1354:
                return new APAProviderShape0S0000000(injector, 336);
            case 1355:
                return new APAProviderShape0S0000000(injector, 234);
            case 1356:
                return new APAProviderShape0S0000000(injector, 730);
            case 1357:
                return new APAProviderShape0S0000000(injector, 64);
            case 1358:
                return new APAProviderShape0S0000000(injector, 1011);
            case 1359:
                return new APAProviderShape0S0000000(injector, 50);
            case 1360:
                return new APAProviderShape0S0000000(injector, 141);
            case 1361:
                return new APAProviderShape0S0000000(injector, 1013);
            case 1362:
                return new APAProviderShape0S0000000(injector, 90);
            case 1363:
                return new APAProviderShape0S0000000(injector, 359);
            case 1364:
                return new APAProviderShape0S0000000(injector, 541);
            case 1365:
                return new APAProviderShape0S0000000(injector, 8);
            case 1366:
                return new APAProviderShape0S0000000(injector, 593);
            case 1367:
                return new APAProviderShape0S0000000(injector, 170);
            case 1368:
                return new APAProviderShape0S0000000(injector, 972);
            case 1369:
                return new APAProviderShape0S0000000(injector, 389);
            case 1370:
                return new APAProviderShape0S0000000(injector, 578);
            case 1371:
                return new APAProviderShape0S0000000(injector, 243);
            case 1372:
                return new APAProviderShape0S0000000(injector, 366);
            case 1373:
                return new APAProviderShape0S0000000(injector, 408);
            case 1374:
                return new APAProviderShape0S0000000(injector, 960);
            case 1375:
                return new APAProviderShape0S0000000(injector, 241);
            case 1376:
                return new APAProviderShape0S0000000(injector, 770);
            case 1377:
                return new APAProviderShape0S0000000(injector, 629);
            case 1378:
                return new APAProviderShape0S0000000(injector, 947);
            case 1379:
                return new APAProviderShape0S0000000(injector, 940);
            case 1380:
                return new APAProviderShape0S0000000(injector, 597);
            case 1381:
                return new APAProviderShape0S0000000(injector, 609);
            case 1382:
                return new APAProviderShape0S0000000(injector, 144);
            case 1383:
                return new APAProviderShape0S0000000(injector, 958);
            case 1384:
                return new APAProviderShape0S0000000(injector, 1017);
            case 1385:
                return new APAProviderShape0S0000000(injector, 663);
            case 1386:
                return new APAProviderShape0S0000000(injector, 585);
            case 1387:
                return new APAProviderShape0S0000000(injector, 995);
            case 1388:
                return new APAProviderShape0S0000000(injector, 549);
            case 1389:
                return new APAProviderShape0S0000000(injector, 508);
            case 1390:
                return new APAProviderShape0S0000000(injector, 278);
            case 1391:
                return new APAProviderShape0S0000000(injector, 478);
            case 1392:
                return new APAProviderShape0S0000000(injector, 605);
            case 1393:
                return new APAProviderShape0S0000000(injector, 771);
            case 1394:
                return new APAProviderShape0S0000000(injector, 335);
            case 1395:
                return new APAProviderShape0S0000000(injector, 171);
            case 1396:
                return new APAProviderShape0S0000000(injector, 282);
            case 1397:
                return new APAProviderShape0S0000000(injector, 893);
            case 1398:
                return new APAProviderShape0S0000000(injector, 510);
            case 1399:
                return new APAProviderShape0S0000000(injector, 6);
            case 1400:
                return new APAProviderShape0S0000000(injector, 97);
            case 1401:
                return new APAProviderShape0S0000000(injector, 592);
            case 1402:
                return new APAProviderShape0S0000000(injector, 82);
            case 1403:
                return new APAProviderShape0S0000000(injector, 203);
            case 1404:
                return new APAProviderShape0S0000000(injector, 281);
            case 1405:
                return new APAProviderShape0S0000000(injector, 595);
            case 1406:
                return new APAProviderShape0S0000000(injector, 643);
            case 1407:
                return new APAProviderShape0S0000000(injector, 673);
            case 1408:
                return new APAProviderShape0S0000000(injector, 529);
            case 1409:
                return new APAProviderShape0S0000000(injector, 123);
            case 1410:
                return new APAProviderShape0S0000000(injector, 191);
            case 1411:
                return new APAProviderShape0S0000000(injector, 993);
            case 1412:
                return new APAProviderShape0S0000000(injector, 379);
            case 1413:
                return new APAProviderShape0S0000000(injector, 522);
            case 1414:
                return new APAProviderShape0S0000000(injector, 196);
            case 1415:
                return new APAProviderShape0S0000000(injector, 407);
            case 1416:
                return new APAProviderShape0S0000000(injector, 397);
            case 1417:
                return new APAProviderShape0S0000000(injector, 550);
            case 1418:
                return new APAProviderShape0S0000000(injector, 280);
            case 1419:
                return new APAProviderShape0S0000000(injector, 914);
            case 1420:
                return new APAProviderShape0S0000000(injector, 27);
            case 1421:
                return new APAProviderShape0S0000000(injector, 501);
            case 1422:
                return new APAProviderShape0S0000000(injector, 944);
            case 1423:
                return new APAProviderShape0S0000000(injector, 378);
            case 1424:
                return new APAProviderShape0S0000000(injector, 70);
            case 1425:
                return new APAProviderShape0S0000000(injector, 824);
            case 1426:
                return new APAProviderShape0S0000000(injector, 342);
            case 1427:
                return new APAProviderShape0S0000000(injector, 38);
            case 1428:
                return new APAProviderShape0S0000000(injector, 789);
            case 1429:
                return new APAProviderShape0S0000000(injector, 365);
            case 1430:
                return new APAProviderShape0S0000000(injector, 851);
            case 1431:
                return new APAProviderShape0S0000000(injector, 248);
            case 1432:
                return new APAProviderShape0S0000000(injector, 92);
            case 1433:
                return new APAProviderShape0S0000000(injector, 376);
            case 1434:
                return new APAProviderShape0S0000000(injector, 33);
            case 1435:
                return new APAProviderShape0S0000000(injector, 1012);
            case 1436:
                return new APAProviderShape0S0000000(injector, 603);
            case 1437:
                return new APAProviderShape0S0000000(injector, 503);
            case 1438:
                return new APAProviderShape0S0000000(injector, 383);
            case 1439:
                return new APAProviderShape0S0000000(injector, 542);
            case 1440:
                return new APAProviderShape0S0000000(injector, 635);
            case 1441:
                return new APAProviderShape0S0000000(injector, 151);
            case 1442:
                return new APAProviderShape0S0000000(injector, 922);
            case 1443:
                return new APAProviderShape0S0000000(injector, 543);
            case 1444:
                return new APAProviderShape0S0000000(injector, 622);
            case 1445:
                return new APAProviderShape0S0000000(injector, 166);
            case 1446:
                return new APAProviderShape0S0000000(injector, 32);
            case 1447:
                return new APAProviderShape0S0000000(injector, 801);
            case 1448:
                return new APAProviderShape0S0000000(injector, 205);
            case 1449:
                return new APAProviderShape0S0000000(injector, 823);
            case 1450:
                return new APAProviderShape0S0000000(injector, 179);
            case 1451:
                return new APAProviderShape0S0000000(injector, 610);
            case 1452:
                return new APAProviderShape0S0000000(injector, 523);
            case 1453:
                return new APAProviderShape0S0000000(injector, 1009);
            case 1454:
                return new APAProviderShape0S0000000(injector, 34);
            case 1455:
                return new APAProviderShape0S0000000(injector, 830);
            case 1456:
                return new APAProviderShape0S0000000(injector, 589);
            case 1457:
                return new APAProviderShape0S0000000(injector, 965);
            case 1458:
                return new APAProviderShape0S0000000(injector, 26);
            case 1459:
                return new APAProviderShape0S0000000(injector, 412);
            case 1460:
                return new APAProviderShape0S0000000(injector, 404);
            case 1461:
                return new APAProviderShape0S0000000(injector, 58);
            case 1462:
                return new APAProviderShape0S0000000(injector, 613);
            case 1463:
                return new APAProviderShape0S0000000(injector, 671);
            case 1464:
                return new APAProviderShape0S0000000(injector, 966);
            case 1465:
                return new APAProviderShape0S0000000(injector, 486);
            case 1466:
                return new APAProviderShape0S0000000(injector, 956);
            case 1467:
                return new APAProviderShape0S0000000(injector, 583);
            case 1468:
                return new APAProviderShape0S0000000(injector, 168);
            case 1469:
                return new APAProviderShape0S0000000(injector, 509);
            case 1470:
                return new APAProviderShape0S0000000(injector, 644);
            case 1471:
                return new APAProviderShape0S0000000(injector, 354);
            case 1472:
                return new APAProviderShape0S0000000(injector, 815);
            case 1473:
                return new APAProviderShape0S0000000(injector, 514);
            case 1474:
                return new APAProviderShape0S0000000(injector, 16);
            case 1475:
                return new APAProviderShape0S0000000(injector, 49);
            case 1476:
                return new APAProviderShape0S0000000(injector, 147);
            case 1477:
                return new APAProviderShape0S0000000(injector, 938);
            case 1478:
                return new APAProviderShape0S0000000(injector, 138);
            case 1479:
                return new APAProviderShape0S0000000(injector, 476);
            case 1480:
                return new APAProviderShape0S0000000(injector, 152);
            case 1481:
                return new APAProviderShape0S0000000(injector, 582);
            case 1482:
                return new APAProviderShape0S0000000(injector, 548);
            case 1483:
                return new APAProviderShape0S0000000(injector, 307);
            case 1484:
                return new APAProviderShape0S0000000(injector, 858);
            case 1485:
                return new APAProviderShape0S0000000(injector, 773);
            case 1486:
                return new APAProviderShape0S0000000(injector, 173);
            case 1487:
                return new APAProviderShape0S0000000(injector, 948);
            case 1488:
                return new APAProviderShape0S0000000(injector, 176);
            case 1489:
                return new APAProviderShape0S0000000(injector, 288);
            case 1490:
                return new APAProviderShape0S0000000(injector, 981);
            case 1491:
                return new APAProviderShape0S0000000(injector, 1018);
            case 1492:
                return new APAProviderShape0S0000000(injector, 590);
            case 1493:
                return new APAProviderShape0S0000000(injector, 963);
            case 1494:
                return new APAProviderShape0S0000000(injector, 1014);
            case 1495:
                return new APAProviderShape0S0000000(injector, 496);
            case 1496:
                return new APAProviderShape0S0000000(injector, 821);
            case 1497:
                return new APAProviderShape0S0000000(injector, 7);
            case 1498:
                return new APAProviderShape0S0000000(injector, 403);
            // Opens a user's profile from the thread view's header (42483).
            case 42483 & 0x1fff:
                // This label masks to 1523 (42483 - 40960), so it lies outside the numeric run
                // around it. Its place between 1498 and 1499 has no effect on dispatch.
                return new ActionDispatcher2(injector);
            case 1499:
                // The provider run resumes. Ids 1499 through 1517 follow the same one-integer
                // pattern.
                return new APAProviderShape0S0000000(injector, 377);
            case 1500:
                return new APAProviderShape0S0000000(injector, 540);
            case 1501:
                return new APAProviderShape0S0000000(injector, 475);
            case 1502:
                return new APAProviderShape0S0000000(injector, 327);
            case 1503:
                return new APAProviderShape0S0000000(injector, 886);
            case 1504:
                return new APAProviderShape0S0000000(injector, 665);
            case 1505:
                return new APAProviderShape0S0000000(injector, 506);
            case 1506:
                return new APAProviderShape0S0000000(injector, 860);
            case 1507:
                return new APAProviderShape0S0000000(injector, 552);
            case 1508:
                return new APAProviderShape0S0000000(injector, 785);
            case 1509:
                return new APAProviderShape0S0000000(injector, 674);
            case 1510:
                return new APAProviderShape0S0000000(injector, 715);
            case 1511:
                return new APAProviderShape0S0000000(injector, 495);
            case 1512:
                return new APAProviderShape0S0000000(injector, 35);
            case 1513:
                return new APAProviderShape0S0000000(injector, 113);
            case 1514:
                return new APAProviderShape0S0000000(injector, 227);
            case 1515:
                return new APAProviderShape0S0000000(injector, 45);
            case 1516:
                return new APAProviderShape0S0000000(injector, 571);
            case 1517:
                return new APAProviderShape0S0000000(injector, 794);
            case 1543:
                // Three plain per-call constructions over the caller's injector. Nothing is cached
                // between lookups.
                return new ControlsComponentHolder(injector);
            case 1544:
                return new ChannelFeedDataHolder(injector);
            case 1547:
                return new LogoutExceptionHandler(injector);
            // This branch handles every masked id without a case, for example 1563 through 8191.
            // The first commit's EnO (ads feed logic) and G2X (media gallery launcher), comp6.
            case 472:
                return new AdsFeedLogic();
            case 1042:
                // Each launcher is built around its own new BrowserLauncher, so no two launchers
                // returned here share one.
                return new MediaGalleryLauncher(new BrowserLauncher());
            case 209:
                if (AddOwnPlaceTrigger.instance == null) {
                    synchronized (AddOwnPlaceTrigger.class) {
                        // Same guarded build. The trigger is made from the application injector,
                        // and a null from acquire returns the field unchanged.
                        InitGuard q = InitGuard.acquire(AddOwnPlaceTrigger.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AddOwnPlaceTrigger.instance = new AddOwnPlaceTrigger(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return AddOwnPlaceTrigger.instance;
            case 292:
                // Built with no arguments, fresh on each call, and independent of the caller's
                // scope.
                return new CommentPrivacyTooltipInterstitial();
            case 208:
                if (FriendsNotificationTrigger.instance == null) {
                    synchronized (FriendsNotificationTrigger.class) {
                        // Same guarded build for the friends notification trigger, with its own
                        // lock and guard.
                        InitGuard q = InitGuard.acquire(FriendsNotificationTrigger.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendsNotificationTrigger.instance = new FriendsNotificationTrigger(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return FriendsNotificationTrigger.instance;
            case 857:
                return new HighlightLoggerHolder(injector);
            case 860:
                if (GroupsDiscoverTooltipInterstitial.instance == null) {
                    synchronized (GroupsDiscoverTooltipInterstitial.class) {
                        // Guarded build with a no-argument constructor. getApplicationInjector()
                        // is called inside the try, so the guard is still released if that call
                        // throws.
                        InitGuard q = InitGuard.acquire(GroupsDiscoverTooltipInterstitial.instance, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                GroupsDiscoverTooltipInterstitial.instance = new GroupsDiscoverTooltipInterstitial();
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return GroupsDiscoverTooltipInterstitial.instance;
            case 206:
                if (PageRecommendationsActivityFeedTrigger.instance == null) {
                    synchronized (PageRecommendationsActivityFeedTrigger.class) {
                        // Same guarded build. This trigger and the interstitial below use separate
                        // locks, so they can be built in parallel.
                        InitGuard q = InitGuard.acquire(PageRecommendationsActivityFeedTrigger.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PageRecommendationsActivityFeedTrigger.instance = new PageRecommendationsActivityFeedTrigger(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return PageRecommendationsActivityFeedTrigger.instance;
            case 192:
                if (PageRecommendationsInterstitial.instance == null) {
                    synchronized (PageRecommendationsInterstitial.class) {
                        InitGuard q = InitGuard.acquire(PageRecommendationsInterstitial.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PageRecommendationsInterstitial.instance = new PageRecommendationsInterstitial(applicationInjector);
                            } finally {
                                q.release();
                            }
                        }
                    }
                }
                return PageRecommendationsInterstitial.instance;
            case 1163:
                // Case 1163 builds its controller over the injector, while 1162, 1164 and 1165
                // build theirs with no arguments. None of them is cached here.
                return new QeStagingGroundTriggerController(injector);
            case 1162:
                return new StagingGroundTriggerController();
            case 1164:
                return new StagingGroundTriggerControllerB();
            case 1165:
                return new StagingGroundTriggerControllerC();
            case 1111:
                return new StoriesArchiveInterstitial();
            case 38:
                // The masked value 38 sits beside 39 (the value of 40999 & 0x1fff) and 41 (the
                // value of 41001 & 0x1fff). The compiler requires these neighboring labels to stay
                // distinct.
                return new SignalStoreHolder();
            case 40:
                return new StoriesHighlightsPrivacyTrigger();
            case 42:
                return new StoriesHighlightsStoryArchiveTrigger();
            case 43:
                return new StoriesHighlightsStoryViewerTrigger();
            case 1114:
                return new TimelineSecondaryInterstitial();
            case 1113:
                return new TimelineTriggerHolder(injector);
            case 1043:
                return new ActionLogger6(injector);
            case 1084:
                return new NotificationActionHolder(injector);
            case 1110:
                return new ManageNuxInterstitial(injector);
            case 1147:
                return new ProfileFrameInterstitialController(injector);
            // The page invite operations' handler (42112).
            case 42112 & 0x1fff:
                // Built anew on each call, but over the application injector instead of the
                // caller's, so the controller is not handed the asking scope.
                return new PageLikeInviteController(injector.getApplicationInjector());
            // The shipping styles' components (BindingIds.SHIPPING_STYLE_COMPONENTS), one entry per style.
            case BindingIds.SHIPPING_STYLE_COMPONENTS & 0x1fff:
                // Collections.singleton returns an immutable one-element set, and a new set and
                // component are made on each call. The label requires
                // BindingIds.SHIPPING_STYLE_COMPONENTS to be a compile-time constant whose masked
                // value differs from every other label.
                return java.util.Collections.singleton(new SimpleShippingStyleComponents());
            // The fullscreen player's launch marker (41078).
            case 41078 & 0x1fff:
                // The logger comes from QuickPerformanceLoggerImpl.getInstance() rather than from
                // the injector, so the caller's injector plays no part in this result.
                return new PlayerMarkerLogger(com.facebook.quicklog.QuickPerformanceLoggerImpl.getInstance());
            // The groups tab header: its layout setting (41453), load-state logging scope (41483) and
            // sideways-scroll touch keeper (41798), new per call; its perf logger
            // (41480) and the sections' load-state tracker (41482), one per application.
            case 41453 & 0x1fff:
                return new ExperimentFlags();
            case 41483 & 0x1fff:
                return new SectionHolder(injector);
            case 41798 & 0x1fff:
                return new FeedbackState();
            case 41480 & 0x1fff:
                // Both ids go through groupsTabPart with the application injector. 41480 masks to
                // 520 and 41482 to 522; the unmasked id picks the object.
                return groupsTabPart(41480, injector.getApplicationInjector());
            case 41482 & 0x1fff:
                return groupsTabPart(41482, injector.getApplicationInjector());
            // The camera fragment's screens (41896), their action context (41562) and
            // context-scoped registry (41566), its draft store (41728, one per application), the
            // handlers its screens resolve (new per call) and the keyboard scope (42004, 42005).
            case 768:
                // Hands the caller's injector to draftStore(), which reads it only if the store is
                // still null.
                return draftStore(injector);
            case 936:
                // From here to case 959, most handlers are built per call over the caller's
                // injector. The exceptions are the toggle handlers, updaters and preview or
                // trimmer handlers built with no arguments, and the shared objects from
                // contextScopedRegistry() and KeyboardScope.
                return new CameraScreens(injector);
            case 937:
                return new ComposerStateHandler(injector);
            case 938:
                return new com.facebook.lasso.camera.handlers.ApplySeededDataHandler(injector);
            case 967:
                return new SeedTemplateHandler(injector);
            case 969:
                return new ApplyTemplateHandler(injector);
            case 572:
                return new CaptureHandler(injector);
            case 573:
                return new StopRecordingHandler(injector);
            case 574:
                return new StartRecordingHandler(injector);
            case 575:
                return new VideoResultHandler(injector);
            case 1048:
                return new VideoPlayerWarmUpHandler(injector);
            case 602:
                return new CameraActionContext(injector);
            case 990:
                return new com.facebook.lasso.camera.handlers.UploadMediaResourceHandler(injector);
            case 1063:
                return new InstructionsAutoHandler(injector);
            case 1052:
                return new SeekMusicAction(injector);
            case 1051:
                return new SetNormalSpeedAction(injector);
            case 940:
                return new MultipleCaptureValidator(injector);
            case 953:
                return new ResizeStartedLogger(injector);
            case 1058:
                return new MusicScrubberHandler(injector);
            case 1057:
                return new UpdateTimelineHandler(injector);
            case 1050:
                return new ResetMusicAction(injector);
            case 1054:
                return new StopMusicAction(injector);
            case 1055:
                return new SetPlaybackStateAction(injector);
            case 1056:
                return new MusicScrubberSeekHandler(injector);
            case 1053:
                return new ToggleMusicAction(injector);
            case 571:
                return new com.facebook.lasso.camera.handlers.ValidateGalleryVideoHandler(injector);
            case 979:
                return new ToggleFacebookShareHandler();
            case 943:
                return new ToggleSettingsHandler(injector);
            case 942:
                return new ComposerConfigHandler(injector);
            case 983:
                return new ToggleInstagramShareHandler();
            case 981:
                return new ToggleInstagramFeedHandler();
            case 971:
                return new ComposerValidationHandler(injector);
            case 606:
                // Returns the one registry held in this class, so every scope and every call gets
                // the same object.
                return contextScopedRegistry();
            case 1059:
                return new ShowPreviewHandler(injector);
            case 1071:
                return new MaskSelectionHandler(injector);
            case 1067:
                return new DrawOverlayHandler(injector);
            case 1072:
                return new BurnOverlayHandler(injector);
            case 1060:
                return new ClearTextHandler(injector);
            case 1065:
                return new InstructionsHideHandler(injector);
            case 1062:
                return new InstructionsUpdateHandler(injector);
            case 1066:
                return new TextModeHandler(injector);
            case 1070:
                return new EffectTrayHandler(injector);
            case 1068:
                return new ReorderHandler(injector);
            case 1069:
                return new EffectSwitchHandler(injector);
            case 944:
                return new DrawTextOverlayHandler(injector);
            case 951:
                return new ArtItemRemovedLogger(injector);
            case 963:
                return new ArtItemTransformationRecorder(injector);
            case 1047:
                return new CreateTextItemHandler(injector);
            case 941:
                return new EditTextToTimerHandler(injector);
            case 1046:
                return new DeleteTextItemHandler(injector);
            case 1044:
            case 1045:
                // The ids masking to 1044 and 1045 share one call. Whether they get the same
                // object is decided inside KeyboardScope.getInstance, not here.
                return KeyboardScope.getInstance(injector);
            case 955:
                return new MentionListUpdater();
            case 956:
                return new PairStoryUpdater();
            case 973:
                return new TimerPreviewHandler();
            case 948:
                return new TrimmerPositionHandler();
            case 985:
                return new RemixHandler(injector);
            case 977:
                return new PostCaptureSetupHandler(injector);
            case 945:
                return new TimedTextOverlayHandler(injector);
            case 987:
                return new UpdatePostCaptureEffectsHandler(injector);
            case 946:
                return new PreComposerHandler();
            case 959:
                return new PostCaptureEffectsHandler(injector);
            // What the camera's composer set-up reads: the Instagram feed share check (41538),
            // the camera's context (41765), music (41803), composer settings (41805), and the art
            // item being edited (41811, one per application).
            case 578:
                // A new share check is built on each call over the caller's injector, unlike the
                // art item holder at the end, which is shared.
                return new com.facebook.lasso.util.KototoroShareToIGFeedHandler(injector);
            case 805:
                return new ContextHolder(injector);
            case 843:
                return new MusicManager(injector);
            case 845:
                return new ComposerSettingsStore(injector);
            case 851:
                // One holder for all callers. The caller's injector is not read, so the asking
                // scope makes no difference.
                return artItemHolder();
            default:
                // Reached by any masked value that has no label. The message is fixed text and
                // does not include the id that was asked for.
                throw new RuntimeException("Binding Exception");
        }
    }
}
