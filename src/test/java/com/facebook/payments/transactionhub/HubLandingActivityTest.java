/*
 * Robolectric tests of the transaction hub against the local graph backend. The first test
 * resolves the hub route from the injector and maps a bare intent to the landing activity. It
 * waits for the games balance row, then checks the history shows a header plus three transactions.
 * Tapping the balance row must start the detail activity with the same logging session id. The
 * second test opens the detail activity directly, waits for the balance text, and checks the
 * amount and the terms.
 */
package com.facebook.payments.transactionhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;
import com.facebook.payments.transactionhub.gamebalancedetails.HubGameBalanceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HubLandingActivityTest {

  /**
   * Polls for up to five seconds on SystemClock uptime. Each pass sleeps 10 ms and then drains the
   * main looper. It returns quietly on timeout.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = SystemClock.uptimeMillis() + 5000;
    while (!done.getAsBoolean() && SystemClock.uptimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theRouteOpensTheHubWithTheLatestThreeTransactionsAndTheGamesBalance() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The route helper is fetched from the application's injector by its numeric service key.
    HubLandingActivityComponentHelper route =
        ServiceLocator2.getService(25940, ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    // An intent holding only a referrer extra must come back aimed at the landing activity.
    Intent intent = route.mapIntent(new Intent().putExtra("referrer", "test"));
    assertEquals(HubLandingActivity.class.getName(), intent.getComponent().getClassName());

    HubLandingActivity activity = Robolectric.buildActivity(HubLandingActivity.class, intent).setup().get();
    // Session data must exist right after setup, before any asynchronous load finishes.
    assertNotNull(activity.loggingSessionData);
    // The balance row is not in the layout until the data arrives, so the test polls for it to be
    // non-null.
    idleUntil(() -> activity.findViewById(R.id.hub_landing_games_balance) != null);
    ViewGroup history = activity.findViewById(R.id.hub_landing_txn_history);
    // The header and three rows: the fourth transaction is left out.
    assertEquals(4, history.getChildCount());
    // Index 0 is the header, so index 1 is the first transaction row.
    assertEquals("Marketplace: Desk lamp", ((TextView) history.getChildAt(1).findViewById(R.id.hub_row_title)).getText().toString());

    activity.findViewById(R.id.hub_landing_games_balance).performClick();
    Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(HubGameBalanceDetailActivity.class.getName(), started.getComponent().getClassName());
    // The detail activity must receive the landing activity's own session id, so both screens log
    // under one session.
    assertEquals(activity.loggingSessionData.sessionId,
        ((com.facebook.payments.logging.PaymentsLoggingSessionData) started.getParcelableExtra("payments_logging_session_data")).sessionId);
  }

  @Test
  public void theGameBalancePageShowsTheBalanceAndItsTerms() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    HubGameBalanceDetailActivity activity = Robolectric.buildActivity(HubGameBalanceDetailActivity.class).setup().get();
    TextView balance = activity.findViewById(R.id.hub_game_balance_amount);
    // The amount view stays empty until the balance loads, so non-empty text marks the load as
    // done.
    idleUntil(() -> balance.getText().length() > 0);
    assertEquals("$12.50", balance.getText().toString());
    TextView terms = activity.findViewById(R.id.hub_game_balance_disclaimer);
    // Only part of the terms text is checked, so the rest of its wording may change.
    assertEquals(true, terms.getText().toString().contains("never expires"));
  }
}
