/*
 * Frame callback that, on each frame and while holding the manager's callback lock, drains the
 * manager's queues in array order. It first clears the posted flag and then runs the callbacks
 * queued at that point. It decrements the manager's outstanding count once per callback run, and
 * finally lets the manager remove its frame callback when it is idle.
 */
package app.feed;

import java.util.ArrayDeque;

public final class FrameDispatchCallback extends ChoreographerFrameCallback {
    public final FrameCallbackManager manager;

    public FrameDispatchCallback(FrameCallbackManager eventDispatcher) {
        this.manager = eventDispatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        synchronized (this.manager.callbackLock) {
            this.manager.frameCallbackPosted = false;
            int index = 0;
            FrameCallbackManager frameCallbackManager;
            while (true) {
                frameCallbackManager = this.manager;
                ArrayDeque[] queues = frameCallbackManager.callbackQueues;
                if (index >= queues.length) {
                    break;
                }
                ArrayDeque callbacks = queues[index];
                // The size is fixed before polling, so callbacks added to this queue during the
                // drain wait for the next frame.
                int frameCallbacks = callbacks.size();
                for (int i = 0; i < frameCallbacks; i++) {
                    ChoreographerFrameCallback callback = (ChoreographerFrameCallback) callbacks.pollFirst();
                    if (callback != null) {
                        callback.doFrame(frameTimeNanos);
                        this.manager.totalCallbackCount--;
                    } else {
                        // A null poll means the queue held fewer items than its starting size;
                        // totalCallbackCount is left unchanged in that case.
                        Logger2.warn("ReactNative", "Tried to execute non-existent frame callback");
                    }
                }
                index += 1;
            }
            FrameCallbackManager.removeFrameCallbackIfIdle(frameCallbackManager);
        }
    }
}
