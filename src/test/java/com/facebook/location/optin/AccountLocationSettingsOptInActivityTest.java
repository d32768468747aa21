/*
 * Checks the location settings opt-in screen against a local graph back end. With two gatekeeper
 * values set for the launch source, the activity fetches and shows its opt-in dialog. The dialog's
 * positive button finishes the activity with an OK result and writes the requested settings back
 * to the back end, and a settings query then confirms them. Gatekeeper values are static, so they
 * are cleared after each test.
 */
package com.facebook.location.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.feed.GatekeeperStoreImpl;

import backend.LocalGraphServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountLocationSettingsOptInActivityTest {

  /**
   * Polls for up to about 5 seconds, sleeping 10 ms before each idle of the main looper. It
   * returns silently on timeout, so callers assert the condition again afterwards.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * The gate values are static and outlive a test, so both are reset to null to keep later tests
   * from seeing them.
   */
  @After
  public void clear() {
    GatekeeperStoreImpl.set(845279630721158L, null);
    GatekeeperStoreImpl.set(282329677235295L, null);
  }

  @Test
  public void aTestListSourceShowsTheBackEndsPromptAndTurnOnSavesTheChosenSettings() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The source is in the switched flow's list (matched without case) and the flow's gate is on.
    GatekeeperStoreImpl.set(845279630721158L, "feed,Map");
    GatekeeperStoreImpl.set(282329677235295L, true);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountLocationSettingsOptInActivity.class)
        .putExtra("source", "map").putExtra("location_history_enabled", true).putExtra("background_collection_enabled", true);
    ActivityController<AccountLocationSettingsOptInActivity> controller =
        Robolectric.buildActivity(AccountLocationSettingsOptInActivity.class, intent).setup();
    AccountLocationSettingsOptInActivity activity = controller.get();

    // The back end holds location history on for the account, so the upsell is fetched and shown.
    idleUntil(() -> activity.optInDialog.isShowing());
    assertTrue(activity.optInDialog.isShowing());
    // Reaches the first child of the content view's first child and checks the start of its text,
    // so a change to that layout order breaks the lookup.
    assertTrue(((TextView) ((android.view.ViewGroup) activity.contentView.getChildAt(0)).getChildAt(0)).getText().toString().startsWith("Location History builds"));

    activity.optInDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Waits for the save round trip to finish before the result is read.
    idleUntil(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    assertTrue(Shadows.shadowOf(activity).getResultIntent().getBooleanExtra("lh_result", false));
    // Background collection, off on the back end, was saved on as the launch asked.
    String settings = LocalGraphServer.get().execute("{\"name\":\"LocationHistorySettingsQuery\",\"root\":\"viewer\",\"variables\":{}}");
    assertTrue(settings, settings.contains("\"background_collection\":true"));
    // Destroys the activity, so its lifecycle ends within the test.
    controller.destroy();
  }
}
