package app.feed;

/**
 * Holds only a back-reference. Each subscribe() replaces the previous one.
 */
public final class VpvSubscriptionToken {
    public final ImportantStoryVpvSubscriber owner;

    public VpvSubscriptionToken(ImportantStoryVpvSubscriber importantStoryVpvSubscriber) {
        this.owner = importantStoryVpvSubscriber;
    }
}
