package app.feed;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.abtest.gkprefs.GkSettingsListActivityLike;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.applibrary.kochava.KochavaIntegrationService;
import com.facebook.audience.snacks.addtostorycta.poganimation.controller.AddToStoryPogAnimationAppForegroundDetector;
import com.facebook.common.coldstartexperiments.writer.FbColdStartExperimentsWriter;
import com.facebook.common.errorreporting.ErrorReporterQplBridgeImpl;
import com.facebook.common.util.TriState;
import com.facebook.compass.feedplugins.CompassContextHeaderPlugin;
import com.facebook.conditionalworker.ConditionalWorkerJobScheduler;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.displaytimeinvalidation.protocol.DisplayTimeInvalidationMutationHelper;
import com.facebook.events.logging.impl.EventsActionsLoggerImpl;
import com.facebook.events.targetedtab.EventsTab;
import com.facebook.feed.freshfeed.skipmaterialization.appstatebehaviour.ClientCacheAppStateChangeImpl;
import com.facebook.feed.rows.sections.AggregatedGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.BasicGroupPartDefinitionPlugin;
import com.facebook.feed.rows.sections.BasicStoryCtaPartDefinitionPlugin;
import com.facebook.feed.rows.sections.BelowFooterCommentGroupFeedStoryPlugin;
import com.facebook.feed.rows.sections.BelowFooterDetailsButtonFeedStoryPlugin;
import com.facebook.feed.rows.sections.BelowFooterFollowUpGroupFeedStoryPlugin;
import com.facebook.feed.rows.sections.BelowFooterInlineCommentComposerFeedStoryPlugin;
import com.facebook.feed.rows.sections.BelowFooterSeeMorePostsFeedStoryPlugin;
import com.facebook.feed.rows.sections.BelowFooterStoryPromotionPlugin;
import com.facebook.feed.rows.sections.BelowFooterViewAllCommentsFeedStoryPlugin;
import com.facebook.feed.rows.sections.ConversationFirstGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.DirectInstallProgressFeedStoryCtaPlugin;
import com.facebook.feed.rows.sections.EdgeGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.FunFactsAggregatedGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.OfflineGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.ProfessionalRatingGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.SharedGraphQLStoryPartDefinitionPlugin;
import com.facebook.feed.rows.sections.StoryPromotionController;
import com.facebook.feed.rows.sections.SubStoryDefaultFooterPlugin;
import com.facebook.feed.rows.sections.content.FeedStoryLingualTextSelectorPlugin;
import com.facebook.feed.rows.sections.content.FeedStoryMultilingualStoryPlugin;
import com.facebook.feed.rows.sections.content.FeedStorySeeTranslationPlugin;
import com.facebook.feed.rows.sections.content.FeedStoryTextSelectorPlugin;
import com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderTitleAndSubtitlePlugin;
import com.facebook.feed.rows.sections.header.HeaderSubtitlePlugin;
import com.facebook.feed.rows.sections.header.HeaderTitlePlugin;
import com.facebook.feed.rows.sections.header.actions.easyhide.FeedStoryHeaderActionsEasyHidePlugin;
import com.facebook.feed.rows.sections.header.actions.menu.FeedStoryHeaderActionsMenuPlugin;
import com.facebook.feed.rows.sections.header.actor.impl.FeedStoryBaseHeaderActorPlugin;
import com.facebook.feed.rows.sections.header.actor.impl.HeaderActorBadgeStylePlugin;
import com.facebook.feed.rows.sections.header.actor.impl.HeaderActorFrescoImagePlugin;
import com.facebook.feed.rows.sections.header.actor.impl.HeaderActorPresencePlugin;
import com.facebook.feed.rows.sections.header.actor.impl.HeaderActorStoryRingPlugin;
import com.facebook.feed.rows.sections.header.actor.impl.HeaderActorToProfileAsPrimaryActorPlugin;
import com.facebook.feed.rows.sections.header.extensions.ContextHeaderPlugin;
import com.facebook.feed.rows.sections.header.extensions.ExplanationPlugin;
import com.facebook.feed.rows.sections.header.extensions.SocialContextExplanationPlugin;
import com.facebook.feedback.ui.FeedbackPopoverLauncherImpl;
import com.facebook.feedplugins.attachments.photo.SphericalPhotoAttachmentPlugin;
import com.facebook.feedplugins.graphqlstory.footer.AdBreakHideFooterPlugin;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarUFIFeedbackSummaryPlugin;
import com.facebook.feedplugins.graphqlstory.footer.ConversationFirstFooterPlugin;
import com.facebook.feedplugins.graphqlstory.footer.DefaultFooterPlugin;
import com.facebook.feedplugins.graphqlstory.footer.ReactionsFooterPlugin;
import com.facebook.feedplugins.graphqlstory.qualitysessionsurvey.QualitySessionSurveyJob;
import com.facebook.gk.internal.GkSessionlessFetcher;
import com.facebook.gk.sessionless.GkSessionlessModule;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.groups.feedplugins.GroupsUnconnectedContentContextHeaderPlugin;
import com.facebook.groups.info.actions.DefaultGroupLeaveActionResponder;
import com.facebook.groups.memberprofile.helper.GroupsRecentActivityTextWithEntitiesHelper;
import com.facebook.groups.tab.fragment.GroupsTabPreloadablePlugin;
import com.facebook.groups.targetedtab.data.GroupsTabDataMutations;
import com.facebook.groups.targetedtab.util.listeners.GroupsTabScrollListenerHolder;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.camera.effects.prefetch.LassoCameraEffectsPrefetchWorker;
import com.facebook.lasso.camera.handlers.ApplySeededDataHandler;
import com.facebook.lasso.camera.handlers.UploadMediaResourceHandler;
import com.facebook.lasso.camera.handlers.util.KototoroVideoUploaderUtil;
import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;
import com.facebook.lasso.data.mediadownload.ImageBurningUtil;
import com.facebook.lasso.feed.prefetch.LassoFeedPrefetchManager;
import com.facebook.lasso.feed.prefetch.LassoFeedPrefetchWorker;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.lasso.util.KototoroShareToIGFeedHandler;
import com.facebook.lasso.util.KototoroShareToIGStoryHandler;
import com.facebook.messaging.notify.logging.conditionalworkerimpl.PushSettingsReporter;
import com.facebook.mobileconfig.MobileConfigManagerParamsHolder;
import com.facebook.mobileconfig.init.MobileConfigApi2LoggerImpl;
import com.facebook.mobileconfig.init.MobileConfigInit;
import com.facebook.mobileconfig.init.MobileConfigSessionlessInit;
import com.facebook.nativetemplates.fb.screens.NTScreenURIMapHelper;
import com.facebook.nativetemplates.fb.state.NTStateJSVM;
import com.facebook.notifications.bugreporter.NotificationTypeBugReporter;
import com.facebook.notifications.bugreporter.NotificationsHistoryBugReporter;
import com.facebook.notifications.bugreporter.NotificationsListBugReporter;
import com.facebook.notifications.bugreporter.NotificationsNavigationBugReporter;
import com.facebook.notifications.datafetch.NotificationsParallelFetchPlugin;
import com.facebook.notifications.datafetch.NotificationsPreloadablePlugin;
import com.facebook.notifications.settings.data.NotificationsBucketSettingsLocaleChangeListener;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.push.crossapp.PackageRemovedReceiverInitializer;
import com.facebook.push.crossapp.PendingReportedPackages;
import com.facebook.push.init.PushInitializer;
import com.facebook.sounds.fb4a.RemoteFilesPrefetcher;
import com.facebook.talk.navigation.TalkNavigationLogger;
import com.facebook.talk.perf.statemachine.TalkStartupStateMachine;
import com.facebook.timeline.contextualprofiles.sections.plugins.IMContextualProfileFavoritePlacesComponentTilePlugin;
import com.facebook.timeline.util.NetworkAssetPrefetchingJob;
import com.facebook.tofu.TofuStore;
import com.facebook.transliteration.ui.activity.TransliterationUriMapHelper;
import com.facebook.video.ads.debug.VideoAdsDebugViewController;
import com.facebook.video.channelfeed.ui.videoview.ChannelInlineRichVideoPlayerPluginSelector;
import com.facebook.video.polls.fbb.PlayerFbbButtonDownloader;
import com.facebook.video.polls.store.VideoPollBottomSheetSessionManager;
import com.facebook.video.socialplayer.feedback.SocialPlayerFbbInterstitialController;
import com.facebook.video.watch.plugins.WatchContextHeaderPlugin;
import com.facebook.xanalytics.provider.NativeXAnalyticsLowPriorityInit;
import com.facebook.xanalytics.provider.NativeXAnalyticsProvider;
import com.facebook.youth.camera.controller.adapters.CameraControllerAdapter;
import com.facebook.youth.camera.controller.adapters.PostCaptureVideoControllerAdapter;
import com.facebook.youth.camera.handlers.shortformvideo.ValidateGalleryVideoHandler;

import java.util.TimeZone;

/**
 * Resolves an integer binding id to the object bound to it. Three lifetimes appear here. Some ids
 * build a fresh object on every call. Others keep one object per application in a static field,
 * built under an InitGuard. The rest keep one object in a SingletonHolder or Logger2 holder, whose
 * A03 decides per call whether to build. Ids with no case reach the default branch and throw.
 */
public class ServiceFactory2 {
    /**
     * The result is an Object, so callers must cast it to the type bound to the id. Most ids yield
     * a service. Some ids yield boxed values instead: 80 and 772 give Boolean, 665 gives
     * Boolean.FALSE, 900 gives Long and 976 gives Integer. Ids 212 and 1028 yield null. Ids 533 to
     * 536, 881, 882, 1001 and 1002 throw UnsupportedOperationException. For application-wide
     * instances, injector is used only to reach its application injector. Scoped and per-call
     * instances receive the injector passed in here.
     */
    public static Object provide(int id, InjectorContext injector) {
        // Only the low 13 bits of id select a case, so the effective range is 0..8191 and higher
        // bits are ignored. For example, 8197 (0x2005) & 0x1fff = 5, so 8197 resolves exactly like
        // 5. Negative ids are masked the same way: -1 & 0x1fff = 8191, which falls through to the
        // default branch.
        switch (id & 0x1fff) {
            // Each call returns a new LazyServiceHolder, so two lookups of id 0 never return the
            // same object.
            case 0:
                return new LazyServiceHolder(injector);
            // Scoped holder protocol, repeated by every SingletonHolder and Logger2 case below.
            // The steps run in this order: A00 swaps the holder in, A03 decides whether to build,
            // A01 supplies the injector for the constructor, the value is read from the holder's
            // A00 field, and A02 closes the sequence. Unlike the InitGuard cases there is no
            // unlocked fast path. Every call takes the lock, because whether to build depends on
            // the injector that A03 receives.
            case 1: {
                ConfiguredServiceHolder d;
                // The class object is the lock for ConfiguredServiceHolder.sharedInstance. Any
                // other code that runs the A00/A03/A02 sequence on this holder must take the same
                // lock, or two threads can interleave those steps.
                synchronized (ConfiguredServiceHolder.class) {
                    // A00 receives the current holder, which is null before the first call. Its
                    // result is written back before anything else, so every later step uses the
                    // stored holder.
                    ConfiguredServiceHolder.sharedInstance = SingletonHolder.A00(ConfiguredServiceHolder.sharedInstance);
                    try {
                        // When A03 returns false, nothing is built and the instance already in the
                        // holder's A00 field is returned unchanged.
                        if (ConfiguredServiceHolder.sharedInstance.A03(injector)) {
                            // The constructor receives the InjectorContext returned by A01, not
                            // the injector passed to provide.
                            InjectorContext s1 = (InjectorContext) ConfiguredServiceHolder.sharedInstance.A01();
                            ConfiguredServiceHolder.sharedInstance.A00 = new ConfiguredServiceHolder(s1);
                        }
                        // The instance is read while the lock is still held and before A02 runs.
                        SingletonHolder y1 = ConfiguredServiceHolder.sharedInstance;
                        d = (ConfiguredServiceHolder) y1.A00;
                    } catch (Throwable y) {
                        ConfiguredServiceHolder.sharedInstance.A02();
                        throw y;
                    }
                    // A02 on the normal path. It must stay after the read at 141. It must not also
                    // be moved into a finally block, or it would run twice when construction
                    // fails.
                    ConfiguredServiceHolder.sharedInstance.A02();
                }
                // The instance is returned outside the lock. It is whatever the holder held, which
                // may have been built by an earlier call.
                return d;
            }
            // Application-wide singleton guarded by InitGuard, repeated by every case that checks
            // a static field against null.
            case 2:
                // Unlocked fast path. Once the field is set, calls return it without taking the
                // lock. While the field is still null, every call enters the lock.
                if (RankingToolPrefs.instance == null) {
                    synchronized (RankingToolPrefs.class) {
                        // InitGuard.A00 receives the current field value and the injector. A null
                        // result means this call builds nothing and falls through to return the
                        // field as it stands.
                        InitGuard q = InitGuard.A00(RankingToolPrefs.instance, injector);
                        if (q != null) {
                            try {
                                // The instance is built against the application injector, so one
                                // instance is shared app-wide no matter which scoped injector
                                // asked first.
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // The Context is resolved inside the guard, so the lookup happens
                                // only on the call that builds.
                                Context context = AppContextProvider.A02(applicationInjector);
                                RankingToolPrefs.instance = new RankingToolPrefs(applicationInjector, context);
                            } finally {
                                // q.A01() runs in finally, so the guard from 153 is released even
                                // if the constructor throws. In that case the field keeps its
                                // previous value and a later call tries again.
                                q.A01();
                            }
                        }
                    }
                }
                // This returns null only if InitGuard.A00 returned null while the field was still
                // unset.
                return RankingToolPrefs.instance;
            case 3: {
                PrefetchServiceHolder n;
                synchronized (PrefetchServiceHolder.class) {
                    PrefetchServiceHolder.sharedInstance = SingletonHolder.A00(PrefetchServiceHolder.sharedInstance);
                    try {
                        if (PrefetchServiceHolder.sharedInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) PrefetchServiceHolder.sharedInstance.A01();
                            PrefetchServiceHolder.sharedInstance.A00 = new PrefetchServiceHolder(s1);
                        }
                        SingletonHolder y1 = PrefetchServiceHolder.sharedInstance;
                        n = (PrefetchServiceHolder) y1.A00;
                    } catch (Throwable y) {
                        PrefetchServiceHolder.sharedInstance.A02();
                        throw y;
                    }
                    PrefetchServiceHolder.sharedInstance.A02();
                }
                return n;
            }
            case 4:
                return new DtW(injector);
            case 5: {
                DtZ z;
                synchronized (DtZ.class) {
                    DtZ.A03 = SingletonHolder.A00(DtZ.A03);
                    try {
                        if (DtZ.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) DtZ.A03.A01();
                            DtZ.A03.A00 = new DtZ(s1);
                        }
                        SingletonHolder y1 = DtZ.A03;
                        z = (DtZ) y1.A00;
                    } catch (Throwable y) {
                        DtZ.A03.A02();
                        throw y;
                    }
                    DtZ.A03.A02();
                }
                return z;
            }
            // The lifetime of this result is decided inside Dtk.A00, not here. The same applies to
            // every case that returns a static A00, A01 or similar call.
            case 6:
                return Dtk.A00(injector);
            case 7: {
                Context context = AppContextProvider.A02(injector);
                return new Dto(context);
            }
            case 8: {
                DuX x;
                synchronized (DuX.class) {
                    DuX.A01 = SingletonHolder.A00(DuX.A01);
                    try {
                        if (DuX.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) DuX.A01.A01();
                            DuX.A01.A00 = new DuX(s1);
                        }
                        SingletonHolder y1 = DuX.A01;
                        x = (DuX) y1.A00;
                    } catch (Throwable y) {
                        DuX.A01.A02();
                        throw y;
                    }
                    DuX.A01.A02();
                }
                return x;
            }
            case 9:
                if (Dub.A04 == null) {
                    synchronized (Dub.class) {
                        InitGuard q = InitGuard.A00(Dub.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // The GatekeeperStore2 is fetched from the application injector
                                // inside the guard, so it is looked up only when Dub is first
                                // built.
                                GatekeeperStore2 d = ExecutorProvider.A01(applicationInjector);
                                Dub.A04 = new Dub(applicationInjector, d);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Dub.A04;
            case 10:
                if (Dud.A07 == null) {
                    synchronized (Dud.class) {
                        InitGuard q = InitGuard.A00(Dud.A07, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GatekeeperStore2 d = ExecutorProvider.A01(applicationInjector);
                                Dud.A07 = new Dud(applicationInjector, d);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Dud.A07;
            case 11:
                if (ServiceBinding.instance == null) {
                    synchronized (ServiceBinding.class) {
                        InitGuard q = InitGuard.A00(ServiceBinding.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ServiceBinding.instance = new ServiceBinding(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ServiceBinding.instance;
            case 12:
                return new NuxLogger2(injector);
            case 13:
                return new DocumentLoader(injector);
            case 14:
                return new DvL(injector);
            case 15:
                return new DvN(injector);
            case 16:
                return new DvO(injector);
            case 17:
                return new Dvp(injector);
            case 18:
                return new Dvq(injector);
            case 19:
                return new Dvx(injector);
            case 20:
                return new Dvz(injector);
            case 21:
                return new Dw0(injector);
            case 22: {
                Object o = InlineRichVideoPlayerPluginSelector.A0N;
                Context context = AppContextProvider.A02(injector);
                return new InlineRichVideoPlayerPluginSelector(injector, context);
            }
            case 23:
                return new OwnedPagesFetchHandler(injector);
            case 24:
                return new AdHeaderProvider(injector);
            case 25:
                return new AdSubtitleProvider(injector);
            case 26:
                return new PlaybackStateHelper(injector);
            case 27:
                return new PluginProviderList(injector);
            case 28:
                return new EventOnlineSetupComponentSpec(injector);
            case 29:
                if (PluginEligibilityChecker.instance == null) {
                    synchronized (PluginEligibilityChecker.class) {
                        InitGuard q = InitGuard.A00(PluginEligibilityChecker.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PluginEligibilityChecker.instance = new PluginEligibilityChecker(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PluginEligibilityChecker.instance;
            case 30:
                return new Dwz(injector);
            case 31:
                return new Dx0(injector);
            case 32:
                return new Dx3(injector);
            case 33:
                return new DxC();
            case 34:
                return new DxK(injector);
            case 35:
                if (Dxk.A04 == null) {
                    synchronized (Dxk.class) {
                        InitGuard q = InitGuard.A00(Dxk.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dxk.A04 = new Dxk(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Dxk.A04;
            case 36:
                return PublishStateResolver.A00(injector);
            case 37:
                return FeedDataManager.A00(injector);
            case 38:
                return new SignalStoreHolder();
            case 39:
                return new TabSwitchIntentFactory(injector);
            case 40:
                return new StoriesHighlightsPrivacyTrigger();
            case 41:
                if (VerifiedCallerIntentHelper.A02 == null) {
                    synchronized (VerifiedCallerIntentHelper.class) {
                        InitGuard q = InitGuard.A00(VerifiedCallerIntentHelper.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = AppContextProvider.A02(applicationInjector);
                                VerifiedCallerIntentHelper.A02 = new VerifiedCallerIntentHelper(applicationInjector, context);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return VerifiedCallerIntentHelper.A02;
            case 42:
                return new StoriesHighlightsStoryArchiveTrigger();
            case 43:
                return new StoriesHighlightsStoryViewerTrigger();
            case 44:
                return TypeRegistry.A00(injector);
            case 45:
                if (Dyf.A01 == null) {
                    synchronized (Dyf.class) {
                        InitGuard q = InitGuard.A00(Dyf.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Dyf.A01 = new Dyf(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Dyf.A01;
            case 46:
                return new Dyi(injector);
            case 47:
                return new Dyj(injector);
            case 48:
                if (EventLogger2.A04 == null) {
                    synchronized (EventLogger2.class) {
                        InitGuard q = InitGuard.A00(EventLogger2.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EventLogger2.A04 = new EventLogger2(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EventLogger2.A04;
            case 49:
                return new Dyv(injector);
            case 50:
                return Dzk.A00(injector);
            case 51:
                return Dzm.A04(injector);
            case 52:
                if (ConditionalWorkerJobScheduler.A03 == null) {
                    synchronized (ConditionalWorkerJobScheduler.class) {
                        InitGuard q = InitGuard.A00(ConditionalWorkerJobScheduler.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = AppContextProvider.A02(applicationInjector);
                                ConditionalWorkerJobScheduler.A03 = new ConditionalWorkerJobScheduler(applicationInjector, context);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ConditionalWorkerJobScheduler.A03;
            case 53:
                return Dzy.A01(injector);
            case 54:
                return E06.A00(injector);
            // E0b keeps its holder as a Logger2 rather than a SingletonHolder. The steps, their
            // order and the A02 pairing are the same as in the SingletonHolder cases.
            case 55: {
                E0b e0b;
                synchronized (E0b.class) {
                    E0b.A03 = Logger2.A00(E0b.A03);
                    try {
                        if (E0b.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) E0b.A03.A01();
                            E0b.A03.A00 = new E0b(s1);
                        }
                        Logger2 vy1 = E0b.A03;
                        e0b = (E0b) vy1.A00;
                    } catch (Throwable y) {
                        E0b.A03.A02();
                        throw y;
                    }
                    E0b.A03.A02();
                }
                return e0b;
            }
            case 56:
                if (E0d.A02 == null) {
                    synchronized (E0d.class) {
                        InitGuard q = InitGuard.A00(E0d.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E0d.A02 = new E0d(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return E0d.A02;
            case 57:
                return E0f.A00(injector);
            case 58:
                return new ColumnRegistry();
            case 59:
                return new WatchContextHeaderPlugin(injector);
            // Each call builds a new APAProviderShape0S0000000 and looks up three shared pieces.
            // Cases 60, 61 and 62 pass the same first four arguments. Only 61 and 62 also pass a
            // TypeRegistry.
            case 60: {
                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(injector, 110);
                FeedTypeRegistry sl = FeedTypeRegistry.A00(injector);
                _3Fr fr = _3Fr.A00(injector);
                BXN bxn = BXN.A00(injector);
                return new E14(s1, sl, fr, bxn);
            }
            case 61: {
                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(injector, 110);
                FeedTypeRegistry sl = FeedTypeRegistry.A00(injector);
                _3Fr fr = _3Fr.A00(injector);
                BXN bxn = BXN.A00(injector);
                TypeRegistry v = TypeRegistry.A00(injector);
                return new E18(s1, sl, fr, bxn, v);
            }
            case 62: {
                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(injector, 110);
                FeedTypeRegistry sl = FeedTypeRegistry.A00(injector);
                _3Fr fr = _3Fr.A00(injector);
                BXN bxn = BXN.A00(injector);
                TypeRegistry v = TypeRegistry.A00(injector);
                return new E1A(s1, sl, fr, bxn, v);
            }
            case 63:
                if (E1C.A01 == null) {
                    synchronized (E1C.class) {
                        InitGuard q = InitGuard.A00(E1C.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E1C.A01 = new E1C(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return E1C.A01;
            case 64:
                return new E1F(injector);
            case 65:
                if (E1I.A04 == null) {
                    synchronized (E1I.class) {
                        InitGuard q = InitGuard.A00(E1I.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // Both constructor arguments are resolved from the application
                                // injector inside the guard, so they are fetched only on the
                                // building call.
                                TriState state = _2i3.A01(applicationInjector);
                                GatekeeperStore2 d = ExecutorProvider.A01(applicationInjector);
                                E1I.A04 = new E1I(state, d);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return E1I.A04;
            case 66:
                return new E1Y(injector);
            case 67: {
                DtiDeleteController e1d;
                synchronized (DtiDeleteController.class) {
                    DtiDeleteController.sharedInstance = SingletonHolder.A00(DtiDeleteController.sharedInstance);
                    try {
                        if (DtiDeleteController.sharedInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) DtiDeleteController.sharedInstance.A01();
                            DtiDeleteController.sharedInstance.A00 = new DtiDeleteController(s1);
                        }
                        SingletonHolder y1 = DtiDeleteController.sharedInstance;
                        e1d = (DtiDeleteController) y1.A00;
                    } catch (Throwable y) {
                        DtiDeleteController.sharedInstance.A02();
                        throw y;
                    }
                    DtiDeleteController.sharedInstance.A02();
                }
                return e1d;
            }
            case 68: {
                AnalyticsLoggerHolder4 e1f;
                synchronized (AnalyticsLoggerHolder4.class) {
                    AnalyticsLoggerHolder4.sharedInstance = Logger2.A00(AnalyticsLoggerHolder4.sharedInstance);
                    try {
                        if (AnalyticsLoggerHolder4.sharedInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) AnalyticsLoggerHolder4.sharedInstance.A01();
                            AnalyticsLoggerHolder4.sharedInstance.A00 = new AnalyticsLoggerHolder4(s1);
                        }
                        Logger2 vy1 = AnalyticsLoggerHolder4.sharedInstance;
                        e1f = (AnalyticsLoggerHolder4) vy1.A00;
                    } catch (Throwable y) {
                        AnalyticsLoggerHolder4.sharedInstance.A02();
                        throw y;
                    }
                    AnalyticsLoggerHolder4.sharedInstance.A02();
                }
                return e1f;
            }
            case 69:
                return new EitHolder(injector);
            case 70:
                return new DisplayTimeInvalidationMutationHelper(injector);
            case 71:
                return new E22(injector);
            case 72:
                return new E29(injector);
            case 73:
                return new E2E(injector);
            case 74:
                return E2K.A00(injector);
            case 75: {
                E2O o;
                synchronized (E2O.class) {
                    E2O.A01 = SingletonHolder.A00(E2O.A01);
                    try {
                        if (E2O.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) E2O.A01.A01();
                            E2O.A01.A00 = new E2O(s1);
                        }
                        SingletonHolder y1 = E2O.A01;
                        o = (E2O) y1.A00;
                    } catch (Throwable y) {
                        E2O.A01.A02();
                        throw y;
                    }
                    E2O.A01.A02();
                }
                return o;
            }
            case 76:
                return new ActionLogger2(injector);
            case 77:
                return new StoryVideoPlayerFactory(injector);
            case 78:
                return new E3a(injector);
            case 79:
                return new E3b(injector);
            case 80: {
                FbSharedPreferences preferences = PrefsProvider.A00(injector);
                // The preference is read on every call and never cached here, so a later change to
                // the stored value shows up in the next lookup. The result is returned as a boxed
                // Boolean.
                return preferences.Afc(PrefKeys2.watchGrowthDebugOverlay, false);
            }
            case 81:
                return new E3h(injector);
            case 82:
                return new GroupsUnconnectedContentContextHeaderPlugin(injector);
            case 83:
                if (E48.A01 == null) {
                    synchronized (E48.class) {
                        InitGuard q = InitGuard.A00(E48.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E48.A01 = new E48(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return E48.A01;
            case 84:
                return new E4A(injector);
            case 85:
                return new ReactionsFooterPlugin(injector);
            case 86:
                return new DefaultFooterPlugin(injector);
            case 87:
                return new ConversationFirstFooterPlugin(injector);
            case 88:
                return new BlingBarUFIFeedbackSummaryPlugin(injector);
            case 89:
                return new AdBreakHideFooterPlugin(injector);
            case 90:
                return new E4R(injector);
            case 91:
                return new SphericalPhotoAttachmentPlugin(injector);
            case 92:
                if (E4d.A02 == null) {
                    synchronized (E4d.class) {
                        InitGuard q = InitGuard.A00(E4d.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                E4d.A02 = new E4d(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return E4d.A02;
            case 93:
                return new StoryHeaderConfig(injector);
            case 94: {
                SpannableLinkResolver e4h;
                synchronized (SpannableLinkResolver.class) {
                    SpannableLinkResolver.sSpanCacheFactory = SingletonHolder.A00(SpannableLinkResolver.sSpanCacheFactory);
                    try {
                        if (SpannableLinkResolver.sSpanCacheFactory.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) SpannableLinkResolver.sSpanCacheFactory.A01();
                            SpannableLinkResolver.sSpanCacheFactory.A00 = new SpannableLinkResolver(s1);
                        }
                        SingletonHolder y1 = SpannableLinkResolver.sSpanCacheFactory;
                        e4h = (SpannableLinkResolver) y1.A00;
                    } catch (Throwable y) {
                        SpannableLinkResolver.sSpanCacheFactory.A02();
                        throw y;
                    }
                    SpannableLinkResolver.sSpanCacheFactory.A02();
                }
                return e4h;
            }
            case 95:
                if (TofuFetcher.instance == null) {
                    synchronized (TofuFetcher.class) {
                        InitGuard q = InitGuard.A00(TofuFetcher.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TofuFetcher.instance = new TofuFetcher(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return TofuFetcher.instance;
            case 96:
                if (ShowcaseFeedUnitTracer.instance == null) {
                    synchronized (ShowcaseFeedUnitTracer.class) {
                        InitGuard q = InitGuard.A00(ShowcaseFeedUnitTracer.instance, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                ShowcaseFeedUnitTracer.instance = new ShowcaseFeedUnitTracer();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ShowcaseFeedUnitTracer.instance;
            case 97:
                if (TofuStore.A0A == null) {
                    synchronized (TofuStore.class) {
                        InitGuard q = InitGuard.A00(TofuStore.A0A, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TofuStore.A0A = new TofuStore(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return TofuStore.A0A;
            case 98:
                return new SocialContextExplanationPlugin(injector);
            case 99:
                return new E6A(injector);
            case 100:
                return new ExplanationPlugin(injector);
            case 101:
                return new ContextHeaderPlugin(injector);
            case 102:
                return new HeaderActorToProfileAsPrimaryActorPlugin(injector);
            case 103:
                return new HeaderActorStoryRingPlugin(injector);
            case 104:
                return new HeaderActorPresencePlugin(injector);
            case 105: {
                E6I i1;
                synchronized (E6I.class) {
                    E6I.A01 = SingletonHolder.A00(E6I.A01);
                    try {
                        if (E6I.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) E6I.A01.A01();
                            E6I.A01.A00 = new E6I(s1);
                        }
                        SingletonHolder y1 = E6I.A01;
                        i1 = (E6I) y1.A00;
                    } catch (Throwable y) {
                        E6I.A01.A02();
                        throw y;
                    }
                    E6I.A01.A02();
                }
                return i1;
            }
            case 106:
                return new HeaderActorFrescoImagePlugin(injector);
            case 107:
                return new HeaderActorBadgeStylePlugin(injector);
            case 108:
                return new FeedStoryBaseHeaderActorPlugin(injector);
            case 109:
                return new FeedStoryHeaderActionsEasyHidePlugin();
            case 110:
                return new TransliterationUriMapHelper();
            case 111:
                return new HeaderTitlePlugin(injector);
            case 112:
                return new E6n();
            case 113:
                return new HeaderSubtitlePlugin(injector);
            case 114:
                return new FeedStoryBaseHeaderTitleAndSubtitlePlugin(injector);
            case 115:
                return new E7E(injector);
            case 116:
                return new LassoRecommendationGate(injector);
            case 117:
                return new LassoRecommendationUtils(injector);
            case 118:
                return new PlayerMarkerLogger(injector);
            case 119:
                return new LassoInstaller(injector);
            case 120:
                return new E7k(injector);
            case 121: {
                SetupEntry e7q;
                synchronized (SetupEntry.class) {
                    SetupEntry.A09 = SingletonHolder.A00(SetupEntry.A09);
                    try {
                        if (SetupEntry.A09.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) SetupEntry.A09.A01();
                            SetupEntry.A09.A00 = new SetupEntry(s1);
                        }
                        SingletonHolder y1 = SetupEntry.A09;
                        e7q = (SetupEntry) y1.A00;
                    } catch (Throwable y) {
                        SetupEntry.A09.A02();
                        throw y;
                    }
                    SetupEntry.A09.A02();
                }
                return e7q;
            }
            case 122:
                return E8A.A00(injector);
            case 123:
                return E8R.A02(injector);
            case 124:
                if (E8U.A05 == null) {
                    synchronized (E8U.class) {
                        InitGuard q = InitGuard.A00(E8U.A05, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = AppContextProvider.A00(applicationInjector);
                                NotificationManager manager = ContentResolverProvider.A01(applicationInjector);
                                E8U.A05 = new E8U(applicationInjector, context, manager);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return E8U.A05;
            case 125:
                if (QualitySessionSurveyJob.A01 == null) {
                    synchronized (QualitySessionSurveyJob.class) {
                        InitGuard q = InitGuard.A00(QualitySessionSurveyJob.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                QualitySessionSurveyJob.A01 = new QualitySessionSurveyJob(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return QualitySessionSurveyJob.A01;
            case 126:
                return new E8v(injector);
            case 127:
                return new E97();
            case 128:
                return new E9K(injector);
            case 129:
                return E9M.A00(injector);
            case 130:
                return VolumeFadeController.getInstance(injector);
            case 131:
                if (TimeZoneProvider.A02 == null) {
                    synchronized (TimeZoneProvider.class) {
                        InitGuard q = InitGuard.A00(TimeZoneProvider.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TimeZoneProvider.A02 = new TimeZoneProvider(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return TimeZoneProvider.A02;
            case 132:
                return new RestrictionState(injector);
            // Unlike id 131, which caches a TimeZoneProvider, this id asks for the JVM default on
            // every call. A change made through TimeZone.setDefault is therefore visible in the
            // next lookup.
            case 133:
                return TimeZone.getDefault();
            case 134:
                return new TimeZoneModule(injector);
            case 135:
                return E9s.A00(injector);
            case 136:
                return new E9z(injector);
            case 137: {
                ChannelPlayerOwner ea;
                synchronized (ChannelPlayerOwner.class) {
                    ChannelPlayerOwner.A0M = SingletonHolder.A00(ChannelPlayerOwner.A0M);
                    try {
                        if (ChannelPlayerOwner.A0M.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ChannelPlayerOwner.A0M.A01();
                            ChannelPlayerOwner.A0M.A00 = new ChannelPlayerOwner(s1);
                        }
                        SingletonHolder y1 = ChannelPlayerOwner.A0M;
                        ea = (ChannelPlayerOwner) y1.A00;
                    } catch (Throwable y) {
                        ChannelPlayerOwner.A0M.A02();
                        throw y;
                    }
                    ChannelPlayerOwner.A0M.A02();
                }
                return ea;
            }
            case 138:
                return new EventsLoggerHolder(injector);
            case 139:
                return new EventsActionsLoggerImpl(injector);
            case 140: {
                Object o = EAW.A06;
                Context context = AppContextProvider.A02(injector);
                _44t _44t1 = _44t.A00(injector);
                return new EAW(injector, context, _44t1);
            }
            case 141:
                return EAZ.A00(injector);
            case 142:
                return EAd.A00(injector);
            case 143:
                return EAg.A00(injector);
            case 144:
                return EAk.A00(injector);
            case 145:
                return new EAl();
            case 146:
                return new EAn();
            case 147:
                return new GraphQueryFactory(injector);
            case 148: {
                EB8 eb;
                synchronized (EB8.class) {
                    EB8.A07 = SingletonHolder.A00(EB8.A07);
                    try {
                        if (EB8.A07.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EB8.A07.A01();
                            EB8.A07.A00 = new EB8(s1);
                        }
                        SingletonHolder y1 = EB8.A07;
                        eb = (EB8) y1.A00;
                    } catch (Throwable y) {
                        EB8.A07.A02();
                        throw y;
                    }
                    EB8.A07.A02();
                }
                return eb;
            }
            case 149:
                return new EBC(injector);
            case 150:
                return new EBF();
            case 151:
                return TimeZoneHolder.A00(injector);
            case 152:
                return EBT.A00(injector);
            case 153:
                // The lock here is the object held in EBx.A00, not a class. Any other code that
                // guards EBx.A01 must synchronize on that same object. Synchronizing on null
                // throws NullPointerException, so EBx.A00 must be set before this runs.
                if (EBx.A01 == null) {
                    Object o;
                    o = EBx.A00;
                    synchronized (o) {
                        InitGuard q = InitGuard.A00(EBx.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                // The field EBx.A01 holds an EventsTab, so the stored type is not
                                // the class that owns the field.
                                EBx.A01 = new EventsTab();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EBx.A01;
            case 154:
                return new EC4(injector);
            case 155:
                return new ECA(injector);
            case 156:
                return ECT.A03(injector);
            case 157:
                return ECY.A00(injector);
            case 158:
                return BlingBarGate.A00(injector);
            case 159:
                return new ECh(injector);
            case 160:
                return ECj.A00(injector);
            case 161:
                return new ECl(injector);
            case 162: {
                InteractionRouter ed;
                synchronized (InteractionRouter.class) {
                    InteractionRouter.sharedHelper = SingletonHolder.A00(InteractionRouter.sharedHelper);
                    try {
                        if (InteractionRouter.sharedHelper.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) InteractionRouter.sharedHelper.A01();
                            InteractionRouter.sharedHelper.A00 = new InteractionRouter(s1);
                        }
                        SingletonHolder y1 = InteractionRouter.sharedHelper;
                        ed = (InteractionRouter) y1.A00;
                    } catch (Throwable y) {
                        InteractionRouter.sharedHelper.A02();
                        throw y;
                    }
                    InteractionRouter.sharedHelper.A02();
                }
                return ed;
            }
            // Ids 163 and 164 both fall through to a new PromotionHelper on each call, so lookups
            // never share an instance.
            case 163:
            case 164:
                return new PromotionHelper(injector);
            case 165: {
                ED7 ed;
                synchronized (ED7.class) {
                    ED7.A06 = SingletonHolder.A00(ED7.A06);
                    try {
                        if (ED7.A06.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ED7.A06.A01();
                            ED7.A06.A00 = new ED7(s1);
                        }
                        SingletonHolder y1 = ED7.A06;
                        ed = (ED7) y1.A00;
                    } catch (Throwable y) {
                        ED7.A06.A02();
                        throw y;
                    }
                    ED7.A06.A02();
                }
                return ed;
            }
            case 166:
                return new EDA(injector);
            case 167:
                if (EDB.A01 == null) {
                    synchronized (EDB.class) {
                        InitGuard q = InitGuard.A00(EDB.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EDB.A01 = new EDB(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EDB.A01;
            case 168:
                return EDD.A00(injector);
            case 169:
                return new EDE(injector);
            case 170: {
                Object o = ChannelInlineRichVideoPlayerPluginSelector.A0H;
                Context context = AppContextProvider.A02(injector);
                // The same false value is passed for both Boolean parameters.
                Boolean b = false;
                return new ChannelInlineRichVideoPlayerPluginSelector(injector, context, b, b);
            }
            case 171:
                return new EventBuyTicketsFactory(injector);
            case 172:
                return new EDK();
            case 173:
                return new StoryRenderer(injector);
            case 174:
                return new EDP(injector);
            case 175:
                return new EDV(injector);
            case 176:
                return new AdBreakPluginFactory(injector);
            case 177:
                return new AdBreakProgressBarDescriptor(injector);
            case 178:
                return new AdBreakWatchAndMoreAdLoopingCountdownDescriptor(injector);
            case 179:
                return EDi.A00(injector);
            case 180:
                return new EDo();
            case 181:
                return new InlineCallToActionEndScreenDescriptor(injector);
            case 182:
                return new OrganicViewabilityLoggingDescriptor(injector);
            case 183: {
                OrganicViewabilityLoggingPluginPack ee;
                synchronized (OrganicViewabilityLoggingPluginPack.class) {
                    OrganicViewabilityLoggingPluginPack.sInstance = SingletonHolder.A00(OrganicViewabilityLoggingPluginPack.sInstance);
                    try {
                        if (OrganicViewabilityLoggingPluginPack.sInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) OrganicViewabilityLoggingPluginPack.sInstance.A01();
                            OrganicViewabilityLoggingPluginPack.sInstance.A00 = new OrganicViewabilityLoggingPluginPack(s1);
                        }
                        SingletonHolder y1 = OrganicViewabilityLoggingPluginPack.sInstance;
                        ee = (OrganicViewabilityLoggingPluginPack) y1.A00;
                    } catch (Throwable y) {
                        OrganicViewabilityLoggingPluginPack.sInstance.A02();
                        throw y;
                    }
                    OrganicViewabilityLoggingPluginPack.sInstance.A02();
                }
                return ee;
            }
            case 184: {
                VideoAdsPluginPack ee;
                synchronized (VideoAdsPluginPack.class) {
                    VideoAdsPluginPack.sInstance = SingletonHolder.A00(VideoAdsPluginPack.sInstance);
                    try {
                        if (VideoAdsPluginPack.sInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) VideoAdsPluginPack.sInstance.A01();
                            VideoAdsPluginPack.sInstance.A00 = new VideoAdsPluginPack(s1);
                        }
                        SingletonHolder y1 = VideoAdsPluginPack.sInstance;
                        ee = (VideoAdsPluginPack) y1.A00;
                    } catch (Throwable y) {
                        VideoAdsPluginPack.sInstance.A02();
                        throw y;
                    }
                    VideoAdsPluginPack.sInstance.A02();
                }
                return ee;
            }
            case 185:
                return new VideoAdsPollWatchAndBrowseDescriptor(injector);
            case 186: {
                WatchAndBrowseFullscreenPluginPack ee;
                synchronized (WatchAndBrowseFullscreenPluginPack.class) {
                    WatchAndBrowseFullscreenPluginPack.sInstance = SingletonHolder.A00(WatchAndBrowseFullscreenPluginPack.sInstance);
                    try {
                        if (WatchAndBrowseFullscreenPluginPack.sInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) WatchAndBrowseFullscreenPluginPack.sInstance.A01();
                            WatchAndBrowseFullscreenPluginPack.sInstance.A00 = new WatchAndBrowseFullscreenPluginPack(s1);
                        }
                        SingletonHolder y1 = WatchAndBrowseFullscreenPluginPack.sInstance;
                        ee = (WatchAndBrowseFullscreenPluginPack) y1.A00;
                    } catch (Throwable y) {
                        WatchAndBrowseFullscreenPluginPack.sInstance.A02();
                        throw y;
                    }
                    WatchAndBrowseFullscreenPluginPack.sInstance.A02();
                }
                return ee;
            }
            case 187: {
                WatchAndBrowsePluginPack ee;
                synchronized (WatchAndBrowsePluginPack.class) {
                    WatchAndBrowsePluginPack.sInstance = SingletonHolder.A00(WatchAndBrowsePluginPack.sInstance);
                    try {
                        if (WatchAndBrowsePluginPack.sInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) WatchAndBrowsePluginPack.sInstance.A01();
                            WatchAndBrowsePluginPack.sInstance.A00 = new WatchAndBrowsePluginPack(s1);
                        }
                        SingletonHolder y1 = WatchAndBrowsePluginPack.sInstance;
                        ee = (WatchAndBrowsePluginPack) y1.A00;
                    } catch (Throwable y) {
                        WatchAndBrowsePluginPack.sInstance.A02();
                        throw y;
                    }
                    WatchAndBrowsePluginPack.sInstance.A02();
                }
                return ee;
            }
            case 188:
                return new ViewabilityLoggingDescriptor(injector);
            case 189:
                return new AddMediaToAlbumLink(injector);
            case 190:
                return new WatchAndMoreFullscreenCallToActionButtonDescriptor();
            case 191:
                return new ScopedInjectorHolder(injector);
            case 192:
                if (PageRecommendationsInterstitial.A02 == null) {
                    synchronized (PageRecommendationsInterstitial.class) {
                        InitGuard q = InitGuard.A00(PageRecommendationsInterstitial.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PageRecommendationsInterstitial.A02 = new PageRecommendationsInterstitial(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PageRecommendationsInterstitial.A02;
            case 193: {
                StoryRingLauncher ees;
                synchronized (StoryRingLauncher.class) {
                    StoryRingLauncher.A03 = SingletonHolder.A00(StoryRingLauncher.A03);
                    try {
                        if (StoryRingLauncher.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) StoryRingLauncher.A03.A01();
                            StoryRingLauncher.A03.A00 = new StoryRingLauncher(s1);
                        }
                        SingletonHolder y1 = StoryRingLauncher.A03;
                        ees = (StoryRingLauncher) y1.A00;
                    } catch (Throwable y) {
                        StoryRingLauncher.A03.A02();
                        throw y;
                    }
                    StoryRingLauncher.A03.A02();
                }
                return ees;
            }
            case 194:
                return new WatchAndMoreFullscreenVideoControlsSpec();
            case 195:
                return new EEY(injector);
            case 196: {
                AdBreakPluginA ea;
                synchronized (AdBreakPluginA.class) {
                    AdBreakPluginA.A04 = SingletonHolder.A00(AdBreakPluginA.A04);
                    try {
                        if (AdBreakPluginA.A04.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) AdBreakPluginA.A04.A01();
                            AdBreakPluginA.A04.A00 = new AdBreakPluginA(s1);
                        }
                        SingletonHolder y1 = AdBreakPluginA.A04;
                        ea = (AdBreakPluginA) y1.A00;
                    } catch (Throwable y) {
                        AdBreakPluginA.A04.A02();
                        throw y;
                    }
                    AdBreakPluginA.A04.A02();
                }
                return ea;
            }
            case 197:
                return new EEb(injector);
            case 198:
                return new NTScreenURIMapHelper(injector);
            case 199:
                return new ViewHost(injector);
            case 200:
                return new TVConnectComponentFactory(injector);
            case 201:
                return new TVMonitorDescriptor(injector);
            case 202:
                return new TVCastSession(injector);
            case 203:
                return new TVPlayerStatusDescriptor(injector);
            case 204:
                return new TvPromptDescriptor(injector);
            case 205:
                if (EventTicketingComponents.A04 == null) {
                    synchronized (EventTicketingComponents.class) {
                        InitGuard q = InitGuard.A00(EventTicketingComponents.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EventTicketingComponents.A04 = new EventTicketingComponents(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EventTicketingComponents.A04;
            case 206:
                if (PageRecommendationsActivityFeedTrigger.A02 == null) {
                    synchronized (PageRecommendationsActivityFeedTrigger.class) {
                        InitGuard q = InitGuard.A00(PageRecommendationsActivityFeedTrigger.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PageRecommendationsActivityFeedTrigger.A02 = new PageRecommendationsActivityFeedTrigger(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PageRecommendationsActivityFeedTrigger.A02;
            case 207:
                return new EventsAnalyticsHelper(injector);
            case 208:
                if (FriendsNotificationTrigger.A03 == null) {
                    synchronized (FriendsNotificationTrigger.class) {
                        InitGuard q = InitGuard.A00(FriendsNotificationTrigger.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendsNotificationTrigger.A03 = new FriendsNotificationTrigger(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FriendsNotificationTrigger.A03;
            case 209:
                if (AddOwnPlaceTrigger.A03 == null) {
                    synchronized (AddOwnPlaceTrigger.class) {
                        InitGuard q = InitGuard.A00(AddOwnPlaceTrigger.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                AddOwnPlaceTrigger.A03 = new AddOwnPlaceTrigger(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return AddOwnPlaceTrigger.A03;
            case 210:
                return new EventsTicketLogger(injector);
            case 211: {
                ServiceHolder6 eg;
                synchronized (ServiceHolder6.class) {
                    ServiceHolder6.A01 = SingletonHolder.A00(ServiceHolder6.A01);
                    try {
                        if (ServiceHolder6.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ServiceHolder6.A01.A01();
                            ServiceHolder6.A01.A00 = new ServiceHolder6(s1);
                        }
                        SingletonHolder y1 = ServiceHolder6.A01;
                        eg = (ServiceHolder6) y1.A00;
                    } catch (Throwable y) {
                        ServiceHolder6.A01.A02();
                        throw y;
                    }
                    ServiceHolder6.A01.A02();
                }
                return eg;
            }
            // Ids 212 and 1028 are bound to null. Callers that cast the result and use it must
            // check for null first.
            case 212:
            case 1028:
                return null;
            case 213:
                return new AdBreakPluginF(injector);
            case 214:
                return new EGI(injector);
            case 215:
                return new EGJ();
            case 216: {
                EGU egu;
                synchronized (EGU.class) {
                    EGU.A01 = SingletonHolder.A00(EGU.A01);
                    try {
                        if (EGU.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EGU.A01.A01();
                            EGU.A01.A00 = new EGU(s1);
                        }
                        SingletonHolder y1 = EGU.A01;
                        egu = (EGU) y1.A00;
                    } catch (Throwable y) {
                        EGU.A01.A02();
                        throw y;
                    }
                    EGU.A01.A02();
                }
                return egu;
            }
            case 217: {
                AdBreakPluginJ egv;
                synchronized (AdBreakPluginJ.class) {
                    AdBreakPluginJ.A01 = SingletonHolder.A00(AdBreakPluginJ.A01);
                    try {
                        if (AdBreakPluginJ.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) AdBreakPluginJ.A01.A01();
                            AdBreakPluginJ.A01.A00 = new AdBreakPluginJ(s1);
                        }
                        SingletonHolder y1 = AdBreakPluginJ.A01;
                        egv = (AdBreakPluginJ) y1.A00;
                    } catch (Throwable y) {
                        AdBreakPluginJ.A01.A02();
                        throw y;
                    }
                    AdBreakPluginJ.A01.A02();
                }
                return egv;
            }
            case 218:
                return new EGd(injector);
            case 219:
                return new EGr(injector);
            case 220:
                return EGu.A00(injector);
            case 221:
                return new EH0(injector);
            case 222:
                return EH1.A00(injector);
            case 223:
                return ConditionalWorkerManager.A00(injector);
            case 224:
                return new PlayerFbbButtonDownloader(injector);
            case 225:
                return new CompassContextHeaderPlugin(injector);
            case 226:
                return VideoPollBottomSheetSessionManager.A00(injector);
            case 227: {
                PollContextState ei;
                synchronized (PollContextState.class) {
                    PollContextState.sInstance = SingletonHolder.A00(PollContextState.sInstance);
                    try {
                        if (PollContextState.sInstance.A03(injector)) {
                            PollContextState.sInstance.A01();
                            PollContextState.sInstance.A00 = new PollContextState();
                        }
                        SingletonHolder y1 = PollContextState.sInstance;
                        ei = (PollContextState) y1.A00;
                    } catch (Throwable y) {
                        PollContextState.sInstance.A02();
                        throw y;
                    }
                    PollContextState.sInstance.A02();
                }
                return ei;
            }
            case 228:
                return new AttachmentTextHelper(injector);
            case 229: {
                Context context = AppContextProvider.A02(injector);
                return new EIn(injector, context);
            }
            case 230:
                return new EJ6(injector);
            case 231: {
                Object o = EJ8.A02;
                Context context = AppContextProvider.A02(injector);
                return new EJ8(injector, context);
            }
            case 232:
                return new EKD(injector);
            case 233:
                return new OnFeedMessagingHelper(injector);
            case 234:
                return new EventLogger3(injector);
            case 235:
                return new EKq();
            case 236:
                return new EL8(injector);
            case 237:
                return new ELI(injector);
            case 238:
                return new ELT(injector);
            case 239:
                return new OnFeedMessagingDialogProvider(injector);
            case 240:
                return new EM5(injector);
            case 241:
                return new EventCreateMutationHelper(injector);
            case 242:
                return new EMg(injector);
            case 243:
                return new WatchAndMoreControllerFactory(injector);
            case 244:
                return new ENC();
            case 245:
                return new END(injector);
            case 246:
                return new HateFrictionChecker();
            case 247:
                return new WatchAndMessagePlugin(injector);
            case 248:
                return new ENb(injector);
            case 249:
                return new ENo(injector);
            case 250: {
                Object o = EO6.A03;
                Context context = AppContextProvider.A02(injector);
                // The eight ids listed here are mapped to an exception rather than to an object.
                // Any lookup of them fails with an UnsupportedOperationException that has no
                // message.
                return new EO6(injector, context);
            }
            case 251:
                return new ActionHandlerFactory(injector);
            case 252: {
                Object o = EOM.A02;
                Context context = AppContextProvider.A02(injector);
                return new EOM(injector, context);
            }
            case 253: {
                Object o = EOP.A03;
                Context context = AppContextProvider.A02(injector);
                return new EOP(injector, context);
            }
            case 254:
                return new EOR(injector);
            case 255: {
                EOS eos;
                synchronized (EOS.class) {
                    EOS.A0C = SingletonHolder.A00(EOS.A0C);
                    try {
                        if (EOS.A0C.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EOS.A0C.A01();
                            EOS.A0C.A00 = new EOS(s1);
                        }
                        SingletonHolder y1 = EOS.A0C;
                        eos = (EOS) y1.A00;
                    } catch (Throwable y) {
                        EOS.A0C.A02();
                        throw y;
                    }
                    EOS.A0C.A02();
                }
                return eos;
            }
            case 256: {
                Object o = EOT.A02;
                Context context = AppContextProvider.A02(injector);
                return new EOT(injector, context);
            }
            case 257:
                return new EOd(injector);
            case 258:
                return new LivingRoomButtonHolder(injector);
            case 259:
                return new StoryViewBinder(injector);
            case 260:
                return new WatchTopicsPluginPack(injector);
            case 261:
                return new EQ1(injector);
            case 262: {
                FeedbackPopoverLauncherImpl impl;
                synchronized (FeedbackPopoverLauncherImpl.class) {
                    FeedbackPopoverLauncherImpl.A08 = SingletonHolder.A00(FeedbackPopoverLauncherImpl.A08);
                    try {
                        if (FeedbackPopoverLauncherImpl.A08.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) FeedbackPopoverLauncherImpl.A08.A01();
                            FeedbackPopoverLauncherImpl.A08.A00 = new FeedbackPopoverLauncherImpl(s1);
                        }
                        SingletonHolder y1 = FeedbackPopoverLauncherImpl.A08;
                        impl = (FeedbackPopoverLauncherImpl) y1.A00;
                    } catch (Throwable y) {
                        FeedbackPopoverLauncherImpl.A08.A02();
                        throw y;
                    }
                    FeedbackPopoverLauncherImpl.A08.A02();
                }
                return impl;
            }
            case 263:
                return new EQ5(injector);
            case 264:
                return EQ6.A00(injector);
            case 265:
                return new EQF(injector);
            case 266:
                return new EQJ(injector);
            case 267:
                return new EQN(injector);
            case 268: {
                EQT eqt;
                synchronized (EQT.class) {
                    EQT.A02 = SingletonHolder.A00(EQT.A02);
                    try {
                        if (EQT.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EQT.A02.A01();
                            EQT.A02.A00 = new EQT(s1);
                        }
                        SingletonHolder y1 = EQT.A02;
                        eqt = (EQT) y1.A00;
                    } catch (Throwable y) {
                        EQT.A02.A02();
                        throw y;
                    }
                    EQT.A02.A02();
                }
                return eqt;
            }
            case 269:
                return new EQb(injector);
            case 270: {
                AppConfig _9ad1 = AppConfig.A00(injector);
                return new EQq(injector, _9ad1);
            }
            case 271:
                return new ER6(injector);
            case 272:
                return new ER9(injector);
            case 273: {
                ERA era;
                synchronized (ERA.class) {
                    ERA.A02 = SingletonHolder.A00(ERA.A02);
                    try {
                        if (ERA.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ERA.A02.A01();
                            ERA.A02.A00 = new ERA(s1);
                        }
                        SingletonHolder y1 = ERA.A02;
                        era = (ERA) y1.A00;
                    } catch (Throwable y) {
                        ERA.A02.A02();
                        throw y;
                    }
                    ERA.A02.A02();
                }
                return era;
            }
            case 274:
                return new ERG(injector);
            case 275:
                return new ERd(injector);
            case 276:
                if (ERf.A01 == null) {
                    synchronized (ERf.class) {
                        InitGuard q = InitGuard.A00(ERf.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                ERf.A01 = new ERf();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ERf.A01;
            case 277:
                if (ERi.A01 == null) {
                    synchronized (ERi.class) {
                        InitGuard q = InitGuard.A00(ERi.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                ERi.A01 = new ERi();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ERi.A01;
            case 278: {
                ERn rn;
                synchronized (ERn.class) {
                    ERn.A02 = SingletonHolder.A00(ERn.A02);
                    try {
                        if (ERn.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ERn.A02.A01();
                            ERn.A02.A00 = new ERn(s1);
                        }
                        SingletonHolder y1 = ERn.A02;
                        rn = (ERn) y1.A00;
                    } catch (Throwable y) {
                        ERn.A02.A02();
                        throw y;
                    }
                    ERn.A02.A02();
                }
                return rn;
            }
            case 279:
                return new ERy(injector);
            case 280: {
                FacecastAttachmentVisibilityHelper es;
                synchronized (FacecastAttachmentVisibilityHelper.class) {
                    FacecastAttachmentVisibilityHelper.sharedInstance = SingletonHolder.A00(FacecastAttachmentVisibilityHelper.sharedInstance);
                    try {
                        if (FacecastAttachmentVisibilityHelper.sharedInstance.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) FacecastAttachmentVisibilityHelper.sharedInstance.A01();
                            FacecastAttachmentVisibilityHelper.sharedInstance.A00 = new FacecastAttachmentVisibilityHelper(s1);
                        }
                        SingletonHolder y1 = FacecastAttachmentVisibilityHelper.sharedInstance;
                        es = (FacecastAttachmentVisibilityHelper) y1.A00;
                    } catch (Throwable y) {
                        FacecastAttachmentVisibilityHelper.sharedInstance.A02();
                        throw y;
                    }
                    FacecastAttachmentVisibilityHelper.sharedInstance.A02();
                }
                return es;
            }
            case 281: {
                Context context = AppContextProvider.A02(injector);
                return new ESP(injector, context);
            }
            case 282:
                if (ESY.A01 == null) {
                    synchronized (ESY.class) {
                        InitGuard q = InitGuard.A00(ESY.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ESY.A01 = new ESY(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ESY.A01;
            case 283:
                return FeedTypeRegistry.A00(injector);
            case 284:
                return new ESo(injector);
            case 285:
                return new ET1(injector);
            case 286:
                return new FeedbackTextBinder(injector);
            case 287:
                return new ImportantStoryVpvSubscriber(injector);
            case 288:
                if (LiveStateFeedUnitDecorator.A01 == null) {
                    synchronized (LiveStateFeedUnitDecorator.class) {
                        InitGuard q = InitGuard.A00(LiveStateFeedUnitDecorator.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                LiveStateFeedUnitDecorator.A01 = new LiveStateFeedUnitDecorator(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return LiveStateFeedUnitDecorator.A01;
            case 289:
                if (LiveSeenStoryLogger.A01 == null) {
                    synchronized (LiveSeenStoryLogger.class) {
                        InitGuard q = InitGuard.A00(LiveSeenStoryLogger.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                LiveSeenStoryLogger.A01 = new LiveSeenStoryLogger(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return LiveSeenStoryLogger.A01;
            case 290:
                if (ETb.A02 == null) {
                    synchronized (ETb.class) {
                        InitGuard q = InitGuard.A00(ETb.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ETb.A02 = new ETb(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ETb.A02;
            case 291:
                if (StoryFeedUnitListener.A01 == null) {
                    synchronized (StoryFeedUnitListener.class) {
                        InitGuard q = InitGuard.A00(StoryFeedUnitListener.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                StoryFeedUnitListener.A01 = new StoryFeedUnitListener(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return StoryFeedUnitListener.A01;
            case 292:
                return new CommentPrivacyTooltipInterstitial();
            case 293:
                if (NoOpFeedEdgeListener.A00 == null) {
                    synchronized (NoOpFeedEdgeListener.class) {
                        InitGuard q = InitGuard.A00(NoOpFeedEdgeListener.A00, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                NoOpFeedEdgeListener.A00 = new NoOpFeedEdgeListener();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NoOpFeedEdgeListener.A00;
            case 294:
                return new EU7(injector);
            case 295: {
                EUC euc;
                synchronized (EUC.class) {
                    EUC.A02 = Logger2.A00(EUC.A02);
                    try {
                        if (EUC.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EUC.A02.A01();
                            EUC.A02.A00 = new EUC(s1);
                        }
                        Logger2 vy1 = EUC.A02;
                        euc = (EUC) vy1.A00;
                    } catch (Throwable y) {
                        EUC.A02.A02();
                        throw y;
                    }
                    EUC.A02.A02();
                }
                return euc;
            }
            case 296:
                if (ClientCacheAppStateChangeImpl.A01 == null) {
                    synchronized (ClientCacheAppStateChangeImpl.class) {
                        InitGuard q = InitGuard.A00(ClientCacheAppStateChangeImpl.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ClientCacheAppStateChangeImpl.A01 = new ClientCacheAppStateChangeImpl(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ClientCacheAppStateChangeImpl.A01;
            case 297:
                if (EUO.A01 == null) {
                    synchronized (EUO.class) {
                        InitGuard q = InitGuard.A00(EUO.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EUO.A01 = new EUO(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EUO.A01;
            case 298:
                if (EUU.A04 == null) {
                    synchronized (EUU.class) {
                        InitGuard q = InitGuard.A00(EUU.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EUU.A04 = new EUU(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EUU.A04;
            case 299:
                if (EUa.A01 == null) {
                    synchronized (EUa.class) {
                        InitGuard q = InitGuard.A00(EUa.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EUa.A01 = new EUa(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EUa.A01;
            case 300:
                return new EUg(injector);
            case 301:
                return new ClickTracker(injector);
            case 302: {
                EV3 ev;
                synchronized (EV3.class) {
                    EV3.A01 = Logger2.A00(EV3.A01);
                    try {
                        if (EV3.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EV3.A01.A01();
                            EV3.A01.A00 = new EV3(s1);
                        }
                        Logger2 vy1 = EV3.A01;
                        ev = (EV3) vy1.A00;
                    } catch (Throwable y) {
                        EV3.A01.A02();
                        throw y;
                    }
                    EV3.A01.A02();
                }
                return ev;
            }
            case 303:
                return new EV6(injector);
            case 304: {
                MobileConfigUpdater bu;
                // Ids 304, 306 and 307 each use a separate lock object: EVC.A05 guards holder
                // EVC.A02, EVC.A04 guards EVC.A01, and EVC.A03 guards EVC.A00. Building one of
                // them never waits on the other two. Each holder is filled by its own call to
                // EVC.A00, and the result is cast to MobileConfigUpdater.
                synchronized (EVC.A05) {
                    EVC.A02 = SingletonHolder.A00(EVC.A02);
                    try {
                        if (EVC.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EVC.A02.A01();
                            EVC.A02.A00 = EVC.A00(s1);
                        }
                        SingletonHolder y1 = EVC.A02;
                        bu = (MobileConfigUpdater) y1.A00;
                    } catch (Throwable y) {
                        EVC.A02.A02();
                        throw y;
                    }
                    EVC.A02.A02();
                }
                return bu;
            }
            case 305: {
                Provider ll = _1qm.A01(injector);
                // The Bok and both of its dependencies are created fresh on every call.
                ProviderFactory _17h1 = ProviderFactory.A00(25037, injector);
                return new Bok(ll, _17h1);
            }
            case 306: {
                MobileConfigUpdater bu;
                synchronized (EVC.A04) {
                    EVC.A01 = SingletonHolder.A00(EVC.A01);
                    try {
                        if (EVC.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EVC.A01.A01();
                            EVC.A01.A00 = EVC.A00(s1);
                        }
                        SingletonHolder y1 = EVC.A01;
                        bu = (MobileConfigUpdater) y1.A00;
                    } catch (Throwable y) {
                        EVC.A01.A02();
                        throw y;
                    }
                    EVC.A01.A02();
                }
                return bu;
            }
            case 307: {
                MobileConfigUpdater bu;
                synchronized (EVC.A03) {
                    EVC.A00 = SingletonHolder.A00(EVC.A00);
                    try {
                        if (EVC.A00.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EVC.A00.A01();
                            // EVC.A00 names two things on this line. On the left, EVC.A00 is the
                            // static holder field, and its A00 field receives the value. On the
                            // right, EVC.A00(s1) is a static method call that produces that value.
                            EVC.A00.A00 = EVC.A00(s1);
                        }
                        SingletonHolder y1 = EVC.A00;
                        bu = (MobileConfigUpdater) y1.A00;
                    } catch (Throwable y) {
                        EVC.A00.A02();
                        throw y;
                    }
                    EVC.A00.A02();
                }
                return bu;
            }
            case 308: {
                EVL evl;
                synchronized (EVL.class) {
                    EVL.A03 = Logger2.A00(EVL.A03);
                    try {
                        if (EVL.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EVL.A03.A01();
                            EVL.A03.A00 = new EVL(s1);
                        }
                        Logger2 vy1 = EVL.A03;
                        evl = (EVL) vy1.A00;
                    } catch (Throwable y) {
                        EVL.A03.A02();
                        throw y;
                    }
                    EVL.A03.A02();
                }
                return evl;
            }
            case 309: {
                Object o = EVW.A01;
                Context context = AppContextProvider.A02(injector);
                Boolean b = false;
                return new EVW(injector, context, b);
            }
            case 310:
                return EVY.A00(injector);
            case 311:
                return new EVc();
            case 312: {
                EVp vp;
                synchronized (EVp.class) {
                    EVp.A01 = SingletonHolder.A00(EVp.A01);
                    try {
                        if (EVp.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EVp.A01.A01();
                            EVp.A01.A00 = new EVp(s1);
                        }
                        SingletonHolder y1 = EVp.A01;
                        vp = (EVp) y1.A00;
                    } catch (Throwable y) {
                        EVp.A01.A02();
                        throw y;
                    }
                    EVp.A01.A02();
                }
                return vp;
            }
            case 313:
                return EVs.A00(injector);
            case 314: {
                EW0 ew;
                synchronized (EW0.class) {
                    EW0.A01 = SingletonHolder.A00(EW0.A01);
                    try {
                        if (EW0.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EW0.A01.A01();
                            EW0.A01.A00 = new EW0(s1);
                        }
                        SingletonHolder y1 = EW0.A01;
                        ew = (EW0) y1.A00;
                    } catch (Throwable y) {
                        EW0.A01.A02();
                        throw y;
                    }
                    EW0.A01.A02();
                }
                return ew;
            }
            case 315: {
                EWP ewp;
                synchronized (EWP.class) {
                    EWP.A01 = SingletonHolder.A00(EWP.A01);
                    try {
                        if (EWP.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EWP.A01.A01();
                            EWP.A01.A00 = new EWP(s1);
                        }
                        SingletonHolder y1 = EWP.A01;
                        ewp = (EWP) y1.A00;
                    } catch (Throwable y) {
                        EWP.A01.A02();
                        throw y;
                    }
                    EWP.A01.A02();
                }
                return ewp;
            }
            case 316:
                return EWY.A00(injector);
            case 317: {
                EWe we;
                synchronized (EWe.class) {
                    EWe.A03 = SingletonHolder.A00(EWe.A03);
                    try {
                        if (EWe.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EWe.A03.A01();
                            EWe.A03.A00 = new EWe(s1);
                        }
                        SingletonHolder y1 = EWe.A03;
                        we = (EWe) y1.A00;
                    } catch (Throwable y) {
                        EWe.A03.A02();
                        throw y;
                    }
                    EWe.A03.A02();
                }
                return we;
            }
            case 318:
                return new EWk(injector);
            case 319: {
                Context context = AppContextProvider.A02(injector);
                _49m _49m1 = _49m.A00(injector);
                return new EWo(context, _49m1);
            }
            case 320: {
                EWp wp;
                synchronized (EWp.class) {
                    EWp.A01 = Logger2.A00(EWp.A01);
                    try {
                        if (EWp.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EWp.A01.A01();
                            EWp.A01.A00 = new EWp(s1);
                        }
                        Logger2 vy1 = EWp.A01;
                        wp = (EWp) vy1.A00;
                    } catch (Throwable y) {
                        EWp.A01.A02();
                        throw y;
                    }
                    EWp.A01.A02();
                }
                return wp;
            }
            case 321: {
                Context context = AppContextProvider.A02(injector);
                _49m _49m1 = _49m.A00(injector);
                SoundEventLogger q = SoundEventLogger.A01(injector);
                LazyServiceProvider _17f1 = LazyServiceProvider.A00(24893, injector);
                return new EWq(context, _49m1, q, _17f1);
            }
            case 322:
                return new EWv(injector);
            case 323: {
                EWx wx;
                synchronized (EWx.class) {
                    EWx.A01 = SingletonHolder.A00(EWx.A01);
                    try {
                        if (EWx.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EWx.A01.A01();
                            EWx.A01.A00 = new EWx(s1);
                        }
                        SingletonHolder y1 = EWx.A01;
                        wx = (EWx) y1.A00;
                    } catch (Throwable y) {
                        EWx.A01.A02();
                        throw y;
                    }
                    EWx.A01.A02();
                }
                return wx;
            }
            case 324: {
                EX0 ex;
                synchronized (EX0.class) {
                    EX0.A00 = SingletonHolder.A00(EX0.A00);
                    try {
                        if (EX0.A00.A03(injector)) {
                            EX0.A00.A01();
                            EX0.A00.A00 = new EX0();
                        }
                        SingletonHolder y1 = EX0.A00;
                        ex = (EX0) y1.A00;
                    } catch (Throwable y) {
                        EX0.A00.A02();
                        throw y;
                    }
                    EX0.A00.A02();
                }
                return ex;
            }
            case 325:
                return EX6.A00(injector);
            case 326: {
                EX7 ex;
                synchronized (EX7.class) {
                    EX7.A03 = SingletonHolder.A00(EX7.A03);
                    try {
                        if (EX7.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EX7.A03.A01();
                            EX7.A03.A00 = new EX7(s1);
                        }
                        SingletonHolder y1 = EX7.A03;
                        ex = (EX7) y1.A00;
                    } catch (Throwable y) {
                        EX7.A03.A02();
                        throw y;
                    }
                    EX7.A03.A02();
                }
                return ex;
            }
            case 327:
                if (EX8.A01 == null) {
                    synchronized (EX8.class) {
                        InitGuard q = InitGuard.A00(EX8.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EX8.A01 = new EX8(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EX8.A01;
            case 328: {
                EX9 ex;
                synchronized (EX9.class) {
                    EX9.A02 = SingletonHolder.A00(EX9.A02);
                    try {
                        if (EX9.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EX9.A02.A01();
                            EX9.A02.A00 = new EX9(s1);
                        }
                        SingletonHolder y1 = EX9.A02;
                        ex = (EX9) y1.A00;
                    } catch (Throwable y) {
                        EX9.A02.A02();
                        throw y;
                    }
                    EX9.A02.A02();
                }
                return ex;
            }
            case 329:
                return new EXB(injector);
            case 330: {
                EXC exc;
                synchronized (EXC.class) {
                    EXC.A03 = SingletonHolder.A00(EXC.A03);
                    try {
                        if (EXC.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EXC.A03.A01();
                            EXC.A03.A00 = new EXC(s1);
                        }
                        SingletonHolder y1 = EXC.A03;
                        exc = (EXC) y1.A00;
                    } catch (Throwable y) {
                        EXC.A03.A02();
                        throw y;
                    }
                    EXC.A03.A02();
                }
                return exc;
            }
            case 331:
                return EXE.A00(injector);
            case 332:
                return EXJ.A00(injector);
            case 333:
                return EXN.A00(injector);
            case 334:
                return EXQ.A00(injector);
            case 335:
                return HideStoryController.A01(injector);
            case 336:
                return new TextBackgroundLogger();
            case 337:
                return StoryRichTextPartDefinition.A00(injector);
            case 338:
                return new EXo(injector);
            case 339:
                if (PillInjectorHolder.A01 == null) {
                    synchronized (PillInjectorHolder.class) {
                        InitGuard q = InitGuard.A00(PillInjectorHolder.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PillInjectorHolder.A01 = new PillInjectorHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PillInjectorHolder.A01;
            case 340:
                return SocialPlayerFragmentsCleaner.A00(injector);
            case 341:
                return new UpNextDataHolder(injector);
            case 342: {
                Context context = AppContextProvider.A02(injector);
                return new UpNextDataController(injector, context);
            }
            case 343:
                return new EYo(injector);
            case 344:
                return new EZH(injector);
            case 345:
                return new SocialPlayerFbbInterstitialController();
            case 346:
                if (EZO.A01 == null) {
                    synchronized (EZO.class) {
                        InitGuard q = InitGuard.A00(EZO.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EZO.A01 = new EZO(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EZO.A01;
            case 347:
                return new EZS(injector);
            case 348: {
                BMa ma = BMa.A00(injector);
                return new DelegatingBtGListener(ma);
            }
            case 349:
                return EZj.A00(injector);
            case 350:
                return new EZk(injector);
            case 351: {
                StoryComponentBuilderFactory zm;
                synchronized (StoryComponentBuilderFactory.class) {
                    StoryComponentBuilderFactory.A02 = SingletonHolder.A00(StoryComponentBuilderFactory.A02);
                    try {
                        if (StoryComponentBuilderFactory.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) StoryComponentBuilderFactory.A02.A01();
                            StoryComponentBuilderFactory.A02.A00 = new StoryComponentBuilderFactory(s1);
                        }
                        SingletonHolder y1 = StoryComponentBuilderFactory.A02;
                        zm = (StoryComponentBuilderFactory) y1.A00;
                    } catch (Throwable y) {
                        StoryComponentBuilderFactory.A02.A02();
                        throw y;
                    }
                    StoryComponentBuilderFactory.A02.A02();
                }
                return zm;
            }
            case 352:
                return EZu.A00(injector);
            case 353:
                return new EZz(injector);
            case 354: {
                ConfigProvider q = ConfigProvider.A00(injector);
                AXr xr = AXp.A00(injector);
                ProviderLookup _0kx1 = ProviderLookup.A00(41507, injector);
                // A new EcZ is created for each EaQ, so EcZ is never shared between two results of
                // this id.
                EcZ z = new EcZ(injector);
                ProviderLookup _0kx2 = ProviderLookup.A00(41334, injector);
                return new EaQ(q, xr, _0kx1, z, _0kx2);
            }
            case 355:
                return EaZ.A00(injector);
            case 356:
                return new Eag(injector);
            case 357:
                return new Eai(injector);
            case 358:
                return new EbK(injector);
            case 359:
                return new GroupsCacheSource(injector);
            case 360:
                return new EbO(injector);
            case 361:
                return new EbV(injector);
            case 362:
                if (EbY.A01 == null) {
                    synchronized (EbY.class) {
                        InitGuard q = InitGuard.A00(EbY.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EbY.A01 = new EbY(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EbY.A01;
            case 363:
                return new Ebm(injector);
            case 364: {
                Ebu ebu;
                synchronized (Ebu.class) {
                    Ebu.A02 = Logger2.A00(Ebu.A02);
                    try {
                        if (Ebu.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Ebu.A02.A01();
                            Ebu.A02.A00 = new Ebu(s1);
                        }
                        Logger2 vy1 = Ebu.A02;
                        ebu = (Ebu) vy1.A00;
                    } catch (Throwable y) {
                        Ebu.A02.A02();
                        throw y;
                    }
                    Ebu.A02.A02();
                }
                return ebu;
            }
            case 365: {
                AddToStoryPogAnimationAppForegroundDetector detector;
                synchronized (AddToStoryPogAnimationAppForegroundDetector.class) {
                    AddToStoryPogAnimationAppForegroundDetector.A02 = Logger2.A00(AddToStoryPogAnimationAppForegroundDetector.A02);
                    try {
                        if (AddToStoryPogAnimationAppForegroundDetector.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) AddToStoryPogAnimationAppForegroundDetector.A02.A01();
                            AddToStoryPogAnimationAppForegroundDetector.A02.A00 = new AddToStoryPogAnimationAppForegroundDetector(s1);
                        }
                        Logger2 vy1 = AddToStoryPogAnimationAppForegroundDetector.A02;
                        detector = (AddToStoryPogAnimationAppForegroundDetector) vy1.A00;
                    } catch (Throwable y) {
                        AddToStoryPogAnimationAppForegroundDetector.A02.A02();
                        throw y;
                    }
                    AddToStoryPogAnimationAppForegroundDetector.A02.A02();
                }
                return detector;
            }
            case 366:
                return Eby.A00(injector);
            case 367:
                return new Ec6(injector);
            case 368:
                return new Ec7(injector);
            case 369:
                return new Ec8(injector);
            case 370:
                return new Ec9(injector);
            case 371:
                return new EcA(injector);
            case 372:
                return EcP.A00(injector);
            case 373:
                return new EcQ(injector);
            case 374:
                return new EcV(injector);
            case 375: {
                Ecc ecc;
                synchronized (Ecc.class) {
                    Ecc.A05 = SingletonHolder.A00(Ecc.A05);
                    try {
                        if (Ecc.A05.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Ecc.A05.A01();
                            Ecc.A05.A00 = new Ecc(s1);
                        }
                        SingletonHolder y1 = Ecc.A05;
                        ecc = (Ecc) y1.A00;
                    } catch (Throwable y) {
                        Ecc.A05.A02();
                        throw y;
                    }
                    Ecc.A05.A02();
                }
                return ecc;
            }
            case 376:
                return Ecd.A00(injector);
            case 377:
                return new Ece(injector);
            case 378:
                return Eck.A00(injector);
            case 379:
                return Eck.A01(injector);
            case 380:
                return Ecu.A00(injector);
            case 381:
                return Ed1.A00(injector);
            case 382:
                return EdF.A00(injector);
            case 383:
                return new GroupMemberListAdapter(injector);
            case 384:
                return new MemberListInjectorHolder(injector);
            case 385:
                return Edp.A00(injector);
            case 386:
                return Edu.A00(injector);
            case 387:
                return new Ee5(injector);
            case 388:
                return new StoryUnitBuilder(injector);
            case 389:
                return EeP.A00(injector);
            case 390:
                return new GroupsInsightsLoader(injector);
            case 391:
                return new Eeq();
            case 392:
                return Ef2.A00(injector);
            case 393:
                return new FunFactAnswerUtils(injector);
            case 394: {
                StoryRowFactory efh;
                synchronized (StoryRowFactory.class) {
                    StoryRowFactory.A01 = Logger2.A00(StoryRowFactory.A01);
                    try {
                        if (StoryRowFactory.A01.A03(injector)) {
                            StoryRowFactory.A01.A01();
                            StoryRowFactory.A01.A00 = new StoryRowFactory();
                        }
                        Logger2 vy1 = StoryRowFactory.A01;
                        efh = (StoryRowFactory) vy1.A00;
                    } catch (Throwable y) {
                        StoryRowFactory.A01.A02();
                        throw y;
                    }
                    StoryRowFactory.A01.A02();
                }
                return efh;
            }
            case 395:
                return new DefaultGroupLeaveActionResponder(injector);
            case 396: {
                Eg8 eg;
                synchronized (Eg8.class) {
                    Eg8.A01 = SingletonHolder.A00(Eg8.A01);
                    try {
                        if (Eg8.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Eg8.A01.A01();
                            Eg8.A01.A00 = new Eg8(s1);
                        }
                        SingletonHolder y1 = Eg8.A01;
                        eg = (Eg8) y1.A00;
                    } catch (Throwable y) {
                        Eg8.A01.A02();
                        throw y;
                    }
                    Eg8.A01.A02();
                }
                return eg;
            }
            case 397:
                return new EgF(injector);
            case 398:
                return new FeedStoryTextSelectorPlugin(injector);
            case 399:
                return new FeedStorySeeTranslationPlugin(injector);
            case 400:
                return new FeedStoryMultilingualStoryPlugin(injector);
            case 401:
                return new FeedStoryLingualTextSelectorPlugin(injector);
            case 402:
                return new SubStoryDefaultFooterPlugin(injector);
            case 403:
                return new SharedGraphQLStoryPartDefinitionPlugin(injector);
            case 404:
                return new ProfessionalRatingGraphQLStoryPartDefinitionPlugin(injector);
            case 405:
                return new OfflineGraphQLStoryPartDefinitionPlugin(injector);
            case 406:
                return new Eh6(injector);
            case 407:
                return new FunFactsAggregatedGraphQLStoryPartDefinitionPlugin(injector);
            case 408:
                return new EdgeGraphQLStoryPartDefinitionPlugin(injector);
            case 409:
                return new DirectInstallProgressFeedStoryCtaPlugin(injector);
            case 410:
                return new ConversationFirstGraphQLStoryPartDefinitionPlugin(injector);
            case 411:
                return new BelowFooterViewAllCommentsFeedStoryPlugin(injector);
            case 412:
                return new BelowFooterStoryPromotionPlugin(injector);
            case 413:
                return new BelowFooterSeeMorePostsFeedStoryPlugin(injector);
            case 414:
                return new BelowFooterInlineCommentComposerFeedStoryPlugin(injector);
            case 415:
                return new BelowFooterFollowUpGroupFeedStoryPlugin(injector);
            case 416:
                return new BelowFooterDetailsButtonFeedStoryPlugin(injector);
            case 417:
                return new BelowFooterCommentGroupFeedStoryPlugin(injector);
            case 418:
                return new BasicStoryCtaPartDefinitionPlugin(injector);
            case 419:
                return new BasicGroupPartDefinitionPlugin(injector);
            case 420:
                return new AggregatedGraphQLStoryPartDefinitionPlugin(injector);
            case 421: {
                Ehf ehf;
                synchronized (Ehf.class) {
                    Ehf.A01 = Logger2.A00(Ehf.A01);
                    try {
                        if (Ehf.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Ehf.A01.A01();
                            Ehf.A01.A00 = new Ehf(s1);
                        }
                        Logger2 vy1 = Ehf.A01;
                        ehf = (Ehf) vy1.A00;
                    } catch (Throwable y) {
                        Ehf.A01.A02();
                        throw y;
                    }
                    Ehf.A01.A02();
                }
                return ehf;
            }
            case 422:
                return new Ehg();
            case 423:
                if (Ehn.A01 == null) {
                    synchronized (Ehn.class) {
                        InitGuard q = InitGuard.A00(Ehn.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Ehn.A01 = new Ehn(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Ehn.A01;
            case 424:
                return Ehp.A00(injector);
            case 425:
                return new StoryImpressionLogger(injector);
            case 426:
                return new Ehx(injector);
            case 427: {
                Context context = AppContextProvider.A00(injector);
                return new Ei2(injector, context);
            }
            case 428:
                return Ei3.A00(injector);
            case 429:
                return new EiL(injector);
            case 430:
                return new Eix(injector);
            case 431:
                return new Ej3(injector);
            case 432:
                return new Ej4();
            case 433:
                return new Ej5(injector);
            case 434:
                return new Ej6();
            case 435:
                return Ej7.A00(injector);
            case 436:
                return Ej8.A00(injector);
            case 437: {
                EjK k;
                synchronized (EjK.class) {
                    EjK.A02 = SingletonHolder.A00(EjK.A02);
                    try {
                        if (EjK.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EjK.A02.A01();
                            EjK.A02.A00 = new EjK(s1);
                        }
                        SingletonHolder y1 = EjK.A02;
                        k = (EjK) y1.A00;
                    } catch (Throwable y) {
                        EjK.A02.A02();
                        throw y;
                    }
                    EjK.A02.A02();
                }
                return k;
            }
            case 438: {
                EjO o;
                synchronized (EjO.class) {
                    EjO.A08 = SingletonHolder.A00(EjO.A08);
                    try {
                        if (EjO.A08.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EjO.A08.A01();
                            EjO.A08.A00 = new EjO(s1);
                        }
                        SingletonHolder y1 = EjO.A08;
                        o = (EjO) y1.A00;
                    } catch (Throwable y) {
                        EjO.A08.A02();
                        throw y;
                    }
                    EjO.A08.A02();
                }
                return o;
            }
            case 439:
                return new EjQ(injector);
            case 440: {
                EjR r;
                synchronized (EjR.class) {
                    EjR.A02 = SingletonHolder.A00(EjR.A02);
                    try {
                        if (EjR.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EjR.A02.A01();
                            EjR.A02.A00 = new EjR(s1);
                        }
                        SingletonHolder y1 = EjR.A02;
                        r = (EjR) y1.A00;
                    } catch (Throwable y) {
                        EjR.A02.A02();
                        throw y;
                    }
                    EjR.A02.A02();
                }
                return r;
            }
            case 441:
                return EjS.A00(injector);
            case 442: {
                EjU u;
                synchronized (EjU.class) {
                    EjU.A02 = SingletonHolder.A00(EjU.A02);
                    try {
                        if (EjU.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EjU.A02.A01();
                            EjU.A02.A00 = new EjU(s1);
                        }
                        SingletonHolder y1 = EjU.A02;
                        u = (EjU) y1.A00;
                    } catch (Throwable y) {
                        EjU.A02.A02();
                        throw y;
                    }
                    EjU.A02.A02();
                }
                return u;
            }
            case 443:
                return new AttachmentConfigProvider(injector);
            case 444:
                return Ejx.A00(injector);
            case 445:
                return new Ejy(injector);
            case 446:
                return new Ek0(injector);
            case 447:
                if (EkA.A01 == null) {
                    synchronized (EkA.class) {
                        InitGuard q = InitGuard.A00(EkA.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EkA.A01 = new EkA(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EkA.A01;
            case 448:
                if (EkL.A01 == null) {
                    synchronized (EkL.class) {
                        InitGuard q = InitGuard.A00(EkL.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EkL.A01 = new EkL(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EkL.A01;
            case 449:
                return new NativeTemplatesLogger();
            case 450:
                return new EkT();
            case 451:
                return new Ekg(injector);
            case 452:
                return Ekq.A00(injector);
            case 453:
                return Ekx.A00(injector);
            case 454: {
                El3 el;
                // The lock is El3.class, but the holder lives in Eky.A00. Any other code touching
                // Eky.A00 must lock El3.class.
                synchronized (El3.class) {
                    Eky.A00 = SingletonHolder.A00(Eky.A00);
                    try {
                        if (Eky.A00.A03(injector)) {
                            Eky.A00.A01();
                            Eky.A00.A00 = new El3();
                        }
                        SingletonHolder y1 = Eky.A00;
                        el = (El3) y1.A00;
                    } catch (Throwable y) {
                        Eky.A00.A02();
                        throw y;
                    }
                    Eky.A00.A02();
                }
                return el;
            }
            case 455: {
                El2 el;
                // Eky.A01 is a separate holder from Eky.A00 and is guarded by a different lock,
                // El2.class. Building one never blocks the other.
                synchronized (El2.class) {
                    Eky.A01 = SingletonHolder.A00(Eky.A01);
                    try {
                        if (Eky.A01.A03(injector)) {
                            Eky.A01.A01();
                            Eky.A01.A00 = new El2();
                        }
                        SingletonHolder y1 = Eky.A01;
                        el = (El2) y1.A00;
                    } catch (Throwable y) {
                        Eky.A01.A02();
                        throw y;
                    }
                    Eky.A01.A02();
                }
                return el;
            }
            case 456:
                return new ElA();
            case 457:
                return new FeedStoryHeaderActionsMenuPlugin(injector);
            case 458:
                return new ElX();
            case 459:
                return MembershipSubscriptionManager.A00(injector);
            case 460:
                return new Elv(injector);
            case 461:
                return new EmJ(injector);
            case 462:
                return EmT.A00(injector);
            case 463:
                return new Emb();
            case 464:
                if (Emd.A02 == null) {
                    synchronized (Emd.class) {
                        InitGuard q = InitGuard.A00(Emd.A02, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                Emd.A02 = new Emd();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Emd.A02;
            case 465:
                if (Emf.A03 == null) {
                    synchronized (Emf.class) {
                        InitGuard q = InitGuard.A00(Emf.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Emf.A03 = new Emf(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Emf.A03;
            case 466:
                return Emg.A00(injector);
            case 467:
                return new Emn();
            case 468:
                return new EnF(injector);
            case 469:
                return new EnK(injector);
            case 470: {
                StoryPromotionController controller;
                synchronized (StoryPromotionController.class) {
                    StoryPromotionController.A0I = SingletonHolder.A00(StoryPromotionController.A0I);
                    try {
                        if (StoryPromotionController.A0I.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) StoryPromotionController.A0I.A01();
                            StoryPromotionController.A0I.A00 = new StoryPromotionController(s1);
                        }
                        SingletonHolder y1 = StoryPromotionController.A0I;
                        controller = (StoryPromotionController) y1.A00;
                    } catch (Throwable y) {
                        StoryPromotionController.A0I.A02();
                        throw y;
                    }
                    StoryPromotionController.A0I.A02();
                }
                return controller;
            }
            case 471:
                return new EnM(injector);
            case 472:
                return new EnO(injector);
            case 473:
                return EnW.A00(injector);
            case 474: {
                Ena ena;
                synchronized (Ena.class) {
                    Ena.A01 = SingletonHolder.A00(Ena.A01);
                    try {
                        if (Ena.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Ena.A01.A01();
                            Ena.A01.A00 = new Ena(s1);
                        }
                        SingletonHolder y1 = Ena.A01;
                        ena = (Ena) y1.A00;
                    } catch (Throwable y) {
                        Ena.A01.A02();
                        throw y;
                    }
                    Ena.A01.A02();
                }
                return ena;
            }
            case 475: {
                Env env;
                synchronized (Env.class) {
                    Env.A00 = SingletonHolder.A00(Env.A00);
                    try {
                        if (Env.A00.A03(injector)) {
                            Env.A00.A01();
                            Env.A00.A00 = new Env();
                        }
                        SingletonHolder y1 = Env.A00;
                        env = (Env) y1.A00;
                    } catch (Throwable y) {
                        Env.A00.A02();
                        throw y;
                    }
                    Env.A00.A02();
                }
                return env;
            }
            case 476: {
                Enw enw;
                synchronized (Enw.class) {
                    Enw.A01 = SingletonHolder.A00(Enw.A01);
                    try {
                        if (Enw.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Enw.A01.A01();
                            Enw.A01.A00 = new Enw(s1);
                        }
                        SingletonHolder y1 = Enw.A01;
                        enw = (Enw) y1.A00;
                    } catch (Throwable y) {
                        Enw.A01.A02();
                        throw y;
                    }
                    Enw.A01.A02();
                }
                return enw;
            }
            case 477:
                return Enz.A00(injector);
            case 478: {
                Eo4 eo;
                synchronized (Eo4.class) {
                    Eo4.A08 = SingletonHolder.A00(Eo4.A08);
                    try {
                        if (Eo4.A08.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Eo4.A08.A01();
                            Eo4.A08.A00 = new Eo4(s1);
                        }
                        SingletonHolder y1 = Eo4.A08;
                        eo = (Eo4) y1.A00;
                    } catch (Throwable y) {
                        Eo4.A08.A02();
                        throw y;
                    }
                    Eo4.A08.A02();
                }
                return eo;
            }
            case 479: {
                GroupMemberListHelper b;
                synchronized (GroupMemberListHelper.class) {
                    GroupMemberListHelper.sharedCache = SingletonHolder.A00(GroupMemberListHelper.sharedCache);
                    try {
                        if (GroupMemberListHelper.sharedCache.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) GroupMemberListHelper.sharedCache.A01();
                            GroupMemberListHelper.sharedCache.A00 = new GroupMemberListHelper(s1);
                        }
                        SingletonHolder y1 = GroupMemberListHelper.sharedCache;
                        b = (GroupMemberListHelper) y1.A00;
                    } catch (Throwable y) {
                        GroupMemberListHelper.sharedCache.A02();
                        throw y;
                    }
                    GroupMemberListHelper.sharedCache.A02();
                }
                return b;
            }
            case 480: {
                GroupMemberListScopedProvider i1;
                synchronized (GroupMemberListScopedProvider.class) {
                    GroupMemberListScopedProvider.sharedCache = SingletonHolder.A00(GroupMemberListScopedProvider.sharedCache);
                    try {
                        if (GroupMemberListScopedProvider.sharedCache.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) GroupMemberListScopedProvider.sharedCache.A01();
                            GroupMemberListScopedProvider.sharedCache.A00 = new GroupMemberListScopedProvider(s1);
                        }
                        SingletonHolder y1 = GroupMemberListScopedProvider.sharedCache;
                        i1 = (GroupMemberListScopedProvider) y1.A00;
                    } catch (Throwable y) {
                        GroupMemberListScopedProvider.sharedCache.A02();
                        throw y;
                    }
                    GroupMemberListScopedProvider.sharedCache.A02();
                }
                return i1;
            }
            case 481:
                if (EoR.A01 == null) {
                    synchronized (EoR.class) {
                        InitGuard q = InitGuard.A00(EoR.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ExecutorProvider.A01(applicationInjector);
                                EoR.A01 = new EoR(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EoR.A01;
            case 482:
                if (EoZ.A01 == null) {
                    synchronized (EoZ.class) {
                        InitGuard q = InitGuard.A00(EoZ.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EoZ.A01 = new EoZ(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EoZ.A01;
            case 483:
                return new MemberListEnvironment(injector);
            case 484:
                return new Ep4(injector);
            case 485:
                return new Ep9(injector);
            case 486:
                return new EpD(injector);
            case 487:
                return new ViewerRoomController(injector);
            case 488:
                return new EpZ(injector);
            case 489: {
                // The two providers differ only in their second argument, and Epi receives them in
                // this order.
                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(injector, 221);
                APAProviderShape0S0000000 s2 = new APAProviderShape0S0000000(injector, 222);
                return new Epi(injector, s1, s2);
            }
            case 490:
                if (Epq.A03 == null) {
                    synchronized (Epq.class) {
                        InitGuard q = InitGuard.A00(Epq.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Epq.A03 = new Epq(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Epq.A03;
            case 491:
                if (DataFetcher.A05 == null) {
                    synchronized (DataFetcher.class) {
                        InitGuard q = InitGuard.A00(DataFetcher.A05, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DataFetcher.A05 = new DataFetcher(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return DataFetcher.A05;
            case 492:
                if (Eq9.A00 == null) {
                    synchronized (Eq9.class) {
                        InitGuard q = InitGuard.A00(Eq9.A00, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                Eq9.A00 = new Eq9();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Eq9.A00;
            case 493:
                if (EqA.A07 == null) {
                    synchronized (EqA.class) {
                        InitGuard q = InitGuard.A00(EqA.A07, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EqA.A07 = new EqA(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EqA.A07;
            case 494:
                return new EqB(injector);
            case 495: {
                EqC c;
                synchronized (EqC.class) {
                    EqC.A01 = Logger2.A00(EqC.A01);
                    try {
                        if (EqC.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EqC.A01.A01();
                            EqC.A01.A00 = new EqC(s1);
                        }
                        Logger2 vy1 = EqC.A01;
                        c = (EqC) vy1.A00;
                    } catch (Throwable y) {
                        EqC.A01.A02();
                        throw y;
                    }
                    EqC.A01.A02();
                }
                return c;
            }
            case 496: {
                EqJ j;
                synchronized (EqJ.class) {
                    EqJ.A03 = Logger2.A00(EqJ.A03);
                    try {
                        if (EqJ.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EqJ.A03.A01();
                            EqJ.A03.A00 = new EqJ(s1);
                        }
                        Logger2 vy1 = EqJ.A03;
                        j = (EqJ) vy1.A00;
                    } catch (Throwable y) {
                        EqJ.A03.A02();
                        throw y;
                    }
                    EqJ.A03.A02();
                }
                return j;
            }
            case 497: {
                EqN n;
                synchronized (EqN.class) {
                    EqN.A01 = Logger2.A00(EqN.A01);
                    try {
                        if (EqN.A01.A03(injector)) {
                            EqN.A01.A01();
                            EqN.A01.A00 = new EqN();
                        }
                        Logger2 vy1 = EqN.A01;
                        n = (EqN) vy1.A00;
                    } catch (Throwable y) {
                        EqN.A01.A02();
                        throw y;
                    }
                    EqN.A01.A02();
                }
                return n;
            }
            case 498:
                return EqP.A00(injector);
            case 499:
                return EqT.A00(injector);
            case 500: {
                Eqd eqd;
                synchronized (Eqd.class) {
                    Eqd.A01 = SingletonHolder.A00(Eqd.A01);
                    try {
                        if (Eqd.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Eqd.A01.A01();
                            Eqd.A01.A00 = new Eqd(s1);
                        }
                        SingletonHolder y1 = Eqd.A01;
                        eqd = (Eqd) y1.A00;
                    } catch (Throwable y) {
                        Eqd.A01.A02();
                        throw y;
                    }
                    Eqd.A01.A02();
                }
                return eqd;
            }
            case 501:
                return Er3.A00(injector);
            case 502: {
                Er6 er;
                synchronized (Er6.class) {
                    Er6.A01 = SingletonHolder.A00(Er6.A01);
                    try {
                        if (Er6.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Er6.A01.A01();
                            Er6.A01.A00 = new Er6(s1);
                        }
                        SingletonHolder y1 = Er6.A01;
                        er = (Er6) y1.A00;
                    } catch (Throwable y) {
                        Er6.A01.A02();
                        throw y;
                    }
                    Er6.A01.A02();
                }
                return er;
            }
            case 503:
                return Er8.A00(injector);
            case 504:
                if (Er9.A04 == null) {
                    synchronized (Er9.class) {
                        InitGuard q = InitGuard.A00(Er9.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Er9.A04 = new Er9(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Er9.A04;
            case 505: {
                Eqa eqa;
                // The lock is Eqa.class, while the holder lives in ErB.A00. Any other code using
                // ErB.A00 must take the same lock.
                synchronized (Eqa.class) {
                    ErB.A00 = Logger2.A00(ErB.A00);
                    try {
                        if (ErB.A00.A03(injector)) {
                            ErB.A00.A01();
                            ErB.A00.A00 = new Eqa();
                        }
                        Logger2 vy1 = ErB.A00;
                        eqa = (Eqa) vy1.A00;
                    } catch (Throwable y) {
                        ErB.A00.A02();
                        throw y;
                    }
                    ErB.A00.A02();
                }
                return eqa;
            }
            case 506: {
                ProviderLookup _0kx1 = ProviderLookup.A00(16433, injector);
                return new EoK(_0kx1);
            }
            case 507:
                return new ErD();
            case 508: {
                ErJ j;
                synchronized (ErJ.class) {
                    ErJ.A01 = SingletonHolder.A00(ErJ.A01);
                    try {
                        if (ErJ.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ErJ.A01.A01();
                            ErJ.A01.A00 = new ErJ(s1);
                        }
                        SingletonHolder y1 = ErJ.A01;
                        j = (ErJ) y1.A00;
                    } catch (Throwable y) {
                        ErJ.A01.A02();
                        throw y;
                    }
                    ErJ.A01.A02();
                }
                return j;
            }
            case 509:
                return ErL.A00(injector);
            case 510:
                return new ErM();
            case 511: {
                ErR r;
                synchronized (ErR.class) {
                    ErR.A01 = SingletonHolder.A00(ErR.A01);
                    try {
                        if (ErR.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ErR.A01.A01();
                            ErR.A01.A00 = new ErR(s1);
                        }
                        SingletonHolder y1 = ErR.A01;
                        r = (ErR) y1.A00;
                    } catch (Throwable y) {
                        ErR.A01.A02();
                        throw y;
                    }
                    ErR.A01.A02();
                }
                return r;
            }
            case 512: {
                ErX x;
                synchronized (ErX.class) {
                    ErX.A01 = SingletonHolder.A00(ErX.A01);
                    try {
                        if (ErX.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) ErX.A01.A01();
                            ErX.A01.A00 = new ErX(s1);
                        }
                        SingletonHolder y1 = ErX.A01;
                        x = (ErX) y1.A00;
                    } catch (Throwable y) {
                        ErX.A01.A02();
                        throw y;
                    }
                    ErX.A01.A02();
                }
                return x;
            }
            case 513:
                return Erc.A00(injector);
            case 514:
                return new Erd(injector);
            case 515:
                return new Erf(injector);
            case 516: {
                Erm erm;
                synchronized (Erm.class) {
                    Erm.A03 = Logger2.A00(Erm.A03);
                    try {
                        if (Erm.A03.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Erm.A03.A01();
                            Erm.A03.A00 = new Erm(s1);
                        }
                        Logger2 vy1 = Erm.A03;
                        erm = (Erm) vy1.A00;
                    } catch (Throwable y) {
                        Erm.A03.A02();
                        throw y;
                    }
                    Erm.A03.A02();
                }
                return erm;
            }
            case 517:
                return new Err();
            case 518:
                return Ers.A00(injector);
            case 519: {
                TabScrollTracker eru;
                synchronized (TabScrollTracker.class) {
                    TabScrollTracker.instanceHolder = Logger2.A00(TabScrollTracker.instanceHolder);
                    try {
                        if (TabScrollTracker.instanceHolder.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) TabScrollTracker.instanceHolder.A01();
                            TabScrollTracker.instanceHolder.A00 = new TabScrollTracker(s1);
                        }
                        Logger2 vy1 = TabScrollTracker.instanceHolder;
                        eru = (TabScrollTracker) vy1.A00;
                    } catch (Throwable y) {
                        TabScrollTracker.instanceHolder.A02();
                        throw y;
                    }
                    TabScrollTracker.instanceHolder.A02();
                }
                return eru;
            }
            case 520: {
                NoopPerfLogger erv;
                synchronized (NoopPerfLogger.class) {
                    NoopPerfLogger.A02 = Logger2.A00(NoopPerfLogger.A02);
                    try {
                        if (NoopPerfLogger.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) NoopPerfLogger.A02.A01();
                            NoopPerfLogger.A02.A00 = new NoopPerfLogger(s1);
                        }
                        Logger2 vy1 = NoopPerfLogger.A02;
                        erv = (NoopPerfLogger) vy1.A00;
                    } catch (Throwable y) {
                        NoopPerfLogger.A02.A02();
                        throw y;
                    }
                    NoopPerfLogger.A02.A02();
                }
                return erv;
            }
            case 521:
                return GroupsFeedPerfLogger.A00(injector);
            case 522: {
                SectionLoadStateTracker erx;
                synchronized (SectionLoadStateTracker.class) {
                    SectionLoadStateTracker.instanceHolder = Logger2.A00(SectionLoadStateTracker.instanceHolder);
                    try {
                        if (SectionLoadStateTracker.instanceHolder.A03(injector)) {
                            SectionLoadStateTracker.instanceHolder.A01();
                            SectionLoadStateTracker.instanceHolder.A00 = new SectionLoadStateTracker();
                        }
                        Logger2 vy1 = SectionLoadStateTracker.instanceHolder;
                        erx = (SectionLoadStateTracker) vy1.A00;
                    } catch (Throwable y) {
                        SectionLoadStateTracker.instanceHolder.A02();
                        throw y;
                    }
                    SectionLoadStateTracker.instanceHolder.A02();
                }
                return erx;
            }
            case 523: {
                Erz erz;
                synchronized (Erz.class) {
                    Erz.A02 = Logger2.A00(Erz.A02);
                    try {
                        if (Erz.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Erz.A02.A01();
                            Erz.A02.A00 = new Erz(s1);
                        }
                        Logger2 vy1 = Erz.A02;
                        erz = (Erz) vy1.A00;
                    } catch (Throwable y) {
                        Erz.A02.A02();
                        throw y;
                    }
                    Erz.A02.A02();
                }
                return erz;
            }
            case 524: {
                GroupListQueryController es;
                synchronized (GroupListQueryController.class) {
                    GroupListQueryController.instanceHolder = Logger2.A00(GroupListQueryController.instanceHolder);
                    try {
                        if (GroupListQueryController.instanceHolder.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) GroupListQueryController.instanceHolder.A01();
                            GroupListQueryController.instanceHolder.A00 = new GroupListQueryController(s1);
                        }
                        Logger2 vy1 = GroupListQueryController.instanceHolder;
                        es = (GroupListQueryController) vy1.A00;
                    } catch (Throwable y) {
                        GroupListQueryController.instanceHolder.A02();
                        throw y;
                    }
                    GroupListQueryController.instanceHolder.A02();
                }
                return es;
            }
            case 525: {
                MarkerFailureLogger es;
                synchronized (MarkerFailureLogger.class) {
                    MarkerFailureLogger.instanceHolder = Logger2.A00(MarkerFailureLogger.instanceHolder);
                    try {
                        if (MarkerFailureLogger.instanceHolder.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) MarkerFailureLogger.instanceHolder.A01();
                            MarkerFailureLogger.instanceHolder.A00 = new MarkerFailureLogger(s1);
                        }
                        Logger2 vy1 = MarkerFailureLogger.instanceHolder;
                        es = (MarkerFailureLogger) vy1.A00;
                    } catch (Throwable y) {
                        MarkerFailureLogger.instanceHolder.A02();
                        throw y;
                    }
                    MarkerFailureLogger.instanceHolder.A02();
                }
                return es;
            }
            case 526:
                return NewsFeedRootGroupPartDefinition.A00(injector);
            case 527: {
                AnalyticsHelper mt = AnalyticsHelper.A00(injector);
                _1Ej ej = ServiceModule.A0D(injector);
                B8Y y = new B8Y(injector);
                return new Es6(mt, ej, y);
            }
            case 528:
                return Es5.A00(injector);
            case 529: {
                Es8 es;
                synchronized (Es8.class) {
                    Es8.A01 = SingletonHolder.A00(Es8.A01);
                    try {
                        if (Es8.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Es8.A01.A01();
                            Es8.A01.A00 = new Es8(s1);
                        }
                        SingletonHolder y1 = Es8.A01;
                        es = (Es8) y1.A00;
                    } catch (Throwable y) {
                        Es8.A01.A02();
                        throw y;
                    }
                    Es8.A01.A02();
                }
                return es;
            }
            case 530:
                return EsA.A00(injector);
            case 531: {
                EsB b;
                synchronized (EsB.class) {
                    EsB.A01 = SingletonHolder.A00(EsB.A01);
                    try {
                        if (EsB.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EsB.A01.A01();
                            EsB.A01.A00 = new EsB(s1);
                        }
                        SingletonHolder y1 = EsB.A01;
                        b = (EsB) y1.A00;
                    } catch (Throwable y) {
                        EsB.A01.A02();
                        throw y;
                    }
                    EsB.A01.A02();
                }
                return b;
            }
            case 532:
                return EsD.A00(injector);
            case 533:
            case 534:
            case 535:
            case 536:
            case 881:
            case 882:
            case 1001:
            case 1002:
                throw new UnsupportedOperationException();
            case 537:
                if (EsG.A01 == null) {
                    synchronized (EsG.class) {
                        InitGuard q = InitGuard.A00(EsG.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                EsG.A01 = new EsG(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return EsG.A01;
            case 538:
                return EsH.A00(injector);
            case 539:
                return new MembershipTabDataProvider(injector);
            case 540:
                return new Esh(injector);
            case 541: {
                Esi esi;
                synchronized (Esi.class) {
                    Esi.A02 = Logger2.A00(Esi.A02);
                    try {
                        if (Esi.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Esi.A02.A01();
                            Esi.A02.A00 = new Esi(s1);
                        }
                        Logger2 vy1 = Esi.A02;
                        esi = (Esi) vy1.A00;
                    } catch (Throwable y) {
                        Esi.A02.A02();
                        throw y;
                    }
                    Esi.A02.A02();
                }
                return esi;
            }
            case 542:
                return new Esk(injector);
            case 543: {
                Esq esq;
                synchronized (Esq.class) {
                    Esq.A01 = SingletonHolder.A00(Esq.A01);
                    try {
                        if (Esq.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Esq.A01.A01();
                            Esq.A01.A00 = new Esq(s1);
                        }
                        SingletonHolder y1 = Esq.A01;
                        esq = (Esq) y1.A00;
                    } catch (Throwable y) {
                        Esq.A01.A02();
                        throw y;
                    }
                    Esq.A01.A02();
                }
                return esq;
            }
            case 544:
                return new Et4(injector);
            case 545:
                return new EtA(injector);
            case 546: {
                EtH h;
                synchronized (EtH.class) {
                    EtH.A06 = SingletonHolder.A00(EtH.A06);
                    try {
                        if (EtH.A06.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EtH.A06.A01();
                            EtH.A06.A00 = new EtH(s1);
                        }
                        SingletonHolder y1 = EtH.A06;
                        h = (EtH) y1.A00;
                    } catch (Throwable y) {
                        EtH.A06.A02();
                        throw y;
                    }
                    EtH.A06.A02();
                }
                return h;
            }
            case 547:
                return new EtQ(injector);
            case 548: {
                EtZ z;
                synchronized (EtZ.class) {
                    EtZ.A02 = SingletonHolder.A00(EtZ.A02);
                    try {
                        if (EtZ.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EtZ.A02.A01();
                            EtZ.A02.A00 = new EtZ(s1);
                        }
                        SingletonHolder y1 = EtZ.A02;
                        z = (EtZ) y1.A00;
                    } catch (Throwable y) {
                        EtZ.A02.A02();
                        throw y;
                    }
                    EtZ.A02.A02();
                }
                return z;
            }
            case 549: {
                Etd etd;
                synchronized (Etd.class) {
                    Etd.A06 = SingletonHolder.A00(Etd.A06);
                    try {
                        if (Etd.A06.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Etd.A06.A01();
                            Etd.A06.A00 = new Etd(s1);
                        }
                        SingletonHolder y1 = Etd.A06;
                        etd = (Etd) y1.A00;
                    } catch (Throwable y) {
                        Etd.A06.A02();
                        throw y;
                    }
                    Etd.A06.A02();
                }
                return etd;
            }
            case 550:
                return Etp.A00(injector);
            case 551:
                return Ets.A00(injector);
            case 552:
                return Eu2.A00(injector);
            case 553:
                return Eu4.A00(injector);
            case 554:
                return new Eu5(injector);
            case 555:
                return EuD.A00(injector);
            case 556:
                return new EuE(injector);
            case 557:
                return EuL.A00(injector);
            case 558:
                return EuP.A00(injector);
            case 559:
                return EuY.A00(injector);
            case 560:
                return Eub.A00(injector);
            case 561:
                return Eud.A00(injector);
            case 562:
                return new Euu(injector);
            case 563:
                return new EvA(injector);
            case 564:
                return new GroupsRecentActivityTextWithEntitiesHelper(injector);
            case 565:
                return new EvO();
            case 566: {
                EvR r;
                synchronized (EvR.class) {
                    EvR.A02 = SingletonHolder.A00(EvR.A02);
                    try {
                        if (EvR.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EvR.A02.A01();
                            EvR.A02.A00 = new EvR(s1);
                        }
                        SingletonHolder y1 = EvR.A02;
                        r = (EvR) y1.A00;
                    } catch (Throwable y) {
                        EvR.A02.A02();
                        throw y;
                    }
                    EvR.A02.A02();
                }
                return r;
            }
            case 567: {
                EvW w;
                synchronized (EvW.class) {
                    EvW.A0G = SingletonHolder.A00(EvW.A0G);
                    try {
                        if (EvW.A0G.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EvW.A0G.A01();
                            EvW.A0G.A00 = new EvW(s1);
                        }
                        SingletonHolder y1 = EvW.A0G;
                        w = (EvW) y1.A00;
                    } catch (Throwable y) {
                        EvW.A0G.A02();
                        throw y;
                    }
                    EvW.A0G.A02();
                }
                return w;
            }
            case 568: {
                EvZ z;
                synchronized (EvZ.class) {
                    EvZ.A01 = SingletonHolder.A00(EvZ.A01);
                    try {
                        if (EvZ.A01.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) EvZ.A01.A01();
                            EvZ.A01.A00 = new EvZ(s1);
                        }
                        SingletonHolder y1 = EvZ.A01;
                        z = (EvZ) y1.A00;
                    } catch (Throwable y) {
                        EvZ.A01.A02();
                        throw y;
                    }
                    EvZ.A01.A02();
                }
                return z;
            }
            case 569:
                return Evb.A00(injector);
            case 570: {
                Eve eve;
                synchronized (Eve.class) {
                    Eve.A07 = SingletonHolder.A00(Eve.A07);
                    try {
                        if (Eve.A07.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) Eve.A07.A01();
                            Eve.A07.A00 = new Eve(s1);
                        }
                        SingletonHolder y1 = Eve.A07;
                        eve = (Eve) y1.A00;
                    } catch (Throwable y) {
                        Eve.A07.A02();
                        throw y;
                    }
                    Eve.A07.A02();
                }
                return eve;
            }
            case 571:
                return new ValidateGalleryVideoHandler();
            case 572:
                return new EwG(injector);
            case 573:
                return new EwL(injector);
            case 574:
                return new EwR(injector);
            case 575:
                return new Exl();
            case 576:
                return new F01();
            case 577: {
                Context context = AppContextProvider.A02(injector);
                FFt ft = FFt.A00(injector);
                FXc xc = new FXc(injector);
                _1Ej ej = ServiceModule.A0D(injector);
                return new KototoroShareToIGStoryHandler(injector, context, ft, xc, ej);
            }
            case 578: {
                AnalyticsClientModule.A02(injector);
                Context context = AppContextProvider.A02(injector);
                FFt ft = FFt.A00(injector);
                FXc xc = new FXc(injector);
                _1Ej ej = ServiceModule.A0D(injector);
                return new KototoroShareToIGFeedHandler(injector, context, ft, xc, ej);
            }
            case 579:
                return new F0P(injector);
            case 580:
                return new F0Q(injector);
            case 581:
                return new F0U(injector);
            case 582:
                return new F0X(injector);
            case 583:
                return new F15(injector);
            case 584: {
                F1T t;
                synchronized (F1T.class) {
                    F1T.A02 = SingletonHolder.A00(F1T.A02);
                    try {
                        if (F1T.A02.A03(injector)) {
                            InjectorContext s1 = (InjectorContext) F1T.A02.A01();
                            F1T.A02.A00 = new F1T(s1);
                        }
                        SingletonHolder y1 = F1T.A02;
                        t = (F1T) y1.A00;
                    } catch (Throwable y) {
                        F1T.A02.A02();
                        throw y;
                    }
                    F1T.A02.A02();
                }
                return t;
            }
            case 585:
                return new F1U(injector);
            case 586:
                return new F1v(injector);
            case 587:
                return new F1z(injector);
            case 588:
                return new F24(injector);
            case 589:
                if (F2A.A01 == null) {
                    synchronized (F2A.class) {
                        InitGuard q = InitGuard.A00(F2A.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                F2A.A01 = new F2A(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F2A.A01;
            case 590:
                return F2C.A00(injector);
            case 591:
                if (NTStateJSVM.A04 == null) {
                    synchronized (NTStateJSVM.class) {
                        InitGuard q = InitGuard.A00(NTStateJSVM.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NTStateJSVM.A04 = new NTStateJSVM(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NTStateJSVM.A04;
            case 592:
                return F2R.A00(injector);
            case 593:
                if (F39.A00 == null) {
                    synchronized (F39.class) {
                        InitGuard q = InitGuard.A00(F39.A00, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                F39.A00 = new F39();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F39.A00;
            case 594:
                return new F49(injector);
            case 595:
                return new F4l(injector);
            case 596:
                return new F4m(injector);
            case 597:
                return new F4n(injector);
            case 598:
                return new KochavaIntegrationService(injector);
            case 599:
                return new ServiceCaller(injector);
            case 600:
                return new F50(injector);
            case 601:
                return F5D.A00(injector);
            case 602: {
                CameraControllerAdapter adapter = new CameraControllerAdapter(injector);
                PostCaptureVideoControllerAdapter adapter1 = new PostCaptureVideoControllerAdapter(injector);
                return new F5E(adapter, adapter1);
            }
            case 603:
                return F68.A00(injector);
            case 604:
                return F6L.A00(injector);
            case 605: {
                Context context = AppContextProvider.A02(injector);
                return new GestureHandler(context);
            }
            case 606: {
                ContextScopedRegistry x;
                synchronized (ContextScopedRegistry.class) {
                    ContextScopedRegistry.sharedInstance = SingletonHolder.A00(ContextScopedRegistry.sharedInstance);
                    try {
                        if (ContextScopedRegistry.sharedInstance.A03(injector)) {
                            ContextScopedRegistry.sharedInstance.A01();
                            ContextScopedRegistry.sharedInstance.A00 = new ContextScopedRegistry();
                        }
                        SingletonHolder y1 = ContextScopedRegistry.sharedInstance;
                        x = (ContextScopedRegistry) y1.A00;
                    } catch (Throwable y) {
                        ContextScopedRegistry.sharedInstance.A02();
                        throw y;
                    }
                    ContextScopedRegistry.sharedInstance.A02();
                }
                return x;
            }
            case 607:
                return F6Y.A01(injector);
            case 608:
                if (F6a.A03 == null) {
                    synchronized (F6a.class) {
                        InitGuard q = InitGuard.A00(F6a.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                F6a.A03 = new F6a(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F6a.A03;
            case 609:
                if (F6b.A06 == null) {
                    synchronized (F6b.class) {
                        InitGuard q = InitGuard.A00(F6b.A06, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                F6b.A06 = new F6b(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F6b.A06;
            case 610:
                if (F6c.A03 == null) {
                    synchronized (F6c.class) {
                        InitGuard q = InitGuard.A00(F6c.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = AppContextProvider.A02(applicationInjector);
                                F6c.A03 = new F6c(applicationInjector, context);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F6c.A03;
            case 611:
                if (F6d.A02 == null) {
                    synchronized (F6d.class) {
                        InitGuard q = InitGuard.A00(F6d.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                F6d.A02 = new F6d(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F6d.A02;
            case 612:
                if (F6e.A03 == null) {
                    synchronized (F6e.class) {
                        InitGuard q = InitGuard.A00(F6e.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                F6e.A03 = new F6e(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return F6e.A03;
            case 613:
                if (HrefNotificationHandler.A04 == null) {
                    synchronized (HrefNotificationHandler.class) {
                        InitGuard q = InitGuard.A00(HrefNotificationHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                HrefNotificationHandler.A04 = new HrefNotificationHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return HrefNotificationHandler.A04;
            case 614:
                if (FriendRequestHandler.A04 == null) {
                    synchronized (FriendRequestHandler.class) {
                        InitGuard q = InitGuard.A00(FriendRequestHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendRequestHandler.A04 = new FriendRequestHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FriendRequestHandler.A04;
            case 615:
                if (InlineReplyHandler.A02 == null) {
                    synchronized (InlineReplyHandler.class) {
                        InitGuard q = InitGuard.A00(InlineReplyHandler.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                InlineReplyHandler.A02 = new InlineReplyHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return InlineReplyHandler.A02;
            case 616:
                if (MessageHandler.A02 == null) {
                    synchronized (MessageHandler.class) {
                        InitGuard q = InitGuard.A00(MessageHandler.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                MessageHandler.A02 = new MessageHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return MessageHandler.A02;
            case 617:
                if (FriendingRedirectHandler.A04 == null) {
                    synchronized (FriendingRedirectHandler.class) {
                        InitGuard q = InitGuard.A00(FriendingRedirectHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendingRedirectHandler.A04 = new FriendingRedirectHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FriendingRedirectHandler.A04;
            case 618:
                if (PlatformAppMutationHandler.A04 == null) {
                    synchronized (PlatformAppMutationHandler.class) {
                        InitGuard q = InitGuard.A00(PlatformAppMutationHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PlatformAppMutationHandler.A04 = new PlatformAppMutationHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PlatformAppMutationHandler.A04;
            case 619:
                if (PlatformAppBroadcastHandler.A04 == null) {
                    synchronized (PlatformAppBroadcastHandler.class) {
                        InitGuard q = InitGuard.A00(PlatformAppBroadcastHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PlatformAppBroadcastHandler.A04 = new PlatformAppBroadcastHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PlatformAppBroadcastHandler.A04;
            case 620:
                if (HrefActionHandler.A04 == null) {
                    synchronized (HrefActionHandler.class) {
                        InitGuard q = InitGuard.A00(HrefActionHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                HrefActionHandler.A04 = new HrefActionHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return HrefActionHandler.A04;
            case 621:
                if (KeyguardAwareActionHandler.A09 == null) {
                    synchronized (KeyguardAwareActionHandler.class) {
                        InitGuard q = InitGuard.A00(KeyguardAwareActionHandler.A09, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                KeyguardAwareActionHandler.A09 = new KeyguardAwareActionHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return KeyguardAwareActionHandler.A09;
            case 622:
                if (ClearFromTrayHandler.A04 == null) {
                    synchronized (ClearFromTrayHandler.class) {
                        InitGuard q = InitGuard.A00(ClearFromTrayHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ClearFromTrayHandler.A04 = new ClearFromTrayHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ClearFromTrayHandler.A04;
            case 623:
                if (TrayClickHandler.A09 == null) {
                    synchronized (TrayClickHandler.class) {
                        InitGuard q = InitGuard.A00(TrayClickHandler.A09, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TrayClickHandler.A09 = new TrayClickHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return TrayClickHandler.A09;
            case 624:
                if (TrayClearHandler.A04 == null) {
                    synchronized (TrayClearHandler.class) {
                        InitGuard q = InitGuard.A00(TrayClearHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TrayClearHandler.A04 = new TrayClearHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return TrayClearHandler.A04;
            case 625:
                if (FeedbackActionHandler2.A07 == null) {
                    synchronized (FeedbackActionHandler2.class) {
                        InitGuard q = InitGuard.A00(FeedbackActionHandler2.A07, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FeedbackActionHandler2.A07 = new FeedbackActionHandler2(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FeedbackActionHandler2.A07;
            case 626:
                if (FriendRequestRejectHandler.A04 == null) {
                    synchronized (FriendRequestRejectHandler.class) {
                        InitGuard q = InitGuard.A00(FriendRequestRejectHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendRequestRejectHandler.A04 = new FriendRequestRejectHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FriendRequestRejectHandler.A04;
            case 627:
                if (FriendRequestAcceptHandler.A04 == null) {
                    synchronized (FriendRequestAcceptHandler.class) {
                        InitGuard q = InitGuard.A00(FriendRequestAcceptHandler.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FriendRequestAcceptHandler.A04 = new FriendRequestAcceptHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FriendRequestAcceptHandler.A04;
            case 628:
                if (InlineReplyHandler2.A0B == null) {
                    synchronized (InlineReplyHandler2.class) {
                        InitGuard q = InitGuard.A00(InlineReplyHandler2.A0B, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                InlineReplyHandler2.A0B = new InlineReplyHandler2(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return InlineReplyHandler2.A0B;
            case 629:
            case 630:
                // Ids 629 and 630 resolve to the same call and so to the same result.
                return MobileConfigApi2LoggerImpl.A00(injector);
            case 631:
                if (CachedServiceHolder.A01 == null) {
                    synchronized (CachedServiceHolder.class) {
                        InitGuard q = InitGuard.A00(CachedServiceHolder.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CachedServiceHolder.A01 = new CachedServiceHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return CachedServiceHolder.A01;
            case 632:
                if (LazyProviderHolder.A02 == null) {
                    synchronized (LazyProviderHolder.class) {
                        InitGuard q = InitGuard.A00(LazyProviderHolder.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                LazyProviderHolder.A02 = new LazyProviderHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return LazyProviderHolder.A02;
            case 633:
                return new F7A();
            case 634:
                return new NotificationSettingsContactPointMutator(injector);
            case 635:
                return new F7M(injector);
            case 636:
                return new F7Z(injector);
            case 637:
                return new HideAllPluginSelectorFactory(injector);
            case 638:
                if (SamsungLauncherBadgeBugReporter.A05 == null) {
                    synchronized (SamsungLauncherBadgeBugReporter.class) {
                        InitGuard q = InitGuard.A00(SamsungLauncherBadgeBugReporter.A05, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                SamsungLauncherBadgeBugReporter.A05 = new SamsungLauncherBadgeBugReporter(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return SamsungLauncherBadgeBugReporter.A05;
            case 639:
                return new FbColdStartExperimentsWriter(injector);
            case 640:
                return new F7r(injector);
            case 641:
                return new F7z(injector);
            case 642:
                return ErrorReporterFactory.A00(injector);
            case 643:
                if (ErrorReporterQplBridgeImpl.A02 == null) {
                    synchronized (ErrorReporterQplBridgeImpl.class) {
                        InitGuard q = InitGuard.A00(ErrorReporterQplBridgeImpl.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ErrorReporterQplBridgeImpl.A02 = new ErrorReporterQplBridgeImpl(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ErrorReporterQplBridgeImpl.A02;
            case 644:
                return new F88(injector);
            case 645: {
                Context context = AppContextProvider.A02(injector);
                return new F89(injector, context);
            }
            case 646: {
                Object o = F8A.A07;
                Context context = AppContextProvider.A02(injector);
                return new F8A(injector, context);
            }
            case 647: {
                Context context = AppContextProvider.A02(injector);
                return new F8B(injector, context);
            }
            case 648: {
                Context context = AppContextProvider.A02(injector);
                return new SamsungBadgeReader(injector, context);
            }
            case 649: {
                Object o = F8D.A05;
                Context context = AppContextProvider.A02(injector);
                return new F8D(injector, context);
            }
            case 650:
                if (GatingState.A0D == null) {
                    synchronized (GatingState.class) {
                        InitGuard q = InitGuard.A00(GatingState.A0D, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GatingState.A0D = new GatingState(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GatingState.A0D;
            case 651: {
                Object o = F8F.A05;
                Context context = AppContextProvider.A02(injector);
                return new F8F(injector, context);
            }
            case 652: {
                Context context = AppContextProvider.A02(injector);
                return new F8G(injector, context);
            }
            case 653: {
                Context context = AppContextProvider.A02(injector);
                return new F8H(injector, context);
            }
            case 654:
                return new F8J(injector);
            case 655:
                return new F8K(injector);
            case 656:
                return new F8L(injector);
            case 657:
                return new F99();
            case 658:
                if (NotificationsBucketSettingsLocaleChangeListener.A02 == null) {
                    synchronized (NotificationsBucketSettingsLocaleChangeListener.class) {
                        InitGuard q = InitGuard.A00(NotificationsBucketSettingsLocaleChangeListener.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NotificationsBucketSettingsLocaleChangeListener.A02 = new NotificationsBucketSettingsLocaleChangeListener(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NotificationsBucketSettingsLocaleChangeListener.A02;
            case 659: {
                F9o f9o;
                synchronized (F9o.class) {
                    F9o.A00 = SingletonHolder.A00(F9o.A00);
                    try {
                        if (F9o.A00.A03(injector)) {
                            F9o.A00.A01();
                            F9o.A00.A00 = new F9o();
                        }
                        SingletonHolder y1 = F9o.A00;
                        f9o = (F9o) y1.A00;
                    } catch (Throwable y) {
                        F9o.A00.A02();
                        throw y;
                    }
                    F9o.A00.A02();
                }
                return f9o;
            }
            case 660: {
                Object o = F9v.A02;
                Context context = AppContextProvider.A02(injector);
                return new F9v(injector, context);
            }
            case 661:
                return new SharingGraphQLUtils(injector);
            case 662:
                return new MobileConfigEmergencyPushWorker(injector);
            case 663:
                return UserScopedSharePrefs.A00(injector);
            case 664:
                return new ShareSheetUtils(injector);
            case 665:
                // Autoboxing false yields Boolean.FALSE, so this id always produces the same
                // Boolean object.
                return false;
            case 666:
                return new FAy(injector);
            case 667:
                return FBb.A00(injector);
            case 668:
                return FBw.A00(injector);
            case 669:
                return FC1.A00(injector);
            case 670:
                if (FC2.A03 == null) {
                    synchronized (FC2.class) {
                        InitGuard q = InitGuard.A00(FC2.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FC2.A03 = new FC2(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FC2.A03;
            case 671:
                return FC3.A00(injector);
            case 672:
                return SharingManager.A00(injector);
            case 673:
                return FCs.A00(injector);
            case 674:
                return new TouchEventGate();
            case 675:
                return new ShareLinkBuilder(injector);
            case 676:
                return FE6.A00(injector);
            case 677:
                return FEV.A00(injector);
            case 678:
                return ActionLogger3.A00(injector);
            case 679:
                if (TemplatesSingletonHolder.A01 == null) {
                    synchronized (TemplatesSingletonHolder.class) {
                        InitGuard q = InitGuard.A00(TemplatesSingletonHolder.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                TemplatesSingletonHolder.A01 = new TemplatesSingletonHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return TemplatesSingletonHolder.A01;
            case 680:
                return new StoryComponentFactory2(injector);
            case 681: {
                EmptyContextListener ez;
                synchronized (EmptyContextListener.class) {
                    EmptyContextListener.A00 = SingletonHolder.A00(EmptyContextListener.A00);
                    try {
                        if (EmptyContextListener.A00.A03(injector)) {
                            EmptyContextListener.A00.A01();
                            EmptyContextListener.A00.A00 = new EmptyContextListener();
                        }
                        SingletonHolder y1 = EmptyContextListener.A00;
                        ez = (EmptyContextListener) y1.A00;
                    } catch (Throwable y) {
                        EmptyContextListener.A00.A02();
                        throw y;
                    }
                    EmptyContextListener.A00.A02();
                }
                return ez;
            }
            case 682:
                return NotificationManagerHelper.A00(injector);
            case 683:
                return new PymkFrxLogger(injector);
            case 684:
                if (FF7.A00 == null) {
                    synchronized (FF7.class) {
                        InitGuard q = InitGuard.A00(FF7.A00, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                FF7.A00 = new FF7();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FF7.A00;
            case 685:
                if (FFA.A03 == null) {
                    synchronized (FFA.class) {
                        InitGuard q = InitGuard.A00(FFA.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // The provider is built with the application injector, not the
                                // caller's, because it belongs to the shared FFA instance.
                                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(applicationInjector, 736);
                                FFA.A03 = new FFA(s1);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FFA.A03;
            case 686:
                return new FFB(injector);
            case 687:
                return FFE.A00(injector);
            case 688:
                return FFG.A00(injector);
            case 689:
                if (FFJ.A04 == null) {
                    synchronized (FFJ.class) {
                        InitGuard q = InitGuard.A00(FFJ.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FFJ.A04 = new FFJ(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FFJ.A04;
            case 690:
                return FFL.A00(injector);
            case 691:
                return new FFS(injector);
            case 692:
                if (FFW.A03 == null) {
                    synchronized (FFW.class) {
                        InitGuard q = InitGuard.A00(FFW.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FFW.A03 = new FFW(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FFW.A03;
            case 693:
                return FFZ.A00(injector);
            case 694:
                return FFh.A00(injector);
            case 695:
                return FFt.A00(injector);
            case 696:
                return FFu.A00(injector);
            case 697:
                return new ImageBurningUtil(injector);
            case 698:
                return FGX.A00(injector);
            case 699:
            case 700:
                // Ids 699 and 700 both produce a fresh FGa on each call.
                return new FGa(injector);
            case 701:
                if (FGf.A05 == null) {
                    synchronized (FGf.class) {
                        InitGuard q = InitGuard.A00(FGf.A05, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FGf.A05 = new FGf(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FGf.A05;
            case 702:
                return new FGh(injector);
            case 703:
                return new FGk(injector);
            case 704:
                return new FGo(injector);
            case 705:
                if (MobileConfigInit.A06 == null) {
                    synchronized (MobileConfigInit.class) {
                        InitGuard q = InitGuard.A00(MobileConfigInit.A06, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                MobileConfigInit.A06 = new MobileConfigInit(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return MobileConfigInit.A06;
            case 706:
                if (FGw.A02 == null) {
                    synchronized (FGw.class) {
                        InitGuard q = InitGuard.A00(FGw.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FGw.A02 = new FGw(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FGw.A02;
            case 707:
                return new FHH(injector);
            case 708:
                return FHI.A00(injector);
            case 709:
                if (FHX.A07 == null) {
                    synchronized (FHX.class) {
                        InitGuard q = InitGuard.A00(FHX.A07, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FHX.A07 = new FHX(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FHX.A07;
            case 710:
                return new LassoLoginFunnelLogger(injector);
            case 711:
                return new FHm();
            case 712:
                return new FHo();
            case 713:
                return new FHq(injector);
            case 714:
                return new PinnedGroupsController(injector);
            case 715:
                return new FI4(injector);
            case 716:
                if (FI7.A02 == null) {
                    synchronized (FI7.class) {
                        InitGuard q = InitGuard.A00(FI7.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FI7.A02 = new FI7(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FI7.A02;
            case 717:
                if (FIK.A01 == null) {
                    synchronized (FIK.class) {
                        InitGuard q = InitGuard.A00(FIK.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                FIK.A01 = new FIK();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FIK.A01;
            case 718:
                return FIN.A00(injector);
            case 719:
                return new FIS(injector);
            case 720:
                return new GroupsTabPreloadablePlugin(injector);
            case 721:
                return FIj.A00(injector);
            case 722:
                return new FIk(injector);
            case 723:
                return FIl.A00(injector);
            case 724:
                if (FIo.A04 == null) {
                    synchronized (FIo.class) {
                        InitGuard q = InitGuard.A00(FIo.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Context context = AppContextProvider.A02(applicationInjector);
                                FIo.A04 = new FIo(applicationInjector, context);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FIo.A04;
            case 725:
                return new FIs(injector);
            case 726:
                return new FIw(injector);
            case 727:
                return FIy.A00(injector);
            case 728:
                return ExecutorProvider.A00(injector);
            case 729:
                return ExecutorProvider.A02(injector);
            case 730:
                return ExecutorProvider.A01(injector);
            case 731:
                if (FJD.A01 == null) {
                    synchronized (FJD.class) {
                        InitGuard q = InitGuard.A00(FJD.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                FJD.A01 = new FJD();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FJD.A01;
            case 732:
                if (PackageRemovedReceiverInitializer.A03 == null) {
                    synchronized (PackageRemovedReceiverInitializer.class) {
                        InitGuard q = InitGuard.A00(PackageRemovedReceiverInitializer.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                PackageRemovedReceiverInitializer.A03 = new PackageRemovedReceiverInitializer(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return PackageRemovedReceiverInitializer.A03;
            case 733:
                return PendingReportedPackages.A00(injector);
            case 734: {
                Object o = FJQ.A04;
                AppInfo2 jw = AppInfoFactory.A00(injector);
                return new FJQ(injector, jw);
            }
            case 735:
                return new FJX(injector);
            case 736:
                return new FJY();
            case 737:
                return new FJb(injector);
            case 738:
            case 739: {
                PushServiceComponentCache ftg = PushServiceComponentCache.A00(injector);
                PushServiceRegistry ftc = PushServiceRegistry.A00(injector);
                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(injector, 735);
                // Ids 738 and 739 both produce a fresh FJc on each call, each with its own new
                // provider.
                return new FJc(injector, ftg, ftc, s1);
            }
            case 740:
                return new FJe(injector);
            case 741:
                if (FJg.A0B == null) {
                    synchronized (FJg.class) {
                        InitGuard q = InitGuard.A00(FJg.A0B, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FJg.A0B = new FJg(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FJg.A0B;
            case 742:
                if (FK6.A01 == null) {
                    synchronized (FK6.class) {
                        InitGuard q = InitGuard.A00(FK6.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                FK6.A01 = new FK6();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FK6.A01;
            case 743:
            case 744:
                // Ids 743 and 744 resolve to the same call.
                return FK8.A00(injector);
            case 745:
                if (FKC.A01 == null) {
                    synchronized (FKC.class) {
                        InitGuard q = InitGuard.A00(FKC.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FKC.A01 = new FKC(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FKC.A01;
            case 746:
                return new FKE(injector);
            case 747:
                return new FKF();
            case 748:
                return new FKG(injector);
            case 749:
                return new FKH();
            case 750:
                return FKY.A00(injector);
            case 751:
                return FKZ.A00(injector);
            case 752:
                return new FKf(injector);
            case 753:
            case 754:
                // Ids 753 and 754 resolve to the same call.
                return FKk.A00(injector);
            case 755:
                return FKn.A01(injector);
            case 756:
                return new FKq(injector);
            case 757:
                return new FKs(injector);
            case 758:
                return new FeedbackHelperStub(injector);
            case 759:
                return PushInitializer.A00(injector);
            case 760:
                return new FL2(injector);
            case 761:
                return new FL3(injector);
            case 762:
                return new FLB(injector);
            case 763:
                return FLF.A00(injector);
            case 764:
                return FLI.A01(injector);
            case 765:
                return new FLL(injector);
            case 766:
                return FLN.A01(injector);
            case 767:
                return new FLX(injector);
            case 768:
                if (FLh.A04 == null) {
                    synchronized (FLh.class) {
                        InitGuard q = InitGuard.A00(FLh.A04, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FLh.A04 = new FLh(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FLh.A04;
            case 769:
                return new FLs(injector);
            case 770: {
                Object o = GkSettingsListActivityLike.A09;
                ProfiloInit.A02(injector);
                GkSessionlessModule.A01(injector);
                return new GkSettingsListActivityLike(injector);
            }
            case 771:
                return FMC.A00(injector);
            case 772: {
                FbSharedPreferences preferences = PrefsProvider.A00(injector);
                ProviderFactory.A00(8847, injector);
                // The && operator short-circuits. When the first check is false, preferences.Afc
                // is never called. The result is recomputed on every call and returned as a boxed
                // Boolean.
                return ProfiloInit.A02(injector).AdD(823, false) && preferences.Afc(_5Dy.A03, true);
            }
            case 773:
                return FMO.A01(injector);
            case 774:
                return new FMY(injector);
            case 775:
                if (FMi.A01 == null) {
                    synchronized (FMi.class) {
                        InitGuard q = InitGuard.A00(FMi.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                FMi.A01 = new FMi();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FMi.A01;
            case 776:
                if (FN9.A06 == null) {
                    synchronized (FN9.class) {
                        InitGuard q = InitGuard.A00(FN9.A06, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FN9.A06 = new FN9(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FN9.A06;
            case 777:
                if (FNA.A03 == null) {
                    synchronized (FNA.class) {
                        InitGuard q = InitGuard.A00(FNA.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FNA.A03 = new FNA(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FNA.A03;
            case 778:
                return new FNF(injector);
            case 779:
                return new GroupsDiscoverLogger(injector);
            case 780:
                return new FOO(injector);
            case 781:
                return FOU.A01(injector);
            case 782:
                return new FOW(injector);
            case 783:
                return new FPN(injector);
            case 784:
                return new FPW(injector);
            case 785:
                if (FPd.A01 == null) {
                    synchronized (FPd.class) {
                        InitGuard q = InitGuard.A00(FPd.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FPd.A01 = new FPd(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FPd.A01;
            case 786:
                return FPp.A01(injector);
            case 787:
                return new FQl(injector);
            case 788:
                return new VideoPromoSettings(injector);
            case 789:
                if (FRQ.A01 == null) {
                    synchronized (FRQ.class) {
                        InitGuard q = InitGuard.A00(FRQ.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FRQ.A01 = new FRQ(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FRQ.A01;
            case 790:
                return FRY.A00(injector);
            case 791: {
                GatekeeperStore2 d = ExecutorProvider.A02(injector);
                return new FRb(injector, d);
            }
            case 792:
                return new FRd(injector);
            case 793:
                return FRk.A00(injector);
            case 794: {
                Context context = AppContextProvider.A02(injector);
                return new FRo(injector, context);
            }
            case 795:
                return FSC.A00(injector);
            case 796:
                return new FSK(injector);
            case 797:
                return new FSO(injector);
            case 798:
                return new ActionLogger4(injector);
            case 799:
                return new VideoPromoHost(injector);
            case 800:
                return FSb.A00(injector);
            case 801:
                return FSd.A00(injector);
            case 802:
                return FSf.A00(injector);
            case 803:
                return FSg.A00(injector);
            case 804:
                // The lock here is the object held in FSo.A00, not a class, and it must be
                // non-null. The field stores whatever Acs returns. If that value is null, the
                // field stays null and every later call takes the lock and repeats the lookup.
                if (FSo.A01 == null) {
                    Object o;
                    o = FSo.A00;
                    synchronized (o) {
                        InitGuard q = InitGuard.A00(FSo.A01, injector);
                        if (q != null) {
                            try {
                                FSo.A01 = GkSessionlessModule.A01(injector.getApplicationInjector()).Acs(166);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FSo.A01;
            case 805:
                return new FSr(injector);
            case 806:
                return new ConfigRefreshWorker(injector);
            case 807:
                return PushServiceRegistry.A00(injector);
            case 808:
                return PushServiceComponentCache.A00(injector);
            case 809:
                return new FTP(injector);
            case 810:
                return new SuggestionSeeMoreHandler(injector);
            case 811:
                return new SuggestionActionHandler(injector);
            case 812:
                return new ShareTracker(injector);
            case 813:
                return FTp.A01(injector);
            case 814:
                return new FU8(injector);
            case 815:
                return FUL.A00(injector);
            case 816:
                if (MobileConfigSessionlessInit.A05 == null) {
                    synchronized (MobileConfigSessionlessInit.class) {
                        InitGuard q = InitGuard.A00(MobileConfigSessionlessInit.A05, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                MobileConfigSessionlessInit.A05 = new MobileConfigSessionlessInit(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return MobileConfigSessionlessInit.A05;
            case 817:
                return new SessionState(injector);
            case 818:
                return FUf.A01(injector);
            case 819:
                return new FUi(injector);
            case 820:
                return new FUu(injector);
            case 821:
                if (MaxRecordingDurationHolder.A02 == null) {
                    synchronized (MaxRecordingDurationHolder.class) {
                        InitGuard q = InitGuard.A00(MaxRecordingDurationHolder.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                MaxRecordingDurationHolder.A02 = new MaxRecordingDurationHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return MaxRecordingDurationHolder.A02;
            case 822:
                return RtcFcmTopicSubscriber.A00(injector);
            case 823:
                return F4LModule.A00(injector);
            case 824: {
                ProviderFactory.A00(8222, injector);
                return new MobileConfigManagerParamsHolder();
            }
            case 825:
                return UserStore.A00(injector);
            case 826:
                return FVv.A00(injector);
            case 827:
                return FW0.A00(injector);
            case 828:
                return new FWC(injector);
            case 829:
                return new SuggestionSaveHandler(injector);
            case 830:
                return TalkNavigationLogger.A00(injector);
            case 831:
                return FWT.A00(injector);
            case 832:
                return ProfileStore.A01(injector);
            case 833:
                return FWa.A00(injector);
            case 834:
                return new FWb(injector);
            case 835:
                if (FX6.A06 == null) {
                    synchronized (FX6.class) {
                        InitGuard q = InitGuard.A00(FX6.A06, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FX6.A06 = new FX6(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FX6.A06;
            case 836:
                return FX8.A00(injector);
            case 837:
                return TalkStartupStateMachine.A00(injector);
            case 838: {
                Context context = AppContextProvider.A02(injector);
                _2pa _2pa1 = _2pa.A00(injector);
                return new FXF(context, _2pa1);
            }
            case 839:
                return new TaskFetcher(injector);
            case 840:
                return new InviteStateResolver(injector);
            case 841:
                return new GroupInfoCardHandler(injector);
            case 842:
                return SuggestionShareHandler.A00(injector);
            case 843:
                return new MusicManager(injector);
            case 844:
                return new FZf(injector);
            case 845:
                return new FZg(injector);
            case 846:
                return GroupsTabDataMutations.A00(injector);
            case 847:
                return new Fay(injector);
            case 848: {
                Context context = AppContextProvider.A02(injector);
                return new Fb3(injector, context);
            }
            case 849:
                if (Fbe.A01 == null) {
                    synchronized (Fbe.class) {
                        InitGuard q = InitGuard.A00(Fbe.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                Fbe.A01 = new Fbe();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Fbe.A01;
            case 850:
                return new ExecutorBundle2(injector);
            case 851: {
                ValueHolder2 n;
                // The lock is ValueHolder2.class, while the holder lives in
                // GalleryInjectorModule.cachedInstance. Any other code using that holder must take
                // the same lock.
                synchronized (ValueHolder2.class) {
                    GalleryInjectorModule.cachedInstance = SingletonHolder.A00(GalleryInjectorModule.cachedInstance);
                    try {
                        if (GalleryInjectorModule.cachedInstance.A03(injector)) {
                            GalleryInjectorModule.cachedInstance.A01();
                            GalleryInjectorModule.cachedInstance.A00 = new ValueHolder2();
                        }
                        SingletonHolder y1 = GalleryInjectorModule.cachedInstance;
                        n = (ValueHolder2) y1.A00;
                    } catch (Throwable y) {
                        GalleryInjectorModule.cachedInstance.A02();
                        throw y;
                    }
                    GalleryInjectorModule.cachedInstance.A02();
                }
                return n;
            }
            case 852:
                if (LinkHandler.A01 == null) {
                    synchronized (LinkHandler.class) {
                        InitGuard q = InitGuard.A00(LinkHandler.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                LinkHandler.A01 = new LinkHandler(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return LinkHandler.A01;
            case 853:
                return new Fcd();
            case 854:
                return new GroupJoinHandler(injector);
            case 855:
                return GroupsTabScrollListenerHolder.A00(injector);
            case 856: {
                Object o = FdC.A07;
                Context context = AppContextProvider.A02(injector);
                return new FdC(injector, context);
            }
            case 857:
                return new HighlightLoggerHolder(injector);
            case 858:
                return new HighlightLoggingHelper(injector);
            case 859:
                return new Fdg(injector);
            case 860:
                if (GroupsDiscoverTooltipInterstitial.A01 == null) {
                    synchronized (GroupsDiscoverTooltipInterstitial.class) {
                        InitGuard q = InitGuard.A00(GroupsDiscoverTooltipInterstitial.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                GroupsDiscoverTooltipInterstitial.A01 = new GroupsDiscoverTooltipInterstitial();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GroupsDiscoverTooltipInterstitial.A01;
            case 861:
                return new GroupsRepository(injector);
            case 862:
                return new FgJ(injector);
            case 863:
                return new FgM(injector);
            case 864:
                return FgU.A00(injector);
            case 865:
                return new ActivityLogRoute();
            case 866:
                return new Fh1();
            case 867:
                return FhE.A00(injector);
            case 868:
                return new FhQ(injector);
            case 869:
                return FhV.A00(injector);
            case 870:
                if (FiT.A03 == null) {
                    synchronized (FiT.class) {
                        InitGuard q = InitGuard.A00(FiT.A03, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                FiT.A03 = new FiT();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FiT.A03;
            case 871:
                return IMContextualProfileLauncher.A01(injector);
            case 872:
                return ProfileRepositionManager.A00(injector);
            case 873:
                return WeakListenerRegistry.A00(injector);
            case 874:
                return FjM.A00(injector);
            case 875:
                return new FjQ(injector);
            case 876:
                return new Fjh(injector);
            case 877:
                if (Fjq.A01 == null) {
                    synchronized (Fjq.class) {
                        InitGuard q = InitGuard.A00(Fjq.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                Fjq.A01 = new Fjq();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Fjq.A01;
            case 878:
                return new IMContextualProfileFavoritePlacesComponentTilePlugin(injector);
            case 879:
                return new DeleteReviewHandler(injector);
            case 880:
                if (ReviewSession.A02 == null) {
                    synchronized (ReviewSession.class) {
                        InitGuard q = InitGuard.A00(ReviewSession.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ReviewSession.A02 = new ReviewSession(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ReviewSession.A02;
            case 883:
                return new ExperimentConfig(injector);
            case 884:
                return new Fkf(injector);
            case 885:
                return new Fkg(injector);
            case 886:
                return new FlA(injector);
            case 887: {
                Object o = Fll.A02;
                Context context = AppContextProvider.A02(injector);
                return new Fll(injector, context);
            }
            case 888:
                return new Flu(injector);
            case 889:
                return new FmL();
            case 890:
                return new FmM();
            case 891:
                if (FmO.A01 == null) {
                    synchronized (FmO.class) {
                        InitGuard q = InitGuard.A00(FmO.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FmO.A01 = new FmO(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FmO.A01;
            case 892: {
                // FmQ and all six of its dependencies are gathered on every call. _0GE.A02() is
                // the only one that does not take the injector.
                ProviderFactory _17h1 = ProviderFactory.A00(41857, injector);
                PrefsProvider _0d = PrefsProvider.A00(injector);
                LazyServiceProvider _17f1 = LazyServiceProvider.A00(8579, injector);
                _0p3 _0p = _0GE.A02();
                _0t1 _0t = ProfiloInit.A01(injector);
                _0t1 _0t1 = GkSessionlessModule.A00(injector);
                return new FmQ(_17h1, _0d, _17f1, _0p, _0t, _0t1);
            }
            case 893: {
                PrefsProvider _0d = PrefsProvider.A00(injector);
                _0uV v2 = ProfiloInit.A02(injector);
                return new FmT(_0d, v2);
            }
            case 894:
                return GatekeeperConfigurationProvider.A00(injector);
            case 895:
                return FmY.A00(injector);
            case 896:
                return FmZ.A00(injector);
            case 897:
                return AnalyticsLogger5.A01(injector).A02();
            case 898: {
                _0uV v2 = GkSessionlessModule.A01(injector);
                _0uV v3 = GkSessionlessModule.A01(injector);
                _0wk _0wk1 = Fmr.A00;
                // Ids 898 and 899 both build an Fmo. They differ in where the first two arguments
                // come from and in the trailing int, which is 0 here and 1 for id 899. Both of the
                // first two arguments come from separate calls to the same method.
                return new Fmo(v2, v3, _0wk1, 0);
            }
            case 899: {
                _0uV v2 = ProfiloInit.A02(injector);
                _0uV v3 = ProfiloInit.A02(injector);
                _0wk _0wk1 = Fme.A00;
                return new Fmo(v2, v3, _0wk1, 1);
            }
            case 900:
                // This id yields a boxed Long. Casting the result to Integer throws
                // ClassCastException.
                return 7200000L;
            case 901:
                return new Fmf(injector);
            case 902:
                return new Fmh(injector);
            case 903:
                return GkSessionlessFetcher.A00(injector);
            case 904:
                if (Fmm.A03 == null) {
                    synchronized (Fmm.class) {
                        InitGuard q = InitGuard.A00(Fmm.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Fmm.A03 = new Fmm(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Fmm.A03;
            case 905:
                return Fmp.A00(injector);
            case 906:
                return new Fms(injector);
            case 907:
                if (Fmt.A02 == null) {
                    synchronized (Fmt.class) {
                        InitGuard q = InitGuard.A00(Fmt.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                Fmt.A02 = new Fmt(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Fmt.A02;
            case 908:
                return new Fmu(injector);
            case 909:
                return new Fmx(injector);
            case 910:
                return new Fmy(injector);
            case 911:
                if (GatekeeperSyncListener.A01 == null) {
                    synchronized (GatekeeperSyncListener.class) {
                        InitGuard q = InitGuard.A00(GatekeeperSyncListener.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GatekeeperSyncListener.A01 = new GatekeeperSyncListener(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GatekeeperSyncListener.A01;
            case 912:
                return new Fn0(injector);
            case 913:
                return Fn7.A00(injector);
            case 914:
                return new FnA();
            case 915:
                return FnN.A00(injector);
            case 916:
                return FnO.A00(injector);
            case 917:
                return new Fnb(injector);
            case 918:
                return new Fne(injector);
            case 919:
                if (Fnh.A01 == null) {
                    synchronized (Fnh.class) {
                        InitGuard q = InitGuard.A00(Fnh.A01, injector);
                        if (q != null) {
                            try {
                                injector.getApplicationInjector();
                                Fnh.A01 = new Fnh();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return Fnh.A01;
            case 920: {
                Fni fni;
                synchronized (Fni.class) {
                    Fni.A01 = Logger2.A00(Fni.A01);
                    try {
                        if (Fni.A01.A03(injector)) {
                            Fni.A01.A01();
                            Fni.A01.A00 = new Fni();
                        }
                        Logger2 vy1 = Fni.A01;
                        fni = (Fni) vy1.A00;
                    } catch (Throwable y) {
                        Fni.A01.A02();
                        throw y;
                    }
                    Fni.A01.A02();
                }
                return fni;
            }
            case 921:
                return new Fnj(injector);
            case 922:
                return new Fo8();
            case 923:
                return FoJ.A00(injector);
            case 924:
                return new FoV(injector);
            case 925: {
                APAProviderShape0S0000000 s1 = new APAProviderShape0S0000000(injector, 332);
                return new Fog(s1);
            }
            case 926:
                return new Foi();
            case 927:
                return Fop.A00(injector);
            case 928:
                return new FpM(injector);
            case 929:
                return new CompetitionDialogs(injector);
            case 930:
                return new FqZ();
            case 931:
                return new FrF(injector);
            case 932:
                return new LassoCameraEffectsPrefetchWorker(injector);
            case 933:
                return new FrI();
            case 934:
                return new FrJ(injector);
            case 935:
                return new FrL(injector);
            case 936:
                return new Frg(injector);
            case 937:
                return new Frj(injector);
            case 938:
                return new ApplySeededDataHandler(injector);
            case 939:
                return new BurnTextProcessor(injector);
            case 940:
                return new MultipleCaptureValidator(injector);
            case 941:
                return new EditTextToTimerHandler(injector);
            case 942:
                return new ComposerConfigHandler(injector);
            case 943:
                return new ToggleSettingsHandler(injector);
            case 944:
                return new DrawTextOverlayHandler(injector);
            case 945:
                return new TimedTextOverlayHandler(injector);
            case 946:
                return new FsP();
            case 947:
                return ActionLogger5.A00(injector);
            case 948:
                return new FsR();
            case 949:
                return FsS.A00(injector);
            case 950:
                return FsW.A00(injector);
            case 951:
                return new ArtItemRemovedLogger(injector);
            case 952:
                return new SetCoverPhotoActionsGenerator(injector);
            case 953:
                return new ResizeStartedLogger(injector);
            case 954:
                return StringSink.A01(injector);
            case 955:
                return new MentionListUpdater();
            case 956:
                return new PairStoryUpdater();
            case 957:
                return new NotificationsParallelFetchPlugin(injector);
            case 958:
                return new FullscreenVideoIntentBuilder();
            case 959:
                return new PostCaptureEffectsHandler(injector);
            case 960:
                return new StoryReplyIntentBuilder(injector);
            case 961:
                return new MediaDownloadHandler(injector);
            case 962:
                return new PageVoiceStoryIntentBuilder();
            case 963:
                return new ArtItemTransformationRecorder(injector);
            case 964:
                return new Fsu(injector);
            case 965:
                return new Fsv(injector);
            case 966:
                return new Fsy(injector);
            case 967:
                return new Ft3(injector);
            case 968:
                return new Ft4(injector);
            case 969:
                return new Ft6(injector);
            case 970:
                return new Ft7(injector);
            case 971:
                return new FtI(injector);
            case 972:
                return new FtJ(injector);
            case 973:
                return new FtK();
            case 974:
                return new FtL(injector);
            case 975:
                return new FtP(injector);
            case 976:
                // This id yields a boxed Integer, unlike id 900 which yields a Long. The cast at
                // the caller must match.
                return 3000;
            case 977:
                return new FtT(injector);
            case 978:
                return new FtU(injector);
            case 979:
                return new FtW(injector);
            case 980:
                return new FtX(injector);
            case 981:
                return new FtY(injector);
            case 982:
                return new FtZ(injector);
            case 983:
                return new Fta(injector);
            case 984:
                return new Ftb(injector);
            case 985:
                return new Ftg(injector);
            case 986:
                return new LivingRoomShareIntentProvider(injector);
            case 987:
                return new UpdatePostCaptureEffectsHandler(injector);
            case 988:
                return new ShareOptionsIntentProvider(injector);
            case 989:
                return new NewStickersIntentProvider(injector);
            case 990:
                return new UploadMediaResourceHandler(injector);
            case 991:
                return new Ftp();
            case 992:
                return new TemplateFetchDependencies(injector);
            case 993:
                return new Fu1(injector);
            case 994:
                return new KototoroVideoUploaderUtil(injector);
            case 995:
                return new FuC(injector);
            case 996:
                return new FeedApiMethod(injector);
            case 997:
                return new DeepLinkHandler(injector);
            case 998:
                return new CommentScopeHolder(injector);
            case 999:
                return TagPanel.A00(injector);
            case 1000:
                return new FeedDataStore(injector);
            case 1003:
                return new LassoFeedPrefetchManager(injector);
            case 1004:
                return new ConfigHolder3(injector);
            case 1005:
                return new ServiceHolder8(injector);
            case 1006:
                return new LassoFeedPrefetchWorker(injector);
            case 1007:
                return new Fw9(injector);
            case 1008:
                return new FwF(injector);
            case 1009:
                return new FwK(injector);
            case 1010:
                return new ShareSheetController2(injector);
            case 1011:
                return new FeedFetcher(injector);
            case 1012:
                return new FeedMenuHelper(injector);
            case 1013:
                if (WatchedVideoStore.A03 == null) {
                    synchronized (WatchedVideoStore.class) {
                        InitGuard q = InitGuard.A00(WatchedVideoStore.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                WatchedVideoStore.A03 = new WatchedVideoStore(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return WatchedVideoStore.A03;
            case 1014:
                return Fxa.A00(injector);
            case 1015:
                return new FyF(injector);
            case 1016:
                return new Fyk(injector);
            case 1017:
                return StoryStore.A00(injector);
            case 1018:
                return new Fz2(injector);
            case 1019:
                return new FzP(injector);
            case 1020:
                return new LoginWelcomeHelper(injector);
            case 1021:
                return UriIntentResolver.A00(injector);
            case 1022:
                return new G0P(injector);
            case 1023:
                return new G0T(injector);
            case 1024:
                return new RemoteFilesPrefetcher(injector);
            case 1025:
                return G0f.A03(injector);
            case 1026:
                return G0g.A00(injector);
            case 1027:
                return UriRouteResolver.A00(injector);
            case 1029:
                return G19.A00(injector);
            case 1030:
                if (G1F.A01 == null) {
                    synchronized (G1F.class) {
                        InitGuard q = InitGuard.A00(G1F.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                G1F.A01 = new G1F(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return G1F.A01;
            case 1031:
                return G1a.A00(injector);
            case 1032:
                return G1b.A00(injector);
            case 1033:
                return new G1c(injector);
            case 1034:
                return new G1e(injector);
            case 1035:
                return new G1g(injector);
            case 1036:
                return PushSettingsReporter.A00(injector);
            case 1037:
                return new G1n(injector);
            case 1038:
                return new G1x(injector);
            case 1039:
                return new G1z(injector);
            case 1040:
                return new G21(injector);
            case 1041:
                return new G2A(injector);
            case 1042:
                return G2X.A00(injector);
            case 1043:
                return new ActionLogger6(injector);
            case 1044:
            case 1045:
                // Ids 1044 and 1045 resolve to the same call.
                return KeyboardScope.A00(injector);
            case 1046:
                return new DeleteTextItemHandler(injector);
            case 1047:
                return new CreateTextItemHandler(injector);
            case 1048:
                return new VideoPlayerWarmUpHandler(injector);
            case 1049:
                return new ColumnWidthHelper(injector);
            case 1050:
                return new ResetMusicAction(injector);
            case 1051:
                return new SetNormalSpeedAction(injector);
            case 1052:
                return new SeekMusicAction(injector);
            case 1053:
                return new ToggleMusicAction(injector);
            case 1054:
                return new StopMusicAction(injector);
            case 1055:
                return new SetPlaybackStateAction(injector);
            case 1056:
                return new G3X(injector);
            case 1057:
                return new G3Y(injector);
            case 1058:
                return new G3a(injector);
            case 1059:
                return new G3m(injector);
            case 1060:
                return new G3n(injector);
            case 1061:
                return new G3r(injector);
            case 1062:
                return new G3u(injector);
            case 1063:
                return new G3v(injector);
            case 1064:
                return EditGalleryProcessor.A00(injector);
            case 1065:
                return new G3x(injector);
            case 1066:
                return new G46(injector);
            case 1067:
                return new G49(injector);
            case 1068:
                return new G4B(injector);
            case 1069:
                return new G4C(injector);
            case 1070:
                return new G4E(injector);
            case 1071:
                return new G4G(injector);
            case 1072:
                return new G4I(injector);
            case 1073:
                return G4c.A00(injector);
            case 1074:
                return new G4g(injector);
            case 1075:
                return G54.A00(injector);
            case 1076:
                return new ProfileReporter(injector);
            case 1077:
                return new G5F(injector);
            case 1078:
                return new G5I(injector);
            case 1079:
                return new G5L(injector);
            case 1080:
                return G5g.A00(injector);
            case 1081:
                return new G5h();
            case 1082:
                return NotificationInlineActionHandler.A00(injector);
            case 1083:
                return NotificationActionIcons.A00(injector);
            case 1084:
                return new NotificationActionHolder(injector);
            case 1085: {
                NotificationsRowWithActionHelper g5v;
                synchronized (NotificationsRowWithActionHelper.class) {
                    NotificationsRowWithActionHelper.sInstanceHolder = SingletonHolder.A00(NotificationsRowWithActionHelper.sInstanceHolder);
                    try {
                        if (NotificationsRowWithActionHelper.sInstanceHolder.A03(injector)) {
                            NotificationsRowWithActionHelper.sInstanceHolder.A01();
                            NotificationsRowWithActionHelper.sInstanceHolder.A00 = new NotificationsRowWithActionHelper();
                        }
                        SingletonHolder y1 = NotificationsRowWithActionHelper.sInstanceHolder;
                        g5v = (NotificationsRowWithActionHelper) y1.A00;
                    } catch (Throwable y) {
                        NotificationsRowWithActionHelper.sInstanceHolder.A02();
                        throw y;
                    }
                    NotificationsRowWithActionHelper.sInstanceHolder.A02();
                }
                return g5v;
            }
            case 1086:
                return NotificationActionStore.A00(injector);
            case 1087:
                return new G64(injector);
            case 1088:
                if (NotificationTypeBugReporter.A06 == null) {
                    synchronized (NotificationTypeBugReporter.class) {
                        InitGuard q = InitGuard.A00(NotificationTypeBugReporter.A06, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NotificationTypeBugReporter.A06 = new NotificationTypeBugReporter(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NotificationTypeBugReporter.A06;
            case 1089:
                return new G6Q(injector);
            case 1090:
                if (NotificationsHistoryBugReporter.A03 == null) {
                    synchronized (NotificationsHistoryBugReporter.class) {
                        InitGuard q = InitGuard.A00(NotificationsHistoryBugReporter.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NotificationsHistoryBugReporter.A03 = new NotificationsHistoryBugReporter(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NotificationsHistoryBugReporter.A03;
            case 1091:
                if (NotificationsListBugReporter.A05 == null) {
                    synchronized (NotificationsListBugReporter.class) {
                        InitGuard q = InitGuard.A00(NotificationsListBugReporter.A05, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NotificationsListBugReporter.A05 = new NotificationsListBugReporter(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NotificationsListBugReporter.A05;
            case 1092:
                if (NotificationsNavigationBugReporter.A03 == null) {
                    synchronized (NotificationsNavigationBugReporter.class) {
                        InitGuard q = InitGuard.A00(NotificationsNavigationBugReporter.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NotificationsNavigationBugReporter.A03 = new NotificationsNavigationBugReporter(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NotificationsNavigationBugReporter.A03;
            case 1093:
                return new EntityLauncher(injector);
            case 1094:
            case 1095:
                // Ids 1094 and 1095 resolve to the same call.
                return BadgeCountStore.A00(injector);
            case 1096:
                return new NotificationsSurface(injector);
            case 1097:
                return new NotificationsPreloadablePlugin(injector);
            case 1098:
                return new G71();
            case 1099:
                return new G72();
            case 1100:
                return new G75();
            case 1101:
                return new G77();
            case 1102:
                return new G7B();
            case 1103:
                return new G7C();
            case 1104:
                return new G7D();
            case 1105:
                return new G7F();
            case 1106: {
                // G7G receives the shared static clock in Clock3.A00. This case does not use the
                // injector.
                Clock3 je = Clock3.A00;
                return new G7G(je);
            }
            case 1107:
                return new G7H();
            case 1108:
                return new G7I();
            case 1109:
                return new TimelineNuxInterstitial(injector);
            case 1110:
                return new ManageNuxInterstitial(injector);
            case 1111:
                return new StoriesArchiveInterstitial();
            case 1112:
                return FlagHolder3.A00(injector);
            case 1113:
                return new TimelineTriggerHolder(injector);
            case 1114:
                return new TimelineSecondaryInterstitial();
            case 1115:
                return OptimisticCoverPhotoManager.A00(injector);
            case 1116:
                return new CoverPhotoStore(injector);
            case 1117:
                return G7i.A00(injector);
            case 1118:
                return new NotificationActionHandler(injector);
            case 1119:
                return G7o.A00(injector);
            case 1120:
                return G7p.A00(injector);
            case 1121:
                return new ProfileFollowersModule(injector);
            case 1122:
                return new G8M(injector);
            case 1123:
                return new ShortListMutator(injector);
            case 1124:
                return new G8c();
            case 1125:
                return G8h.A00(injector);
            case 1126:
                return new G8k();
            case 1127:
                return G8l.A00(injector);
            case 1128:
                return new G8s(injector);
            case 1129:
                return G8u.A00(injector);
            case 1130:
                return G8v.A00(injector);
            case 1131:
                return new G8x(injector);
            case 1132:
                return ProfileVideoStore.A00(injector);
            case 1133:
                return ProfileVideoUploader.A00(injector);
            case 1134:
                return G9c.A00(injector);
            case 1135:
                return GAG.A00(injector);
            case 1136:
                return new GAn(injector);
            case 1137:
                return new GB1(injector);
            case 1138:
                return GBO.A00(injector);
            case 1139:
                return new GBX();
            case 1140:
                return new GBY();
            case 1141:
                return new GBb(injector);
            case 1142:
                return new GBi();
            case 1143:
                return new GBj(injector);
            case 1144:
                return new GBq();
            case 1145:
                return new GBz(injector);
            case 1146:
                return new GC4();
            case 1147:
                return new ProfileFrameInterstitialController(injector);
            case 1148:
                return new ShortsFirstVideoNuxController();
            case 1149:
                return new GCp();
            case 1150:
                return GDB.A00(injector);
            case 1151:
                return GDF.A00(injector);
            case 1152:
                return new GDT(injector);
            case 1153:
                return new GDV();
            case 1154: {
                _20H h = _20H.A00(injector);
                TreeJsonSerializer serializer = _21j.A06(injector);
                _19H h1 = _19H.A00();
                return new GDg(h, serializer, h1);
            }
            case 1155: {
                GDj dj;
                synchronized (GDj.class) {
                    GDj.A00 = SingletonHolder.A00(GDj.A00);
                    try {
                        if (GDj.A00.A03(injector)) {
                            GDj.A00.A01();
                            GDj.A00.A00 = new GDj();
                        }
                        SingletonHolder y1 = GDj.A00;
                        dj = (GDj) y1.A00;
                    } catch (Throwable y) {
                        GDj.A00.A02();
                        throw y;
                    }
                    GDj.A00.A02();
                }
                return dj;
            }
            case 1156:
                return GDo.A00(injector);
            case 1157:
                return NetworkAssetPrefetchingJob.A00(injector);
            case 1158:
                return new GDu(injector);
            case 1159:
                return new GE2(injector);
            case 1160:
                return new ExpirationContextHolder(injector);
            case 1161:
                return new ExpirationProviderHolder(injector);
            case 1162:
                return new StagingGroundTriggerController();
            case 1163:
                return new QeStagingGroundTriggerController(injector);
            case 1164:
                return new StagingGroundTriggerControllerB();
            case 1165:
                return new StagingGroundTriggerControllerC();
            case 1166:
                return StagingGroundNuxStatus.A01(injector);
            case 1167:
                return new ShortsViewerInterstitialController(injector);
            case 1168:
                return new FeatureFlagGate(injector);
            // From here through id 1517, each id returns a new APAProviderShape0S0000000 on every
            // call. The int argument is not derived from the case id, so this mapping has to be
            // kept entry by entry. Nothing here caches these providers, so two lookups of the same
            // id return different objects.
            case 1169:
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
            case 1499:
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
            case 1518:
                return GFZ.A00(injector);
            case 1519:
            case 1520:
                // Ids 1519 and 1520 resolve to the same call.
                return NativeXAnalyticsProvider.A00(injector);
            case 1521:
                if (NativeXAnalyticsLowPriorityInit.A03 == null) {
                    synchronized (NativeXAnalyticsLowPriorityInit.class) {
                        InitGuard q = InitGuard.A00(NativeXAnalyticsLowPriorityInit.A03, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                NativeXAnalyticsLowPriorityInit.A03 = new NativeXAnalyticsLowPriorityInit(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return NativeXAnalyticsLowPriorityInit.A03;
            case 1522:
                return new GGv(injector);
            case 1523:
                return new ActionDispatcher2(injector);
            case 1524:
                return GH7.A00(injector);
            case 1525:
                return GHB.A01(injector);
            case 1526:
                return new GHM(injector);
            case 1527:
                return GHU.A00(injector);
            case 1528:
                return GHV.A00(injector);
            case 1529:
                return new CoverPhotoUploader(injector);
            case 1530:
                return new GHw(injector);
            case 1531:
                return ChannelVideoPlugin.A00(injector);
            case 1532:
                return new GIF(injector);
            case 1533:
                return new FollowActionProvider(injector);
            case 1534:
                return new ProfileFollowersHelper(injector);
            case 1535:
                return new FeedItemComparator(injector);
            case 1536:
                return new ChannelFeedVideoDependencies(injector);
            case 1537:
                return ChannelFeedVideoSingleton.A00(injector);
            case 1538:
                return new InterstitialControllerRegistry(injector);
            case 1539:
                if (GJ2.A02 == null) {
                    synchronized (GJ2.class) {
                        InitGuard q = InitGuard.A00(GJ2.A02, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GJ2.A02 = new GJ2(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GJ2.A02;
            case 1540:
                return new ChannelFeedInlinePlayerControlFactory(injector);
            case 1541:
                return new GJY();
            case 1542:
                return new GJc();
            case 1543:
                return new ControlsComponentHolder(injector);
            case 1544:
                return new ChannelFeedDataHolder(injector);
            case 1545:
                return new FeedStoryUpdater(injector);
            case 1546:
                return new FeedVisibilityListener(injector);
            case 1547:
                return new LogoutExceptionHandler(injector);
            case 1548:
                return GL4.A00(injector);
            case 1549:
                if (GLJ.A01 == null) {
                    synchronized (GLJ.class) {
                        InitGuard q = InitGuard.A00(GLJ.A01, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GLJ.A01 = new GLJ(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GLJ.A01;
            case 1550:
                return GLT.A00(injector);
            case 1551:
                return new ChannelFeedPlayerReleaseListener(injector);
            case 1552:
                return new VideoAdsDebugViewController(injector);
            case 1553:
                return new GLe(injector);
            case 1554:
                return ComponentDataFactory.A00(injector);
            case 1555:
                return GLk.A00(injector);
            case 1556: {
                AppInfo er = AppInfoFactory.A01(injector);
                _0uV v2 = ProfiloInit.A02(injector);
                GkSessionlessModule.A01(injector);
                LazyServiceProvider _17f1 = LazyServiceProvider.A00(41864, injector);
                ProviderLookup _0kx1 = ProviderLookup.A00(16949, injector);
                ProviderLookup _0kx2 = ProviderLookup.A00(24674, injector);
                return new GLm(er, v2, _17f1, _0kx1, _0kx2);
            }
            case 1557:
                return new GCH(injector);
            case 1558:
                return G5e.A00(injector);
            case 1559:
                return new G15(injector);
            case 1560:
                return new FVt(injector);
            case 1561:
                return F4X.A00(injector);
            case 1562:
                return new Ezh(injector);
            // This branch handles every masked id without a case, for example 1563 through 8191.
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
