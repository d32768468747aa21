package app.feed;

/**
 * Holds a back reference to the picker fragment for the "use other" button.
 */
public final class PickerUseOtherListener {
   public final PaymentMethodPickerFragment fragment;

   public PickerUseOtherListener(PaymentMethodPickerFragment fragment) {
      this.fragment = fragment;
   }
}
