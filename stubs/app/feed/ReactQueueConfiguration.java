// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a React instance's queue threads:
// A00 the UI queue, A02 the JavaScript queue, A03 the native modules' queue; A01 stops them.
package app.feed;

import com.facebook.react.bridge.queue.MessageQueueThreadImpl;

public class ReactQueueConfiguration {
    public final MessageQueueThreadImpl A00;
    public final MessageQueueThreadImpl A02;
    public final MessageQueueThreadImpl A03;
    private final MessageQueueThreads threads;

    public ReactQueueConfiguration(MessageQueueThreads threads) {
        this.threads = threads;
        this.A00 = threads.uiQueue;
        this.A02 = threads.jsQueue;
        this.A03 = threads.nativeModulesQueue;
    }

    public void A01() {
        threads.destroy();
    }
}
