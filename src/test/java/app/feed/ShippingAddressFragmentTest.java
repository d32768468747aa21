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

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.locale.Country;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingStyle;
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
public class ShippingAddressFragmentTest {

  @Test
  public void anIncompleteAddressIsRefusedAndACompleteOneIsSavedOnTheServer() {
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PaymentsLoggingSessionData session = new Gson().fromJson(
        "{\"paymentsFlowName\":\"CHECKOUT\",\"sessionId\":\"s1\",\"loggingExtras\":{}}", PaymentsLoggingSessionData.class);
    ShippingCommonParams params = new ShippingCommonParams(ShippingStyle.SIMPLE, null, PaymentItemType.NMOR_PAGES_COMMERCE,
        PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS, session, new PaymentsFormDecoratorParams(false, false, false, false),
        null, Country.US, null);
    Bundle args = new Bundle();
    args.putParcelable("extra_shipping_address_params", params);
    ShippingAddressFragment fragment = new ShippingAddressFragment();
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    fragment.nameInput.setInputText("Ana Lima");
    fragment.addressTypeAhead.setInputText("1 Hacker Way");
    fragment.cityInput.setInputText("Menlo Park");
    fragment.stateInput.setInputText("CA");
    fragment.zipInput.setInputText("940");
    fragment.dispatchBackPressed();
    assertNull(fragment.batchAddressFuture);
    assertNotNull(fragment.zipInput.editText.getError());
    assertTrue(fragment.textChanged);

    fragment.zipInput.setInputText("94025");
    fragment.dispatchBackPressed();
    long end = SystemClock.uptimeMillis() + 5000;
    while (!activity.isFinishing() && SystemClock.uptimeMillis() < end) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(activity.isFinishing());
    Intent result = Shadows.shadowOf(activity).getResultIntent();
    SimpleMailingAddress saved = result.getParcelableExtra("extra_mailing_address");
    assertNotNull(saved.getId());
    assertEquals("94025", saved.getPostalCode());
    assertEquals(Country.US, saved.getCountry());
    assertFalse(fragment.textChanged);
  }
}
