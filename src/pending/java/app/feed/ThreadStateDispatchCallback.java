/*
 * Once the Mailbox is ready, it makes a native dispatch, with an extra int argument of 0, on the
 * native holder of the ThreadNativeHandle. It then completes the future with null to signal only
 * that the dispatch was issued.
 */
package app.feed;

import com.facebook.messenger.thread.mca.MailboxThreadJNI;
import com.facebook.msys.mca.Mailbox;

public final class ThreadStateDispatchCallback implements Callback3 {
    public final ThreadNativeHandle nativeHandle;
    public final ThreadDataHolder threadHolder;
    public final MailboxFuture listener;

    public ThreadStateDispatchCallback(ThreadDataHolder threadDataHolder, ThreadNativeHandle nativeHandle, MailboxFuture observeLoader) {
        threadHolder = threadDataHolder;
        this.nativeHandle = nativeHandle;
        listener = observeLoader;
    }

    @Override
    public final void onSuccess(Object obj) {
        MailboxThreadJNI.dispatchVIOO(5, 0, (Mailbox) obj, nativeHandle.mNativeHolder);
        listener.set(null);
    }
}
