package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** The queue of uploads: each gets its state from the provider; events go to the listeners. */
public final class UploadQueue {
    /** How many chunks of one upload are sent at a time when the caller gives no number. */
    public static final Integer DEFAULT_PRIORITY = 2;

    public final APAProviderShape0S0000000 stateProvider;
    public final EventListener eventListener;
    public final QueueListener queueListener;

    public UploadQueue(APAProviderShape0S0000000 stateProvider, EventListener eventListener, QueueListener queueListener) {
        this.stateProvider = stateProvider;
        this.eventListener = eventListener;
        this.queueListener = queueListener;
    }
}
