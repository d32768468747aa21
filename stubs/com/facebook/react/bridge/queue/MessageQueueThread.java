// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a thread with a queue that
// React's work is posted to.
package com.facebook.react.bridge.queue;

public interface MessageQueueThread {
    void runOnQueue(Runnable runnable);

    boolean isOnThread();
}
