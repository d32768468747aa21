package app.feed;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends a share as a message to threads: the listener hears the start, then (on the main thread) the
 * thread's id once the messaging sender (binding 26155) had the back end take it, or the failure (a
 * cancel counts as one).
 */
public final class ShareSender {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final InjectorContext injector;

    public ShareSender(InjectorContext injector) {
        this.injector = injector;
    }

    public void send(boolean showProgress, final SubmitListener listener, ReplyRequest request, String trigger) {
        listener.onSubmitStarted();
        ((ReplyRequestSender) ServiceLocator2.getService(26155, injector)).send(showProgress, new ThreadCreationCallback() {
            @Override
            public void onThreadCreated(String threadId) {
                MAIN.post(() -> listener.onSubmitSucceeded(threadId));
            }

            @Override
            public void onFailure(Throwable error) {
                MAIN.post(() -> listener.onFailure(error));
            }

            @Override
            public void onCancelled() {
                onFailure(new java.util.concurrent.CancellationException(trigger));
            }
        }, request, null);
    }
}
