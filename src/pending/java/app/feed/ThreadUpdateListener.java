/*
 * Reacts to every thread update by handing a MainThreadRunnable for this listener to the
 * presenter's dispatcher to run on the UI thread; the thread key, int and string arguments are
 * ignored.
 */
package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadUpdateListener implements ThreadListener {

    public final ReactionsFooterPresenter dialogHolder;

    @Override
    public final void onThreadUpdated(ThreadKey threadKey, int i, String str) {
        ((ActionDispatcher3) ServiceLocator2.getInstance(0, 8229, this.dialogHolder.provider)).runOnUiThread(new MainThreadRunnable(this));
    }

    public ThreadUpdateListener(ReactionsFooterPresenter rv) {
        super();
        this.dialogHolder = rv;
    }
}
