/*
 * Submits the CVV from the keyboard by posting a CVV AuthRequest.
 */
package app.feed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class ImeSubmitListener implements TextView.OnEditorActionListener {
    public final CvvAuthFragment fragment;

    public ImeSubmitListener(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only action id 0 arriving as a key-down event submits. Anything else returns false, so
        // the editor's default handling runs.
        if (actionId != 0 || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        fragment.mViewModel.authRequests.setValue(new AuthRequest("CVV"));
        return true;
    }
}
