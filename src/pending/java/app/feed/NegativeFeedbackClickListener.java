/*
 * Click handler that passes its controller to the static clearConfirmations helper on each click;
 * the clicked view itself is ignored.
 */
package app.feed;

import android.view.View;

public final class NegativeFeedbackClickListener implements View.OnClickListener {
    public final NegativeFeedbackController3 controller;

    public NegativeFeedbackClickListener(NegativeFeedbackController3 negativeFeedbackController) {
        this.controller = negativeFeedbackController;
    }

    @Override
    public final void onClick(View view) {
        NegativeFeedbackController3.clearConfirmations(this.controller);
    }
}
