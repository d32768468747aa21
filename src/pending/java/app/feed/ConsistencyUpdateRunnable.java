/*
 * Applies one consistency update set to a subscriber, or appends it to deferredUpdates when no
 * edge keys are subscribed.
 */
package app.feed;

public final class ConsistencyUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.graphservice.ConsistencyUpdateSubscriber$5";
    public final ConsistencyUpdateSubscriber subscriber;
    public final ConsistencyUpdateSet update;

    public ConsistencyUpdateRunnable(ConsistencyUpdateSubscriber consistencyUpdateSubscriber, ConsistencyUpdateSet consistencyUpdateSet) {
        this.subscriber = consistencyUpdateSubscriber;
        this.update = consistencyUpdateSet;
    }

    @Override
    public final void run() {
        // With no edge keys, applyUpdates would filter out every item, so the set is kept for
        // later instead of being lost.
        if (this.subscriber.edgeKeys.isEmpty()) {
            Logger2.log("ConsistencyUpdateSubscriber", "Consistency update happens without edge subscription");
            this.subscriber.deferredUpdates.add(this.update);
            return;
        }
        ConsistencyUpdateSubscriber.applyUpdates(this.subscriber, this.update);
    }
}
