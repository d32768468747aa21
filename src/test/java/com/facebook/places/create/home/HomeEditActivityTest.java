/*
 * Opens HomeEditActivity for two homes in the local data and saves each one. For the first home,
 * the fetched city and address fill the form, and saving a changed description ends with
 * RESULT_OK. For the second, a changed name is refused: errorState becomes 2 and an alert appears.
 * Pressing the alert's positive button puts the original name back, disables the name field and
 * leaves the activity open. The open helper waits for the fetch before it returns.
 */
package com.facebook.places.create.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeEditActivityTest {

  @Test
  public void theFetchedHomeIsSavedAndARefusedNameGoesBack() throws Exception {
    // The city and address checks below come from the fetched home, not from the intent, which
    // carries only an id and a name.
    HomeEditActivity activity = open(1010001L, "Ana's home");
    assertEquals("Lisbon", activity.titleView.getText().toString());
    assertEquals("Rua das Flores 12", activity.addressInput.getText().toString());
    activity.descriptionInput.setText("Green door");
    activity.actionView.performClick();
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

    HomeEditActivity locked = open(1010004L, "Beach house");
    locked.nameInput.setText("Sea house");
    locked.actionView.performClick();
    // Waits for an alert rather than for finishing, because the refused save keeps the activity
    // open.
    for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // errorState is a boxed Integer, so it is compared with Integer.valueOf(2).
    assertEquals(Integer.valueOf(2), locked.errorState);
    // Presses the alert's positive button, then idles the main looper so the work it posts runs
    // before the name field is checked.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Beach house", locked.nameInput.getText().toString());
    assertFalse(locked.nameInput.isEnabled());
    assertFalse(locked.isFinishing());
  }

  /**
   * Builds the activity from home_id and home_name extras, then polls up to 100 rounds of 20 ms
   * until originalName is set, which the test takes as the fetched home having arrived.
   */
  private static HomeEditActivity open(long homeId, String name) throws InterruptedException {
    Intent intent = new Intent().putExtra("home_id", homeId).putExtra("home_name", name);
    HomeEditActivity activity = Robolectric.buildActivity(HomeEditActivity.class, intent).setup().get();
    for (int i = 0; i < 100 && activity.originalName == null; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(activity.originalName != null);
    return activity;
  }
}
