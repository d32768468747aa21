/*
 * Robolectric test that each control of the V3 PIN settings fragment opens the PIN activity with
 * its own action. After the backend's active PIN checks the switch, nextFlow reads the action of
 * each started intent. The reset row must start CHANGE. Unchecking the PIN switch and confirming
 * the dialog must start DELETE. Checking the biometric switch must start VERIFY. nextFlow consumes
 * each intent it reads, so every check sees only the flow the last step started.
 */
package com.facebook.payments.auth.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.util.function.BooleanSupplier;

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
public class PaymentPinSettingsV3FragmentTest {

  @Test
  public void eachRowOpensThePinFlowWithItsAction() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
    builder.decoratorParams = new PaymentsDecoratorParams(PaymentsTitleBarStyle.values()[0], PaymentsDecoratorAnimation.SLIDE_RIGHT);
    Bundle args = new Bundle();
    args.putParcelable("payment_pin_settings_params", new PaymentPinSettingsParams(builder));
    PaymentPinSettingsV3Fragment fragment = new PaymentPinSettingsV3Fragment();
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // The back end's PIN is active: the PIN switch turns on.
    await(fragment.pinSwitch::isChecked);

    // The reset row starts its flow directly, with no confirm dialog.
    fragment.resetTitleView.performClick();
    assertEquals(PinActionType.CHANGE, nextFlow(activity));

    // Turning the PIN off asks first; Continue disables it.
    fragment.pinSwitch.setChecked(false);
    // setChecked fires the switch's change listener just as a tap would. The dialog it opens is
    // the latest one.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The DELETE flow starts only after the positive button.
    assertEquals(PinActionType.DELETE, nextFlow(activity));

    // The biometric switch verifies the PIN before a key is registered.
    fragment.bioSwitch.setChecked(true);
    // The biometric switch starts a PIN flow rather than toggling straight away.
    assertEquals(PinActionType.VERIFY, nextFlow(activity));
  }

  /**
   * Drains the main looper, then takes the next started intent and consumes it. The intent must
   * target the PIN activity. The action comes back from its params extra, and a missing intent
   * throws NullPointerException.
   */
  private static PinActionType nextFlow(FragmentActivity activity) {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(PaymentPinV2Activity.class.getName(), intent.getComponent().getClassName());
    return ((PaymentPinParams) intent.getParcelableExtra(PaymentPinV2Activity.EXTRA_PARAMS)).A06;
  }

  /**
   * Polls like the other loops but asserts at the end, so a timeout fails here and not at a later
   * check.
   */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    long end = SystemClock.uptimeMillis() + 5000;
    while (!condition.getAsBoolean() && SystemClock.uptimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }
}
