package app.feed;

/**
 * The share sheet's log (binding 33222, one per application): the sheet's funnel, whether an action
 * was logged in the open funnel, and the sheet's errors as steps of that funnel.
 */
public final class ShareSheetLogger {
    public static final FunnelDefinition FUNNEL = new FunnelDefinition("share_sheet");
    private static ShareSheetLogger instance;

    public final FunnelLogger funnelLogger;
    public boolean actionLogged;

    public ShareSheetLogger(FunnelLogger funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    public static synchronized ShareSheetLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new ShareSheetLogger(FunnelLogger.getInstance(injector));
        }
        return instance;
    }

    public void logError(String message) {
        funnelLogger.appendActionWithTag(FUNNEL, "error", message);
    }
}
