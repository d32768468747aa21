package X;

import app.feed.AnalyticsNamed;

/** A screen that names itself in analytics events. */
public interface AnalyticsNameProvider extends AnalyticsNamed {
}
