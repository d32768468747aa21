package app.feed;

/**
 * Holds only a back-reference. subscribe() adds one to the handler's vpvListeners.
 */
public final class VpvListenerToken {
    public final ImportantStoryVpvSubscriber owner;

    public VpvListenerToken(ImportantStoryVpvSubscriber importantStoryVpvSubscriber) {
        this.owner = importantStoryVpvSubscriber;
    }
}
