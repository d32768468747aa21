/*
 * Holds notification edges in memory. Both methods lock on the store.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** The notifications kept on the device, newest first. */
public final class NotificationStore {
    private final List<NotificationEdge> notifications = new ArrayList<>();

    public synchronized void add(NotificationEdge edge) {
        // Inserting at index 0 keeps the newest edge first.
        notifications.add(0, edge);
    }

    public synchronized ImmutableList getNotifications() {
        // Callers get a snapshot, so later adds don't change a list already handed out.
        return ImmutableList.copyOf(notifications);
    }
}
