/*
 * Checks the saved-address picker. It is given shipping params parsed from JSON, attached to an
 * activity, and polled until its child list fragment shows at least two addresses from the back
 * end. With the address form hidden and nothing picked, the call-to-action button is disabled.
 * Tapping the second row enables it, and clicking the button finishes the activity with that
 * address in the result.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShippingAddressPickerFragmentTest {

  @Test
  public void theSavedAddressesFromTheServerArePickedAndThePickedOneIsReturned() throws InterruptedException {
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The JSON lists one address by id alone. The second address, with its id and postal code
    // checked at the end, has to come from the back end.
    ShippingCommonParams params = new Gson().fromJson("{\"shippingStyle\":\"SIMPLE\",\"paymentItemType\":\"NMOR_PAGES_COMMERCE\","
        + "\"paymentsFlowStep\":\"CHECKOUT\",\"paymentsLoggingSessionData\":{\"paymentsFlowName\":\"CHECKOUT\",\"sessionId\":\"p1\","
        + "\"loggingExtras\":{}},\"paymentsFormDecoratorParams\":{},\"mailingAddresses\":[{\"id\":\"shipping_ma1\"}]}",
        ShippingCommonParams.class);
    Bundle args = new Bundle();
    // The picker reads its params under this key.
    args.putParcelable("extra_shipping_params", params);
    ShippingAddressPickerFragment picker = new ShippingAddressPickerFragment();
    picker.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();

    // The list is looked up by tag on each pass because it may not be added yet, so it can be null
    // at first.
    ActivityResultHost list = (ActivityResultHost) picker.getChildFragmentManager().findFragmentByTag("shipping_picker_v2_fragment_tag");
    // Up to 10 s for the back end's answer (the looper's clock stands still, so real time is waited).
    for (int i = 0; i < 1000 && (list == null || list.addresses.size() < 2); i++) {
      // Each pass runs queued main-looper work and then sleeps 10 ms, for at most 1000 passes.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      list = (ActivityResultHost) picker.getChildFragmentManager().findFragmentByTag("shipping_picker_v2_fragment_tag");
    }
    // The address form stands hidden under the saved addresses; nothing is picked yet.
    assertEquals(View.GONE, picker.findViewById(R.id.fragment_container).getVisibility());
    assertEquals("Saved addresses", picker.headerView.getText().toString());
    assertFalse(picker.ctaButton.isEnabled());

    // Row 1 is the second address. Clicking it selects it, which enables the button and sets its
    // select label.
    list.addressList.getChildAt(1).performClick();
    assertTrue(picker.ctaButton.isEnabled());
    assertEquals("Select", picker.ctaButton.button.getText().toString());
    // The button click returns the picked address and finishes the activity.
    picker.ctaButton.performClick();
    assertTrue(activity.isFinishing());
    SimpleMailingAddress picked = Shadows.shadowOf(activity).getResultIntent().getParcelableExtra("extra_mailing_address");
    assertEquals("shipping_ma2", picked.getId());
    assertEquals("10118", picked.getPostalCode());
  }
}
