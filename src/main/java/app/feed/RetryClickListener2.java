/*
 * Click listener that forwards a tap to the hosting activity's onRetryClicked through the
 * callbacks the fragment gets in onViewCreated.
 */
package app.feed;

import android.view.View;

public final class RetryClickListener2 implements View.OnClickListener {
    public final ManagementListFragment fragment;

    public RetryClickListener2(ManagementListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.callbacks.onRetryClicked();
    }
}
