/*
 * Keeps one shared funnel logger for the "post" funnel, built lazily from the application
 * injector. It reads the same mobile config flag as the comment logger and passes it to the base
 * class.
 */
package app.feed;


public final class PostFunnelLogger extends FunnelLoggerBase {
    /**
     * Volatile, so the unlocked first null check in getInstance sees a fully constructed logger.
     */
    public static volatile PostFunnelLogger INSTANCE;

    public PostFunnelLogger(FunnelLogger funnelLogger, FunnelConfig funnelConfig) {
        super(funnelLogger, "post", funnelConfig.mobileConfig.getBoolean(284296770686413L));
    }

    /**
     * Lazy application-scoped singleton. If InitGuard.begin returns null, the current INSTANCE
     * is returned unchanged.
     */
    public static final PostFunnelLogger getInstance(InjectorContext injectorLike) {
        if (INSTANCE == null) {
            synchronized (PostFunnelLogger.class) {
                InitGuard init = InitGuard.begin(INSTANCE, injectorLike);
                if (init != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        INSTANCE = new PostFunnelLogger(FunnelLogger.getInstance(applicationInjector), new FunnelConfig(applicationInjector));
                    } finally {
                        init.end();
                    }
                }
            }
        }
        return INSTANCE;
    }
}
