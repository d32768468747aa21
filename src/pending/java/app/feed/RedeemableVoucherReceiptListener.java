/*
 * Adapts a FormCallback to ReceiptEventSink: each onReceiptEvent call is passed unchanged to the
 * callback given at construction, and the receipt view is kept in a final field.
 */
package app.feed;

import com.facebook.payments.receipt.components.RedeemableVoucherReceiptComponentView;

public final class RedeemableVoucherReceiptListener implements ReceiptEventSink {

    public final RedeemableVoucherReceiptComponentView receiptView;
    public final FormCallback handler;

    public RedeemableVoucherReceiptListener(
            RedeemableVoucherReceiptComponentView redeemableVoucherReceiptComponentView,
            FormCallback formCallback) {
        this.receiptView = redeemableVoucherReceiptComponentView;
        this.handler = formCallback;
    }

    @Override
    public final void onReceiptEvent(Object event) {
        this.handler.onReceiptEvent(event);
    }
}
