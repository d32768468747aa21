/*
 * Stores the ThreadNativeHandle delivered by a callback on the shared controller, where
 * ThreadRefreshCallback later reads it and requires it to be non-null.
 */
package app.feed;

public final class ThreadInfoCallback implements Callback3 {
    public final ThreadViewController state;

    public ThreadInfoCallback(ThreadViewController state) {
        this.state = state;
    }

    @Override
    public void onResult(Object obj) {
        ThreadNativeHandle threadInfo = (ThreadNativeHandle) obj;
        this.state.threadHandle = threadInfo;
    }
}
