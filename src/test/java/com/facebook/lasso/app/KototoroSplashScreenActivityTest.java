/*
 * Robolectric test that KototoroSplashScreenActivity shows a logo drawable in its
 * kototoro_splash_logo view and makes the status bar transparent.
 */
package com.facebook.lasso.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KototoroSplashScreenActivityTest {

  @Test
  public void showsLogoUnderTransparentStatusBar() {
    KototoroSplashScreenActivity activity =
        Robolectric.buildActivity(KototoroSplashScreenActivity.class).setup().get();
    assertNotNull(activity.logoView.getDrawable());
    assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    // The logoView field must be the same view the layout holds under kototoro_splash_logo; a
    // View's equals compares identity.
    assertEquals(activity.findViewById(R.id.kototoro_splash_logo), activity.logoView);
  }
}
