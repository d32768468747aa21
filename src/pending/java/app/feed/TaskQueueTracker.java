package app.feed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A class to keep track of {@link BoundedQueue2}s in the process.
 * {@link #getInstance() getInstance} method will return the static instance.
 * Each queue is associated with a task which has an int identifier.
 */
public final class TaskQueueTracker {

    public final Map entries;

    public static TaskQueueTracker instance;

    /**
     * @return singleton instance of the class
     */
    public static TaskQueueTracker getInstance() {
        if (instance == null) {
            // The map is synchronized, so each call on it is serialized even outside trackQueue's
            // lock.
            instance = new TaskQueueTracker(Collections.synchronizedMap(new HashMap()));
        }
        return instance;
    }

    public TaskQueueTracker(Map map) {
        this.entries = map;
    }

    /**
     * Registers the queue for the task and adds the size, minus the head entry's size when the
     * queue is full (or plus 4 otherwise), to the running total.
     */
    public final synchronized void trackQueue(int taskId, BoundedQueue2 queue, int size) {
        // Replaces any queue already registered under the same task id.
        entries.put(taskId, queue);
        synchronized (this) {
            int i = 0;
            int remaining = 0;
            synchronized (queue) {
                remaining = queue.items.remainingCapacity();
            }
            int j = 0;
            // A full queue is read for its head entry, and that entry's size is subtracted.
            if (remaining == 0) {
                InfoResult object;
                synchronized (queue) {
                    object = queue.items.isEmpty() ? null : (InfoResult) queue.items.peekFirst();
                }
                j = remaining = object.getSize();
                i = 1;
            }
            int l = 4;
            if (i != 0) {
                l = 0;
            }
            // Example: size 10 on a non-full queue adds 14; on a full queue whose head reports 3,
            // it adds 7.
            totalDelay = totalDelay + (long)((size - j) + l);
        }
    }

    /**
     * Shared by all instances and written in trackQueue under the instance lock.
     */
    public static long totalDelay = 0;

}
