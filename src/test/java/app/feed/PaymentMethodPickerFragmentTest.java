/*
 * Builds picker params by hand and shows the picker fragment with a stub container that records
 * any result intent the fragment sends. The params hold a billing address read from a parcel, two
 * saved payment methods with the first selected, and checkout information. The test checks that
 * both rows render and the first starts checked. Tapping the second moves the check to it. Only
 * the save listener sends the update map, with the chosen option, its country and the ready state.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.locale.Country;
import com.facebook.lasso.R;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.BillingAddress;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class PaymentMethodPickerFragmentTest {

  /**
   * Wraps an option in a component entry through the builder, setting only the option and whether
   * it starts selected.
   */
  private static PaymentMethodComponentData row(PaymentOption option, boolean selected) {
    PaymentMethodComponentDataBuilder builder = new PaymentMethodComponentDataBuilder();
    builder.paymentOption = option;
    builder.selected = selected;
    return new PaymentMethodComponentData(builder);
  }

  @Test
  public void aTappedRowIsPickedAndSavedToTheHost() {
    PaymentMethodPickerFragment fragment = new PaymentMethodPickerFragment();
    // A one-slot array lets the anonymous class write the captured result. It stays null until the
    // fragment calls onActivityResult on the container.
    Intent[] result = new Intent[1];
    fragment.setContainerView(new VisibilityController() {
      @Override public void setVisibility(int visibility) {}
      @Override public void onItemSelected(ShippingAddressItem selectedItem) {}
      @Override public void onFocusChanged(boolean hasFocus) {}
      @Override public void onBackPressed() {}
      @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { result[0] = data; }
    });
    PaymentCredentialsScreenComponentBuilder credentials = new PaymentCredentialsScreenComponentBuilder();
    credentials.componentList = ImmutableList.of(
        row(new PayPalBillingAgreement("pp1", "PayPal jo@example.com"), true),
        row(new CreditCard("cc1", "Visa ending in 4242", Country.fromCode("CA")), false));
    CheckoutInformationBuilder information = new CheckoutInformationBuilder();
    // The address is built by writing a postal code and then a country into a parcel and rewinding
    // it to position 0 before the constructor reads it. The constructor's read order must match
    // this write order.
    Parcel address = Parcel.obtain();
    address.writeString("94025");
    address.writeParcelable(Country.US, 0);
    address.setDataPosition(0);
    information.billingAddress = new BillingAddress(address);
    information.paymentCredentials = new com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent(credentials);
    PaymentMethodPickerParamsBuilder params = new PaymentMethodPickerParamsBuilder();
    params.flowType = "standalone";
    params.paymentItemType = PaymentItemType.NMOR_PAGES_COMMERCE;
    params.checkoutInformation = new CheckoutInformation(information);
    params.storeKey = "checkout";
    Bundle args = new Bundle();
    args.putParcelable("payment_method_picker_screen_param", new PaymentMethodPickerParams(params));
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();

    ViewGroup rows = activity.findViewById(R.id.payment_method_row_container);
    assertEquals(2, rows.getChildCount());
    // The two rows are reached differently: the first through the row container's view tree, the
    // second through the child fragment that draws it. The card must therefore be the first child
    // fragment.
    RadioButton paypal = (RadioButton) ((SavedMethodComponent) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).radioButton;
    RadioButton card = ((CreditCardComponent) fragment.getChildFragmentManager().getFragments().get(0)).row.radioButton;
    assertEquals("Visa ending in 4242", card.getText().toString());
    assertTrue(paypal.isChecked());

    ((android.view.View) card.getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(card.isChecked());
    assertFalse(paypal.isChecked());
    // Selecting a row alone sends nothing to the host; the result arrives only once save runs.
    assertEquals(null, result[0]);
    fragment.saveListener.onCheckoutClicked();
    HashMap<?, ?> update = (HashMap<?, ?>) result[0].getSerializableExtra("update_group");
    // The update map holds one Bundle per key. The country reported is the selected card's CA,
    // while the billing address parcel was written with US.
    assertEquals("cc1", ((CreditCard) ((Bundle) update.get(PaymentUpdateKey.PAYMENT_OPTION)).getParcelable("payment_option")).id);
    assertEquals(Country.fromCode("CA"), ((Bundle) update.get(PaymentUpdateKey.BILLING_COUNTRY)).getParcelable("billing_country"));
    assertEquals(PaymentFragmentState.READY_TO_PAY, ((Bundle) update.get(PaymentUpdateKey.PAYMENT_FRAGMENT_STATE)).getSerializable("payment_fragment_state"));
  }
}
