/*
 * Retries through the fragment's controller on any click; the clicked view is ignored.
 */
package app.feed;

import android.view.View;

import com.facebook.feedback.reactorslist.ReactorsListFragment;

public final class ReactorsListClickListener implements View.OnClickListener {
    public final ReactorsListFragment fragment;

    @Override
    public void onClick(View view) {
        this.fragment.controller.retry();
    }

    public ReactorsListClickListener(ReactorsListFragment fragment2) {
        this.fragment = fragment2;
    }
}
