// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: a thread with a queue that
// React's work is posted to.
package com.facebook.react.bridge.queue;

import app.feed.ThreadTimes;

public interface MessageQueueThread {
    void runOnQueue(Runnable runnable);

    boolean isOnThread();

    /** The thread's uptime and CPU time when it started. */
    ThreadTimes getPerfStats();
}
