/*
 * Drives the currency selector fragment end to end: it searches the list, taps the single result,
 * confirms in a dialog and waits for the view model to report the new currency. Results arrive
 * asynchronously, so each wait goes through a helper that keeps draining the main looper until its
 * condition holds.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.lasso.R;
import com.fbpay.logging.FBPayLoggerData;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbPayCurrencySelectorFragmentTest {

  /**
   * Polls done until it returns true, idling the main looper before each timeout check and
   * sleeping 10 ms between tries so other threads can progress; fails after 5000 ms of SystemClock
   * uptime.
   */
  private static void await(BooleanSupplier done) {
    long end = SystemClock.uptimeMillis() + 5000;
    while (!done.getAsBoolean()) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (SystemClock.uptimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  @Test
  public void searchPickAndConfirmChangesTheCurrencyOnTheServer() {
    // The fragment gets its services through ServiceLocator2, so the locator is installed on the
    // application before the fragment is created.
    ServiceLocator2.install(org.robolectric.RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FbPayCurrencySelectorFragment fragment = new FbPayCurrencySelectorFragment();
    Bundle args = new Bundle();
    args.putString("current_user_currency", "USD");
    args.putParcelable("logger_data", new FBPayLoggerData("s1", "fbpay_hub", "settings"));
    fragment.setArguments(args);
    // commit is asynchronous; the idle below runs the transaction so the fragment's views exist
    // before searchView is used.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    fragment.searchView.setQuery("eur", false);
    RecyclerView list = fragment.currencyList;
    // Only one currency matches "eur", so a single row shows the filter has been applied.
    await(() -> list.getAdapter().getItemCount() == 1);
    // RecyclerView creates its row views only during layout, so measuring and laying out is needed
    // before getChildAt(0) returns a row.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 1000);
    TextView row = (TextView) list.getChildAt(0);
    assertEquals("Euro (EUR)", row.getText().toString());
    row.performClick();
    // The row tap opens a confirmation dialog; the change goes ahead only when its positive button
    // is clicked.
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

    // hasCurrencyFlag turns true once the change completes, after which selectedCurrencyFlow holds
    // the update for EUR.
    await(() -> Boolean.TRUE.equals(fragment.viewModel.hasCurrencyFlag.getValue()));
    assertEquals("EUR", ((CurrencyUpdate) fragment.viewModel.selectedCurrencyFlow.getValue()).currency);
  }
}
