/*
 * Verifies that a splash activity started with an intent in EXTRA_NEXT_INTENT starts that intent
 * and then finishes itself. A minimal subclass supplies the screen name the base class asks for,
 * and an empty activity serves as the target whose class name is checked.
 */
package com.facebook.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.base.app.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashScreenActivityTest {

  public static class TestSplash extends SplashScreenActivity {
    @Override
    public String getScreenName() {
      return "test_splash";
    }
  }

  public static class NextActivity extends Activity {}

  @Test
  public void splashStartsTheNextScreenAndFinishes() {
    // setClassName makes an explicit component, and the assertion reads back only its class name.
    Intent next = new Intent().setClassName("com.facebook.lasso", NextActivity.class.getName());
    Intent splashIntent = new Intent().putExtra(SplashScreenActivity.EXTRA_NEXT_INTENT, next);
    TestSplash splash = Robolectric.buildActivity(TestSplash.class, splashIntent).setup().get();
    // Idling the main looper runs any work the splash posted, so a deferred launch and finish have
    // happened before the assertions.
    ShadowLooper.idleMainLooper();

    assertEquals(NextActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }
}
