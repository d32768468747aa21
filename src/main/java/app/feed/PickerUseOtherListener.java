package app.feed;

/**
 * The picker's "use other" button: the picker showed only the selected option, and now shows
 * every option (the button hides).
 */
public final class PickerUseOtherListener {
   public final PaymentMethodPickerFragment fragment;

   public PickerUseOtherListener(PaymentMethodPickerFragment fragment) {
      this.fragment = fragment;
   }

   public final void onUseOtherClicked() {
      this.fragment.hasCreditCardComponent = false;
      this.fragment.updateRows(this.fragment.presenter.params);
   }
}
