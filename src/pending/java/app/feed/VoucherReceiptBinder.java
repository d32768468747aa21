/*
 * Receipt event sink that forwards each event unchanged to the form callback, while holding the
 * voucher view it was built with.
 */
package app.feed;

import com.facebook.payments.receipt.components.RedeemableVoucherReceiptComponentView;

public final class VoucherReceiptBinder implements ReceiptEventSink {
  public final FormCallback delegate;
  public final RedeemableVoucherReceiptComponentView view;

  public VoucherReceiptBinder(RedeemableVoucherReceiptComponentView view, FormCallback delegate) {
    this.view = view;
    this.delegate = delegate;
  }

  @Override
  public void onEvent(Object event) {
    delegate.onEvent(event);
  }
}
