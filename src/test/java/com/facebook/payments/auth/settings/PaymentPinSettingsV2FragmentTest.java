/*
 * Robolectric test of turning the payment PIN off in the V2 settings fragment. Params built with
 * only decorator params go into the arguments bundle, and the fragment is hosted in a bare
 * activity. The test waits until the backend's active PIN checks the switch. Each click on the PIN
 * row opens a confirm dialog. Its negative button keeps the switch on and starts nothing. Its
 * positive button starts the PIN activity with the DELETE action, and returning RESULT_OK with an
 * entered PIN must set the status to DISABLED and uncheck the switch.
 */
package com.facebook.payments.auth.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import app.feed.PinActionType;
import backend.LocalGraphServer;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import X.PaymentPinSettingsParamsBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentPinSettingsV2FragmentTest {

  @Test
  public void turningThePinOffAsksThenDeletesItThroughThePinFlow() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
    // Decorator params are built from the first declared title bar style and a slide-right
    // animation.
    builder.decoratorParams = new PaymentsDecoratorParams(PaymentsTitleBarStyle.values()[0], PaymentsDecoratorAnimation.SLIDE_RIGHT);
    Bundle args = new Bundle();
    // The fragment reads its params from the arguments under this key.
    args.putParcelable("payment_pin_settings_params", new PaymentPinSettingsParams(builder));
    PaymentPinSettingsV2Fragment fragment = new PaymentPinSettingsV2Fragment();
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // The back end's PIN is active: the PIN switch turns on.
    long end = SystemClock.uptimeMillis() + 5000;
    // Each pass sleeps so the backend load can progress, then drains the main looper so its posted
    // result reaches the switch.
    while (!fragment.pinSwitch.isChecked() && SystemClock.uptimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(fragment.pinSwitch.isChecked());

    // Cancel keeps the PIN: the switch turns back on and no flow starts.
    fragment.pinRow.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // Draining lets the dialog's dismissal and any posted switch update run before the checks.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(fragment.pinSwitch.isChecked());
    // getNextStartedActivity returns null when no activity was started, so Cancel must not launch
    // the PIN flow.
    assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

    // Continue opens the PIN screen to delete it; its OK leaves the PIN disabled.
    fragment.pinRow.performClick();
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The positive button's handling is drained before the started intent is read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Intent flow = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(PaymentPinV2Activity.class.getName(), flow.getComponent().getClassName());
    // The PIN activity must receive DELETE as the action in its parcelable params extra.
    assertEquals(PinActionType.DELETE, ((PaymentPinParams) flow.getParcelableExtra(PaymentPinV2Activity.EXTRA_PARAMS)).A06);
    // receiveResult matches the intent to the request code it was started with. It delivers the
    // result through the activity, which passes it on to the fragment that started it.
    Shadows.shadowOf(activity).receiveResult(flow, Activity.RESULT_OK, new Intent().putExtra("user_entered_pin", "1357"));
    // The delete and status update complete only after the main looper drains.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("DISABLED", fragment.paymentPin.mFBPayPinStatus);
    assertFalse(fragment.pinSwitch.isChecked());
  }
}
