/*
 * Checks that launching an internal intent from the application context pins it to the app's own
 * package and adds FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity context
 * requires.
 */
package com.facebook.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.feed.IntentLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntentLauncherTest {

  @Test
  public void internalLaunchFromTheAppContextStaysInTheAppInANewTask() {
    Application app = RuntimeEnvironment.getApplication();
    IntentLauncher.launchInternal(new Intent(Intent.ACTION_VIEW), app);

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(app.getPackageName(), started.getPackage());
    // Masking tests this one bit, so other flags set on the intent do not affect the check.
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }
}
