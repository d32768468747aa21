/*
 * Offers a static instance slot and a public queue that each new holder creates empty as a
 * LinkedList.
 */
package app.feed;

import java.util.LinkedList;
import java.util.Queue;

public final class QueueHolder {
    public static QueueHolder instance;
    public Queue<Object> queue;

    public QueueHolder() {
        this.queue = new LinkedList<Object>();
    }
}
