package app.feed;

/** The lead form's analytics logger, one per application (its reports go through the form's funnel). */
public final class LoggerHelper {
    private static LoggerHelper instance;
    public final LeadGenLogger logger;

    public LoggerHelper(LeadGenLogger logger) {
        this.logger = logger;
    }

    public static synchronized LoggerHelper getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new LoggerHelper(LeadGenLogger.getInstance(injector));
        }
        return instance;
    }
}
