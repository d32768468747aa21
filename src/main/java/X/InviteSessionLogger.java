/*
 * Keeps one process-wide logger holding one SectionCounter per section number and one Bundle of
 * running totals. getCounter creates counters lazily, and the counters fold their figures into the
 * bundle through add.
 */
package X;

import android.os.Bundle;

import app.feed.InjectorContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs an event invite session: a counter per section of the selector, and the logging data that
 * their flushes add up (section_N_shown, section_N_selected, section_N_deselected). reset starts a
 * new session.
 */
public final class InviteSessionLogger {
    private static InviteSessionLogger instance;
    private final Map<Integer, SectionCounter> counters = new HashMap<>();
    private Bundle loggingData = new Bundle();

    public static synchronized InviteSessionLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new InviteSessionLogger();
        }
        return instance;
    }

    /**
     * Static and given the logger explicitly. The first call for a section creates and stores its
     * counter, and later calls return that same one, so a section never has two counters.
     */
    public static SectionCounter getCounter(InviteSessionLogger logger, Integer section) {
        SectionCounter counter = logger.counters.get(section);
        if (counter == null) {
            counter = new SectionCounter(logger, section);
            logger.counters.put(section, counter);
        }
        return counter;
    }

    void add(Integer section, int shown, int selected, int deselected) {
        String prefix = "section_" + section + "_";
        // Bundle.getInt gives 0 for an absent key, so a section's totals start at zero. For
        // example, add(2, 5, 1, 0) called twice leaves section_2_shown at 10 and
        // section_2_selected at 2.
        loggingData.putInt(prefix + "shown", loggingData.getInt(prefix + "shown") + shown);
        loggingData.putInt(prefix + "selected", loggingData.getInt(prefix + "selected") + selected);
        loggingData.putInt(prefix + "deselected", loggingData.getInt(prefix + "deselected") + deselected);
    }

    public Bundle getLoggingData() {
        return loggingData;
    }

    public void reset() {
        counters.clear();
        // A new Bundle replaces the old one instead of clearing it, so a bundle handed out earlier
        // by getLoggingData keeps the finished session's totals.
        loggingData = new Bundle();
    }
}
