/*
 * Shows a sliding-sheet dialog fragment from a plain activity and checks its dialog. It expects
 * the sheet theme, a back-press dialog subclass holding a reference to its fragment, and a window
 * at the bottom at full width. A back press must then dismiss it.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;
import com.facebook.messaging.widget.dialog.SlidingSheetDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingSheetDialogFragmentTest {

  @Test
  public void theSheetSitsFullWidthAlongTheBottomAndBackClosesIt() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    SlidingSheetDialogFragment sheet = new SlidingSheetDialogFragment();
    sheet.show(activity.getSupportFragmentManager(), "sheet");
    // show() only queues the transaction, so it is run now to create the dialog before it is
    // inspected.
    activity.getSupportFragmentManager().executePendingTransactions();

    assertEquals(R.style.Theme_Messenger_Material_Dialog_SlidingSheet, sheet.getThemeResId());
    SlidingSheetBackPressDialog dialog = (SlidingSheetBackPressDialog) sheet.getDialog();
    assertSame(sheet, dialog.fragment);
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    // Only the vertical bits of gravity are compared, so horizontal flags set alongside bottom do
    // not fail the check.
    assertEquals(Gravity.BOTTOM, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
    assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
    assertTrue(dialog.isShowing());

    dialog.onBackPressed();
    // The looper is idled so any work posted by the dismissal runs before the showing state is
    // read.
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
  }
}
