/*
 * Pairs a ThreadDataHolder with the NativeHolder returned by ThreadViewObserverLoader. The
 * dispatch callbacks pass its mNativeHolder to native calls.
 */
package app.feed;

import com.facebook.simplejni.NativeHolder;

public final class ThreadNativeHandle {
    public final ThreadDataHolder threadHolder;
    public final NativeHolder mNativeHolder;

    public ThreadNativeHandle(ThreadDataHolder threadHolder, NativeHolder nativeHolder) {
        this.threadHolder = threadHolder;
        mNativeHolder = nativeHolder;
    }

}
