/*
 * Checks that the hub settings route builds an intent for HubSettingsActivity, that the activity
 * opened from that intent shows the currency from the local graph data, and that tapping the
 * currency row opens a currency list. The graph data is loaded before anything else because the
 * currency text arrives asynchronously and is polled for after setup.
 */
package com.facebook.payments.transactionhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HubSettingsActivityTest {

  @Test
  public void theRouteOpensTheSettingsWithTheUsersCurrency() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The route object comes from the application's service locator; mapIntent fills a bare
    // intent, and only its target component is checked here.
    HubSettingsActivityComponentHelper route =
        ServiceLocator2.getService(25953, ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    Intent intent = route.mapIntent(new Intent());
    assertEquals(HubSettingsActivity.class.getName(), intent.getComponent().getClassName());

    HubSettingsActivity activity = Robolectric.buildActivity(HubSettingsActivity.class, intent).setup().get();
    assertNotNull(activity.loggingSessionData);
    TextView currency = activity.findViewById(R.id.hub_settings_currency_value);
    // Polls for up to 5 seconds of uptime, sleeping 10 ms and draining the main looper each turn
    // so posted results reach the view; the assert after the loop fails if "USD" never appeared.
    long end = SystemClock.uptimeMillis() + 5000;
    while (!"USD".contentEquals(currency.getText()) && SystemClock.uptimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("USD", currency.getText().toString());

    activity.findViewById(R.id.hub_settings_currency_row).performClick();
    // Idling runs the work the click posted, so the currency list exists before it is looked up.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.findViewById(R.id.fbpay_currency_list));
  }
}
