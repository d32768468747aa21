/*
 * Shows the receipt fragment for a receipt id after installing the service locator. It waits until
 * the list's first child is either a row group or a text view, then checks what was rendered. A
 * known order renders seven rows with a formatted total, and a back press finishes the activity.
 * An unknown id shows the load-failure string as the first child.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.receipt.model.ReceiptCommonParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentsReceiptFragmentTest {

  /**
   * Builds the receipt params from decorator params and a controller keyed by receiptId, then adds
   * the fragment with commitNow.
   */
  private static PaymentsReceiptFragment open(FragmentActivity activity, String receiptId) {
    Bundle args = new Bundle();
    args.putParcelable("extra_receipt_params", new ReceiptCommonParams(
        new PaymentsDecoratorParams(PaymentsTitleBarStyle.PAYMENTS_WHITE, PaymentsDecoratorAnimation.SLIDE_RIGHT),
        new ReceiptComponentControllerParams(receiptId), null));
    PaymentsReceiptFragment fragment = new PaymentsReceiptFragment();
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    long end = SystemClock.uptimeMillis() + 5000;
    // Idles the looper without sleeping until the first child is a ViewGroup (rows loaded) or a
    // TextView (the failure message), or until the uptime deadline passes.
    while (!(fragment.receiptListView.getChildAt(0) instanceof ViewGroup || fragment.receiptListView.getChildAt(0) instanceof TextView)
        && SystemClock.uptimeMillis() < end) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    return fragment;
  }

  @Test
  public void theOrdersReceiptShowsAsRowsAndBackLeavesIt() {
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PaymentsReceiptFragment fragment = open(activity, "receipt_order_1001");

    // Index 5 is the total row, a group whose first child is the label and whose second child is
    // the amount.
    ViewGroup total = (ViewGroup) fragment.receiptListView.getChildAt(5);
    assertEquals("Total", ((TextView) total.getChildAt(0)).getText().toString());
    assertEquals("$24.00", ((TextView) total.getChildAt(1)).getText().toString());
    assertEquals(7, fragment.receiptListView.getChildCount());

    // Back goes through the dispatcher, like a system back press. After idling, the activity is
    // finishing and the fragment's tag no longer resolves.
    activity.getOnBackPressedDispatcher().onBackPressed();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("receipt_component_fragment_tag"));
  }

  @Test
  public void aReceiptTheBackEndDoesNotHoldShowsTheFailure() {
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PaymentsReceiptFragment fragment = open(activity, "receipt_no_such_order");

    // The failure text is compared with the app's own string resource rather than a literal.
    assertEquals(activity.getString(com.facebook.lasso.R.string.receipt_load_failed),
        ((TextView) fragment.receiptListView.getChildAt(0)).getText().toString());
  }
}
