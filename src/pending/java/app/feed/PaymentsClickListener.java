/*
 * Forwards every click on the attached view to the click handler held by the given
 * ClickHandlerHost.
 */
package app.feed;

import android.view.View;

public final class PaymentsClickListener implements View.OnClickListener {
    public final ClickHandlerHost mHandler;

    public PaymentsClickListener(ClickHandlerHost paymentsFormDesignerHandler) {
        this.mHandler = paymentsFormDesignerHandler;
    }

    @Override
    public final void onClick(View view) {
        this.mHandler.clickHandler.onViewClicked(view);
    }
}
