/*
 * Drives the shipping-address form inside a plain activity. A helper builds the common shipping
 * params, with a checkout logging session parsed from JSON and an optional per-country form
 * config, stores them in the fragment's arguments and attaches the fragment at once. One test
 * enters a too-short postal code and checks that back press keeps the form open with an error. It
 * then corrects the code and waits until the server save finishes the activity with the saved
 * address. The other test switches to the configured country and checks which inputs show and that
 * its postal code is accepted.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.locale.Country;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.AddressFormField;
import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShippingAddressFragmentTest {

  /**
   * Returns the fragment already attached with its view built. config may be null, as the first
   * test passes for the default US form.
   */
  private static ShippingAddressFragment open(FragmentActivity activity, AddressFormConfig config) {
    PaymentsLoggingSessionData session = new Gson().fromJson(
        "{\"paymentsFlowName\":\"CHECKOUT\",\"sessionId\":\"s1\",\"loggingExtras\":{}}", PaymentsLoggingSessionData.class);
    ShippingCommonParams params = new ShippingCommonParams(ShippingStyle.SIMPLE, null, PaymentItemType.NMOR_PAGES_COMMERCE,
        PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS, session, new PaymentsFormDecoratorParams(false, false, false, false),
        null, Country.US, config, null);
    Bundle args = new Bundle();
    // The fragment reads its params under this key, so the key must match the one it looks up.
    args.putParcelable("extra_shipping_address_params", params);
    ShippingAddressFragment fragment = new ShippingAddressFragment();
    fragment.setArguments(args);
    // commitNow attaches the fragment and builds its view before returning, and the idle then runs
    // anything that setup posted, so the inputs can be filled straight away.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  @Test
  public void anIncompleteAddressIsRefusedAndACompleteOneIsSavedOnTheServer() {
    // The locator is installed before the activity and fragment are created, since the form gets
    // its services from it.
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ShippingAddressFragment fragment = open(activity, null);

    fragment.nameInput.setInputText("Ana Lima");
    fragment.addressTypeAhead.setInputText("1 Hacker Way");
    fragment.cityInput.setInputText("Menlo Park");
    fragment.stateInput.setInputText("CA");
    // Three digits is too short for a US postal code, so the back press below must not start the
    // save.
    fragment.zipInput.setInputText("940");
    fragment.dispatchBackPressed();
    // A null save future means nothing was sent. The error on the postal input and the still-set
    // change flag show the form stayed open with its edits.
    assertNull(fragment.batchAddressFuture);
    assertNotNull(fragment.zipInput.editText.getError());
    assertTrue(fragment.textChanged);

    // Five digits pass, so this back press starts the save.
    fragment.zipInput.setInputText("94025");
    fragment.dispatchBackPressed();
    // The save answers asynchronously, so the main looper is drained in a loop until the activity
    // finishes, bounded by a five-second uptime deadline.
    long end = SystemClock.uptimeMillis() + 5000;
    while (!activity.isFinishing() && SystemClock.uptimeMillis() < end) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    // Finishing returns the saved address in the result intent. The non-null id comes from the
    // save, and the change flag is cleared once the address is saved.
    assertTrue(activity.isFinishing());
    Intent result = Shadows.shadowOf(activity).getResultIntent();
    SimpleMailingAddress saved = result.getParcelableExtra("extra_mailing_address");
    assertNotNull(saved.getId());
    assertEquals("94025", saved.getPostalCode());
    assertEquals(Country.US, saved.getCountry());
    assertFalse(fragment.textChanged);
  }

  @Test
  public void anotherCountryTakesItsConfiguredFieldsAndPostalRules() {
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // Only "CA" has a field list here, with three fields whose labels are used for the matching
    // inputs; US has no entry.
    AddressFormConfig config = new AddressFormConfig(Collections.singletonMap("CA", new AddressFormFieldList(Arrays.asList(
        new AddressFormField("street1", "Street"), new AddressFormField("city", "Town"), new AddressFormField("zip", "Postal code")))));
    ShippingAddressFragment fragment = open(activity, config);
    // Before the switch the US form still shows the type-ahead address input.
    assertEquals(View.VISIBLE, fragment.addressTypeAhead.getVisibility());

    // Selecting the configured country rebuilds the form from its field list. The type-ahead gives
    // way to a plain first-line input, the state and name inputs, absent from the list, are
    // hidden, and the city hint takes the configured label.
    fragment.countrySelectorController.select(Country.fromCode("CA"));
    assertEquals(View.GONE, fragment.addressTypeAhead.getVisibility());
    assertEquals(View.VISIBLE, fragment.addressLine1Input.getVisibility());
    assertEquals(View.GONE, fragment.stateInput.getVisibility());
    assertEquals(View.GONE, fragment.nameInput.getVisibility());
    assertEquals("Town", fragment.cityInput.editText.getHint().toString());
    fragment.addressLine1Input.setInputText("24 Sussex Dr");
    fragment.cityInput.setInputText("Ottawa");
    // A postal code in this country's own format passes its rules, so back press sets no error and
    // starts the save.
    fragment.zipInput.setInputText("K1A 0A3");
    fragment.dispatchBackPressed();
    assertNull(fragment.zipInput.editText.getError());
    assertNotNull(fragment.batchAddressFuture);
  }
}
