/*
 * Handles the form title bar's back press by finding the Activity behind the fragment's context
 * and passing the back press on to that Activity.
 */
package app.feed;

import android.app.Activity;

public final class BackPressListener4 implements BackPressListener2 {
    public final PaymentsFormFragment fragment;

    public BackPressListener4(PaymentsFormFragment paymentsFormFragment) {
        this.fragment = paymentsFormFragment;
    }

    @Override
    public final void onBackPressed() {
        ContextUtil.findContextOfType(this.fragment.getContext(), Activity.class).onBackPressed();
    }
}
