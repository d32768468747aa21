package app.feed;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Logs the page distribution (share) flow: each event is kept in {@link #loggedEvents}, so the
 * flow's screens can tell whether it started and what was clicked, and is added as a step to the
 * page distribution funnel. One logger serves the whole app: the launcher that starts the flow and
 * the screens that end it read the same events.
 */
public final class ShareFlowLogger {
    private static final ShareFlowLogger INSTANCE = new ShareFlowLogger(FunnelLogger.getInstance());

    public final Set<ShareFlowEvent> loggedEvents = EnumSet.noneOf(ShareFlowEvent.class);
    public final FunnelLogger funnelLogger;

    private ShareFlowLogger(FunnelLogger funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    public static ShareFlowLogger create(InjectorContext injector) {
        return INSTANCE;
    }

    public static void logEvent(ShareFlowLogger logger, ShareFlowEvent event) {
        logger.loggedEvents.add(event);
        logger.funnelLogger.appendAction(AnalyticsEvent7.PAGE_DISTRIBUTION_FUNNEL, event.name().toLowerCase(Locale.US));
    }
}
