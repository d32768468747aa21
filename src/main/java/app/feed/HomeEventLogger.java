package app.feed;

import com.facebook.places.create.home.HomeActivityLoggerData;

import java.util.Locale;

/** Logs the home screen's events ("home_creation_..." or "home_edit_...") with where it was opened from. */
public final class HomeEventLogger {
    public final InjectorContext context;
    public final HomeActivityLoggerData loggerData;
    /** ComponentTypes.DEFAULT (a new home) or ComponentTypes.EDIT. */
    public final Integer mode;

    public HomeEventLogger(InjectorContext context, HomeActivityLoggerData loggerData, Integer mode) {
        this.context = context;
        this.loggerData = loggerData;
        this.mode = mode;
    }

    /** The event's name for this screen: format's %s is "creation" or "edit". */
    public static String formatName(HomeEventLogger logger, String format) {
        return String.format(Locale.US, format, logger.mode.equals(ComponentTypes.EDIT) ? "edit" : "creation");
    }

    /** A new event of that name from the analytics logger (8195), with the entry point. */
    public static AnalyticsEvent5 buildEvent(HomeEventLogger logger, String name) {
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.lookup(0, 8195, logger.context)).obtainEvent(name);
        event.putString("entry_point", logger.loggerData == null ? null : logger.loggerData.entryPoint);
        return event;
    }

    /** Save was tapped before a city was chosen. */
    public void logNoCityError() {
        ((AnalyticsLogger) ServiceLocator2.lookup(0, 8195, this.context)).logEvent(buildEvent(this, formatName(this, "home_%s_no_city_error")));
    }
}
