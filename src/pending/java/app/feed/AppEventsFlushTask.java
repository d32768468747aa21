/*
 * Flushes stored app events once for each distinct application id found among the sessions in the
 * AppEventQueue session set.
 */
package app.feed;

import com.facebook.appevents.AppEventQueue;

import java.util.HashSet;
import java.util.Set;

public final class AppEventsFlushTask implements Runnable {
    public AppEventsFlushTask()
    {
    }

    @Override
    public final void run() {
        // The set collapses sessions that share an id, so each id is flushed once.
        Set<String> appIds = new HashSet<>();
        for (AppEventSession session : (Set<AppEventSession>) AppEventQueue.A03.A01()) {
            appIds.add(session.applicationId);
        }
        for (String applicationId : appIds) {
            AppEventStore.flush(applicationId, true);
        }
    }
}
