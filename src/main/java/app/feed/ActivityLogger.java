package app.feed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity log of publish and upload sessions (binding 8790): each step that the upload manager
 * and the publish broadcaster take is written to the log and kept, in order, under its session id.
 */
public final class ActivityLogger {
    /** Sessions kept at most; the oldest session's entries go first. */
    public static final int MAX_SESSIONS = 20;

    public final Map<String, List<String>> sessions = new LinkedHashMap<String, List<String>>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, List<String>> eldest) {
            return size() > MAX_SESSIONS;
        }
    };

    public static volatile ActivityLogger sInstance;

    public ActivityLogger(InjectorContext injectorContext) {
    }

    public static ActivityLogger getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (ActivityLogger.class) {
                if (sInstance == null) {
                    sInstance = new ActivityLogger(injectorContext.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public void logEvent(String sessionId, String tag, String event) {
        logEventWithExtra(sessionId, tag, event, null);
    }

    public synchronized void logEventWithExtra(String sessionId, String tag, String event, String extra) {
        String line = tag + ": " + event + (extra == null ? "" : " (" + extra + ")");
        List<String> entries = sessions.get(sessionId);
        if (entries == null) {
            entries = new ArrayList<>();
            sessions.put(sessionId, entries);
        }
        entries.add(line);
        Logger2.logMessage("ActivityLogger", "%s %s", sessionId, line);
    }
}
