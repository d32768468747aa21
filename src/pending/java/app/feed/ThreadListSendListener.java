/*
 * Click listener that asks the thread list fragment's result listener to continue, passing the
 * fragment along; when no listener is set, the click does nothing.
 */
package app.feed;

import android.view.View;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;

public final class ThreadListSendListener implements View.OnClickListener {
    public final ThreadListFragment fragment;

    public ThreadListSendListener(ThreadListFragment threadListFragment) {
        this.fragment = threadListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThreadListFragment threadListFragment = this.fragment;
        ResultCallback9 listener = threadListFragment.resultListener;
        if (listener != null) {
            listener.onContinue(threadListFragment);
        }
    }
}
