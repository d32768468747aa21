/*
 * Ties a payments error dialog, one CallToAction and the button that shows it together, so that a
 * click forwards all three to the static PaymentsErrorActionDialog.A01.
 */
package app.feed;

import android.view.View;
import android.widget.Button;

import com.facebook.payments.checkout.errors.dialog.PaymentsErrorActionDialog;
import com.facebook.payments.checkout.errors.model.CallToAction;

public final class PaymentsErrorClickListener implements View.OnClickListener {
    public final PaymentsErrorActionDialog dialog;
    public final CallToAction action;
    public final Button button;

    public PaymentsErrorClickListener(PaymentsErrorActionDialog paymentsErrorActionDialog, CallToAction callToAction, Button button) {
        this.dialog = paymentsErrorActionDialog;
        this.action = callToAction;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // action.A00() is called when the click happens, not in the constructor, so it sees the
        // action's state at that moment. action.A01 is likewise read only at that point.
        PaymentsErrorActionDialog.A01(this.dialog, this.action.A00(), this.action.A01, this.button);
    }
}
