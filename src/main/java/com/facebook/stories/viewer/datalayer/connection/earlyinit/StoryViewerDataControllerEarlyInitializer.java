/*
 * Holds one data controller slot and a dispatcher passed in at construction, while the static
 * INSTANCE reference and LOCK object are shared by every caller in the process.
 */
package com.facebook.stories.viewer.datalayer.connection.earlyinit;

import app.feed.BucketDataController;
import app.feed.ActionDispatcher3;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** The one shared early initializer: holds the data controller made at launch for the viewer to take up. */
public final class StoryViewerDataControllerEarlyInitializer {
    public static final AtomicReference INSTANCE = new AtomicReference();
    public static final Object LOCK = new Object();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /**
     * Left null by the constructor and not final, so it is assigned after construction.
     */
    public BucketDataController dataController;
    public final ActionDispatcher3 threadChecker;
    public final int mConstructorCalled;
    /**
     * incrementAndGet gives ids starting at 1 that stay distinct across threads: the first object
     * gets 1, the second 2.
     */
    public final int mUniqueIdentifier = NEXT_ID.incrementAndGet();

    public StoryViewerDataControllerEarlyInitializer(ActionDispatcher3 threadChecker) {
        this.threadChecker = threadChecker;
        this.mConstructorCalled = 101;
    }
}
