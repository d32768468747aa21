/*
 * Keeps one PaymentsTitleBarViewStub, fixed at construction, so it can be passed around as a
 * single value.
 */
package app.feed;

import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;

/**
 * Holds a PaymentsTitleBarViewStub.
 */
public final class TitleBarHolder {
  public final PaymentsTitleBarViewStub titleBarStub;

  public TitleBarHolder(PaymentsTitleBarViewStub t) {
    titleBarStub = t;
  }
}
