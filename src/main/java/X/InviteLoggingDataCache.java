package X;

import android.os.Bundle;

import app.feed.InjectorContext;

import java.util.HashMap;
import java.util.Map;

/** Keeps the last invite session's logging data of each event, for the app's session. */
public final class InviteLoggingDataCache {
    private static final Map<String, Bundle> dataByEvent = new HashMap<>();

    public InviteLoggingDataCache(InjectorContext injector) {
    }

    public void update(String eventId, Bundle loggingData) {
        synchronized (dataByEvent) {
            dataByEvent.put(eventId, loggingData);
        }
    }

}
