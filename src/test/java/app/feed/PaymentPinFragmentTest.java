/*
 * Runs the PIN activity against the local back end in two flows. The change flow rejects a wrong
 * current PIN and accepts the right one. It then asks for a new PIN and its confirmation, rejects
 * a mismatch, and finishes with the new PIN in its result, which the PIN service then verifies.
 * The other flow deletes the stored PIN first, so a verify request turns into creating one.
 * Helpers find the page the pager currently shows and poll the looper until a condition holds.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import backend.LocalGraphServer;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentPinFragmentTest {

  @Test
  public void changeChecksTheOldPinAndSetsTheNewOneTypedTwice() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Intent intent = PaymentPinV2Activity.createIntent(RuntimeEnvironment.getApplication(),
        new PaymentPinParams(new PaymentPinParamsBuilder(PinActionType.CHANGE)));
    PaymentPinV2Activity activity = Robolectric.buildActivity(PaymentPinV2Activity.class, intent).setup().get();
    PaymentPinFragment flow = (PaymentPinFragment) activity.getSupportFragmentManager().findFragmentByTag("payment_pin_fragment");
    // The controller and first page appear asynchronously after setup, so the test waits for both
    // before typing.
    await(() -> flow.pinActionController != null && page(flow) != null);

    // A wrong current PIN is refused by the back end.
    page(flow).pinInput.setText("1111");
    // Setting four digits submits the page with no click. The wrong PIN keeps the flow on the
    // old-PIN page and shows an error message.
    await(() -> page(flow).messageView.getText().toString().startsWith("Wrong PIN"));
    assertEquals(PinPageType.OLD_PIN, page(flow).pageType);

    page(flow).pinInput.setText("1357");
    // The page check also covers the pager having moved on before the new page's view exists.
    await(() -> flow.pager.getCurrentItem() == 1 && page(flow) != null);
    assertEquals(PinPageType.NEW_PIN, page(flow).pageType);
    page(flow).pinInput.setText("2468");
    await(() -> flow.pager.getCurrentItem() == 2 && page(flow) != null);

    // The confirmation must repeat the new PIN.
    page(flow).pinInput.setText("2460");
    // The mismatch is checked without waiting, so it must be reported synchronously on the
    // confirmation page.
    assertEquals("The PINs don't match. Try again.", page(flow).messageView.getText().toString());
    page(flow).pinInput.setText("2468");
    await(activity::isFinishing);
    ShadowActivity shadow = Shadows.shadowOf(activity);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    assertEquals("2468", shadow.getResultIntent().getStringExtra("user_entered_pin"));
    assertEquals("CHANGE", shadow.getResultIntent().getStringExtra("user_exit_flow_pin_action"));

    // The back end now takes the new PIN.
    PinCoordinator coordinator = ServiceLocator2.getService(26027, ServiceLocator2.get(activity));
    // get() blocks on the future and throws if the back end refuses the PIN, so this line is the
    // assertion.
    coordinator.verifyPin("2468").get();
  }

  @Test
  public void withoutAPinTheFlowCreatesOne() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    PinCoordinator coordinator = ServiceLocator2.getService(26027, ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    // Deleting with the default data's PIN leaves no PIN stored, so the next flow starts at
    // creation.
    coordinator.deletePin("1357", null).get();
    Intent intent = PaymentPinV2Activity.createIntent(RuntimeEnvironment.getApplication(),
        new PaymentPinParams(new PaymentPinParamsBuilder(PinActionType.VERIFY)));
    PaymentPinV2Activity activity = Robolectric.buildActivity(PaymentPinV2Activity.class, intent).setup().get();
    PaymentPinFragment flow = (PaymentPinFragment) activity.getSupportFragmentManager().findFragmentByTag("payment_pin_fragment");
    await(() -> flow.pinActionController != null && page(flow) != null);

    // The requested VERIFY action was replaced by CREATE once the flow found no PIN.
    assertEquals(PinActionType.CREATE, flow.pinParams.A06);
    assertEquals(PinPageType.CREATE_PIN, page(flow).pageType);
    page(flow).pinInput.setText("9753");
    await(() -> flow.pager.getCurrentItem() == 1 && page(flow) != null);
    page(flow).pinInput.setText("9753");
    await(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    coordinator.verifyPin("9753").get();
  }

  /** The PIN page the flow shows now. */
  private static PinPageFragment page(PaymentPinFragment flow) {
    // A page is matched by its savedTag argument against the pager's current index. A page whose
    // view does not exist yet is skipped, so null means the current page is not ready.
    for (Fragment child : flow.getChildFragmentManager().getFragments()) {
      if (child instanceof PinPageFragment && child.getView() != null
          && child.requireArguments().getInt("savedTag") == flow.pager.getCurrentItem()) {
        return (PinPageFragment) child;
      }
    }
    return null;
  }

  /**
   * Polls until SystemClock.uptimeMillis passes a point 5000 ms ahead, sleeping and then idling
   * the main looper on each round. The final assert evaluates the condition once more, so a
   * timeout fails the test there.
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
