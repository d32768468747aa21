/*
 * Handles the checkout click in the standalone payment method picker. It logs the click when
 * session data exists, then acts on the selected row's state.
 */
package app.feed;

import android.view.View;

import com.facebook.payments.logging.PaymentsFlowStep;

public final class PaymentMethodClickListener implements ConfirmationFooterCallback {
    public final PaymentMethodPickerFragment fragment;

    public PaymentMethodClickListener(PaymentMethodPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckoutClicked() {
        if (this.fragment.loggingSessionData != null) {
            this.fragment.formManager.logEvent(this.fragment.loggingSessionData, PaymentsFlowStep.STANDALONE_PAYMENT_METHOD_PICKER, "payflows_click");
        }
        PaymentMethodComponent component = this.fragment.selectedRow;
        PaymentComponentState state = component.getState();
        // A row that is ready to pay sends its update group; every other state ends in
        // onDestroyView.
        if (state == PaymentComponentState.READY_TO_PAY) {
            PaymentMethodPickerFragment.sendUpdateGroup(this.fragment, component);
        } else {
            // Saving first starts the spinner and hides the rows. The spinner views are optional
            // here, but the row container must not be null.
            if (state == PaymentComponentState.READY_TO_SAVE) {
                if (this.fragment.loadingSpinner != null) {
                    this.fragment.loadingSpinner.startSpinning();
                }
                if (this.fragment.spinnerContainer != null) {
                    this.fragment.spinnerContainer.setVisibility(View.VISIBLE);
                }
                this.fragment.rowContainer.setVisibility(View.INVISIBLE);
            }
            this.fragment.onDestroyView();
        }
    }
}
