/*
 * Performs one-time native hook setup for a ContiguousFramesTracker. On first run it marks the
 * hook as set up and creates pending frame statistics with the default stall labels. It also
 * allocates a 4-byte direct buffer, hands it to native initialization and keeps an IntBuffer view
 * of it. The mHookSetup flag makes later runs do nothing.
 */
package app.feed;

import com.facebook.stall.contframes.ContiguousFramesTracker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ContiguousFramesHookSetup implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.stall.contframes.ContiguousFramesTracker$1";
    public final ContiguousFramesTracker tracker;

    public ContiguousFramesHookSetup(ContiguousFramesTracker contiguousFramesTracker) {
        this.tracker = contiguousFramesTracker;
    }

    @Override
    public final void run() {
        ContiguousFramesTracker contiguousFramesTracker = this.tracker;
        if (!contiguousFramesTracker.mHookSetup) {
            // The flag is set before the native call, so later runs do not repeat setup even if
            // initializeNative throws.
            contiguousFramesTracker.mHookSetup = true;
            contiguousFramesTracker.mPendingBuckets = new FrameStats(StallLabels.DEFAULT_LABELS);
            // Direct buffer shared with native code.
            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(4);
            // Native byte order makes the Java IntBuffer view and native code read the single int
            // in the same way.
            allocateDirect.order(ByteOrder.nativeOrder());
            contiguousFramesTracker.mSharedBuffer = allocateDirect.asIntBuffer();
            contiguousFramesTracker.mNativeContext = ContiguousFramesTracker.initializeNative(allocateDirect);
        }
    }
}
