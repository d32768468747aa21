/*
 * Shows a SimplePopoverFragment on a bare activity and checks that its dialog is showing with a
 * content container in the popover view. It then checks that a back press on the dialog removes
 * the fragment from the manager within one second of main-looper time.
 */
package com.facebook.widget.popover;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimplePopoverFragmentTest {

  @Test
  public void popoverShowsItsContainerAndBackSlidesItAway() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    SimplePopoverFragment popover = new SimplePopoverFragment();
    popover.show(activity.getSupportFragmentManager(), "popover");
    // show commits its transaction asynchronously, so the looper is idled before the dialog is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(popover.getDialog().isShowing());
    assertNotNull(popover.popover.findViewById(R.id.content_container));

    popover.getDialog().onBackPressed();
    // A plain idle runs only tasks that are already due; idleFor also moves the clock one second,
    // so delayed tasks posted after the back press run too.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("popover"));
  }
}
