/*
 * Bundles the PickerStore from the injector, the current picker params and the owning fragment;
 * the fragment replaces params after each pick and registers this object in the store's registry.
 */
package app.feed;

import com.facebook.payments.checkout.model.PaymentMethodPickerParams;

public final class PickerPresenter {
   public PickerStore store;
   public PaymentMethodPickerParams params;
   public PaymentMethodPickerFragment fragment;

   public PickerPresenter(InjectorContext injector, PaymentMethodPickerParams params, PaymentMethodPickerFragment fragment) {
      this.store = PickerStore.getInstance(injector);
      this.params = params;
      this.fragment = fragment;
   }
}
