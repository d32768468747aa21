/*
 * Passes a click on the confirmation screen's bottom link to its fragment, which launches the step
 * it gives as its footer action.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.fragment.ConfInputFragment;

/** The confirmation screen's bottom link: the screen's footer step. */
public final class BottomLinkClickListener implements View.OnClickListener {
    public final ConfInputFragment fragment;

    public BottomLinkClickListener(ConfInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The footer action is read at each click, not stored when the listener is built.
        fragment.launchStep(fragment.getFooterAction());
    }
}
