package com.facebook.analytics;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsLogger6;

/** The analytics logger under its older name (binding 8612): events by name, with a priority flag. */
public interface DeprecatedAnalyticsLogger extends AnalyticsLogger6 {
    /** A new event; a high-priority one is made the same way (the logger sends every event alike). */
    default AnalyticsEvent5 acquireEvent(String name, boolean highPriority) {
        return obtainEvent(name);
    }
}
