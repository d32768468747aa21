/*
 * Holds a PaymentPinFragment reference, assigned as a PIN fetcher's host.
 */
package app.feed;

public final class PinFragmentHolder {
   public final PaymentPinFragment fragment;

   public PinFragmentHolder(PaymentPinFragment fragment) {
      this.fragment = fragment;
   }
}
