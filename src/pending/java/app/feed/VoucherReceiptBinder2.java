/*
 * Forwards every receipt event unchanged to the FormCallback supplied at construction, and also
 * keeps the receipt component view it was built with.
 */
package app.feed;

import com.facebook.payments.receipt.components.RedeemableVoucherReceiptComponentView;

public final class VoucherReceiptBinder2 implements ReceiptEventSink {

    public final FormCallback delegate;
    public final RedeemableVoucherReceiptComponentView view;

    public VoucherReceiptBinder2(RedeemableVoucherReceiptComponentView redeemableVoucherReceiptComponentView, FormCallback formCallback) {
        this.view = redeemableVoucherReceiptComponentView;
        this.delegate = formCallback;
    }

    @Override
    public final void onEvent(Object obj) {
        this.delegate.onEvent(obj);
    }
}
