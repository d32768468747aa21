package app.feed;

/**
 * The time (uptime ms) the user spends on the lead form, one per application: the intervals
 * since each resume add up in accumulatedTime; paused marks that the running interval is counted.
 */
public final class LeadGenFormTimer {
    public static volatile LeadGenFormTimer instance;
    public long accumulatedTime;
    public long startTime;
    public boolean paused;

    public static LeadGenFormTimer getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LeadGenFormTimer.class) {
                if (instance == null) {
                    instance = new LeadGenFormTimer();
                }
            }
        }
        return instance;
    }
}
