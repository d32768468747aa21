/*
 * Empties the subscriber's edge key set. After this runs, ConsistencyUpdateRunnable defers new
 * update sets instead of applying them.
 */
package app.feed;

public final class ConsistencyClearRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.graphservice.ConsistencyUpdateSubscriber$4";
    public final ConsistencyUpdateSubscriber subscriber;

    public ConsistencyClearRunnable(ConsistencyUpdateSubscriber consistencyUpdateSubscriber) {
        this.subscriber = consistencyUpdateSubscriber;
    }

    @Override
    public final void run() {
        this.subscriber.edgeKeys.clear();
    }
}
