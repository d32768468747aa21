/*
 * Lazily creates and caches shared camera and view-point services. On a miss, each getter locks
 * the interface class, enters an InitGuard, and copies in the matching Impl class's static
 * instance. If that instance is not yet set, it is first built under its own class lock and guard,
 * using a GatekeeperProvider taken from the application injector. Each guard is exited in a
 * finally block, so a constructor that throws still reaches exit. The static fields are volatile,
 * so the unlocked first check sees a fully built instance or null.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class CameraModule extends AbstractInjectorModule {
    /**
     * Cached getter results; each field starts null and is set once the matching Impl instance has
     * been copied in.
     */
    public static volatile CameraCapabilities cameraCapabilities;
    public static volatile VideoViewabilityConfig videoViewabilityConfig;
    public static volatile ViewPointSession viewPointSession;
    public static volatile ImpressionTrackerConfig impressionTrackerConfig;
    public static volatile ViewPointConfig viewPointConfig;
    public static volatile CameraComponent cameraComponent;

    /**
     * Returns the cached instance or builds it. When InitGuard.enter returns null, nothing is
     * built and the field is returned as it stands, which can still be null.
     */
    public static final CameraCapabilities getCameraCapabilities(InjectorContext injectorLike) {
        if (cameraCapabilities == null) {
            // Threads that miss the fast path serialize here on the interface class object before
            // the guard is entered.
            synchronized (CameraCapabilities.class) {
                InitGuard guard = InitGuard.enter(cameraCapabilities, injectorLike);
                if (guard != null) {
                    try {
                        // Construction switches from the caller's injector to its application
                        // injector. An Impl instance that already exists is reused instead of
                        // being rebuilt.
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        if (CameraCapabilitiesImpl.instance == null) {
                            synchronized (CameraCapabilitiesImpl.class) {
                                // The inner guard is entered with the application injector. A null
                                // return skips construction, so the copy below can store null.
                                InitGuard innerGuard = InitGuard.enter(CameraCapabilitiesImpl.instance, applicationInjector);
                                if (innerGuard != null) {
                                    try {
                                        InjectorContext applicationInjector2 = applicationInjector.getApplicationInjector();
                                        // The gatekeeper provider is fetched from the application
                                        // injector of the application injector, one level above
                                        // the one used for the guard.
                                        CameraCapabilitiesImpl.instance = new CameraCapabilitiesImpl(GatekeeperProvider.getInstance(applicationInjector2));
                                    } finally {
                                        innerGuard.exit();
                                    }
                                }
                            }
                        }
                        // This volatile write publishes the instance, so later calls return on the
                        // unlocked first check.
                        cameraCapabilities = CameraCapabilitiesImpl.instance;
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        // On the fast path this is the only statement that runs after the null check, with no
        // locking.
        return cameraCapabilities;
    }

    /**
     * Same two-level build as getCameraCapabilities, locking VideoViewabilityConfig.class and then
     * VideoViewabilityConfigImpl.class.
     */
    public static final VideoViewabilityConfig getVideoViewabilityConfig(InjectorContext injectorLike) {
        if (videoViewabilityConfig == null) {
            synchronized (VideoViewabilityConfig.class) {
                InitGuard guard = InitGuard.enter(videoViewabilityConfig, injectorLike);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        if (VideoViewabilityConfigImpl.instance == null) {
                            synchronized (VideoViewabilityConfigImpl.class) {
                                InitGuard innerGuard = InitGuard.enter(VideoViewabilityConfigImpl.instance, applicationInjector);
                                if (innerGuard != null) {
                                    try {
                                        InjectorContext applicationInjector2 = applicationInjector.getApplicationInjector();
                                        VideoViewabilityConfigImpl.instance = new VideoViewabilityConfigImpl(GatekeeperProvider.getInstance(applicationInjector2));
                                    } finally {
                                        innerGuard.exit();
                                    }
                                }
                            }
                        }
                        videoViewabilityConfig = VideoViewabilityConfigImpl.instance;
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return videoViewabilityConfig;
    }

    /**
     * Same two-level build, locking ViewPointSession.class and then ViewPointSessionImpl.class,
     * and caching the result in viewPointSession.
     */
    public static final ViewPointSession getViewPointSession(InjectorContext injectorLike) {
        if (viewPointSession == null) {
            synchronized (ViewPointSession.class) {
                InitGuard guard = InitGuard.enter(viewPointSession, injectorLike);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        if (ViewPointSessionImpl.instance == null) {
                            synchronized (ViewPointSessionImpl.class) {
                                InitGuard innerGuard = InitGuard.enter(ViewPointSessionImpl.instance, applicationInjector);
                                if (innerGuard != null) {
                                    try {
                                        InjectorContext applicationInjector2 = applicationInjector.getApplicationInjector();
                                        ViewPointSessionImpl.instance = new ViewPointSessionImpl(GatekeeperProvider.getInstance(applicationInjector2));
                                    } finally {
                                        innerGuard.exit();
                                    }
                                }
                            }
                        }
                        viewPointSession = ViewPointSessionImpl.instance;
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return viewPointSession;
    }

    /**
     * Same two-level build for ImpressionTrackerConfig, whose cached instance feeds
     * ImpressionEventTracker's window length and history limit.
     */
    public static final ImpressionTrackerConfig getImpressionTrackerConfig(InjectorContext injectorLike) {
        if (impressionTrackerConfig == null) {
            synchronized (ImpressionTrackerConfig.class) {
                InitGuard guard = InitGuard.enter(impressionTrackerConfig, injectorLike);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        if (ImpressionTrackerConfigImpl.instance == null) {
                            synchronized (ImpressionTrackerConfigImpl.class) {
                                InitGuard innerGuard = InitGuard.enter(ImpressionTrackerConfigImpl.instance, applicationInjector);
                                if (innerGuard != null) {
                                    try {
                                        InjectorContext applicationInjector2 = applicationInjector.getApplicationInjector();
                                        ImpressionTrackerConfigImpl.instance = new ImpressionTrackerConfigImpl(GatekeeperProvider.getInstance(applicationInjector2));
                                    } finally {
                                        innerGuard.exit();
                                    }
                                }
                            }
                        }
                        impressionTrackerConfig = ImpressionTrackerConfigImpl.instance;
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return impressionTrackerConfig;
    }

    /**
     * Same two-level build, locking ViewPointConfig.class and then ViewPointConfigImpl.class.
     */
    public static final ViewPointConfig getViewPointConfig(InjectorContext injectorLike) {
        if (viewPointConfig == null) {
            synchronized (ViewPointConfig.class) {
                InitGuard guard = InitGuard.enter(viewPointConfig, injectorLike);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        if (ViewPointConfigImpl.instance == null) {
                            synchronized (ViewPointConfigImpl.class) {
                                InitGuard innerGuard = InitGuard.enter(ViewPointConfigImpl.instance, applicationInjector);
                                if (innerGuard != null) {
                                    try {
                                        InjectorContext applicationInjector2 = applicationInjector.getApplicationInjector();
                                        ViewPointConfigImpl.instance = new ViewPointConfigImpl(GatekeeperProvider.getInstance(applicationInjector2));
                                    } finally {
                                        innerGuard.exit();
                                    }
                                }
                            }
                        }
                        viewPointConfig = ViewPointConfigImpl.instance;
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return viewPointConfig;
    }
}
