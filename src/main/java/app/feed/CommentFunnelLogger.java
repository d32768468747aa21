/*
 * Keeps one shared funnel logger for the "comment" funnel, built lazily from the application
 * injector. The constructor hands the base class a flag read from mobile config, and the post
 * logger reads the same config key.
 */
package app.feed;


public final class CommentFunnelLogger extends FunnelLoggerBase {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully constructed logger.
     */
    public static volatile CommentFunnelLogger INSTANCE;

    public CommentFunnelLogger(FunnelLogger funnelLogger, FunnelConfig funnelConfig) {
        super(funnelLogger, "comment", funnelConfig.mobileConfig.getBoolean(284296770686413L));
    }

    /**
     * Lazy application-scoped singleton. If InitGuard.begin returns null, the current INSTANCE
     * is returned unchanged.
     */
    public static final CommentFunnelLogger getInstance(InjectorContext injectorLike) {
        if (INSTANCE == null) {
            synchronized (CommentFunnelLogger.class) {
                InitGuard init = InitGuard.begin(INSTANCE, injectorLike);
                if (init != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        INSTANCE = new CommentFunnelLogger(FunnelLogger.getInstance(applicationInjector), new FunnelConfig(applicationInjector));
                    } finally {
                        init.end();
                    }
                }
            }
        }
        return INSTANCE;
    }
}
