/*
 * Once the Mailbox is ready, it registers the thread view observer callback in native code for
 * threadId and serverId. It wraps the returned NativeHolder with the ThreadDataHolder in a
 * ThreadNativeHandle and completes the future with that handle. The state and metadata dispatch
 * callbacks take such a handle.
 */
package app.feed;

import com.facebook.messenger.thread.mca.MailboxThread$ThreadViewDataObserverCallback;
import com.facebook.messenger.thread.mca.MailboxThreadJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.simplejni.NativeHolder;

public final class ThreadViewObserverLoader implements Callback3 {
    public final MailboxThread$ThreadViewDataObserverCallback callback;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final MailboxFuture listener;
    public final ThreadDataHolder threadHolder;
    public final long threadId;
    public final long serverId;

    public ThreadViewObserverLoader(ThreadDataHolder threadDataHolder, long threadId, long serverId, MailboxThread$ThreadViewDataObserverCallback observerCallback, MailboxFuture observeLoader) {
        threadHolder = threadDataHolder;
        this.threadId = threadId;
        this.serverId = serverId;
        callback = observerCallback;
        // Both flags are always true because the constructor sets them to fixed values.
        flagOne = true;
        flagTwo = true;
        listener = observeLoader;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Two booleans are always passed as false, and the two flag fields, always true, come
        // last.
        NativeHolder refHolder = (NativeHolder) MailboxThreadJNI.dispatchOIJJOOZZZZ(1,
                0, threadId,
                serverId,
                (Mailbox) obj, callback,
                false, false,
                flagOne,
                flagTwo);
        listener.set(new ThreadNativeHandle(threadHolder, refHolder));
    }
}
