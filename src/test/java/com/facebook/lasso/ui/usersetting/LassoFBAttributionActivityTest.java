/*
 * Checks that the attribution screen shows its attribution string in the simple-screen text view,
 * and that clicking the screen's button finishes the activity.
 */
package com.facebook.lasso.ui.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LassoFBAttributionActivityTest {

  @Test
  public void showsAttributionAndClosesOnDone() {
    LassoFBAttributionActivity activity =
        Robolectric.buildActivity(LassoFBAttributionActivity.class).setup().get();
    // Compares against the resource string, not a literal, so the check follows whatever text the
    // resources hold.
    assertEquals(activity.getString(R.string.lasso_fb_attribution_text),
        ((TextView) activity.findViewById(R.id.simple_screen_text)).getText().toString());
    activity.findViewById(R.id.simple_screen_button).performClick();
    assertTrue(activity.isFinishing());
  }
}
