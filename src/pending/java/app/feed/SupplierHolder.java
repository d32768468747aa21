/*
 * Feed type subscriber that only stores the delegate passed at construction.
 */
package app.feed;

public final class SupplierHolder implements FeedTypeSubscriber {
    public final FeedTypeSubscriberDelegate delegate;

    public SupplierHolder(FeedTypeSubscriberDelegate feedTypeSubscriberDelegate) {
        this.delegate = feedTypeSubscriberDelegate;
    }
}
