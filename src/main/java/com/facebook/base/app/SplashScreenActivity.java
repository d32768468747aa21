package com.facebook.base.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Splash shown while the app starts. Once it has resumed (the app's start-up has run by then) it
 * starts the next screen and finishes: the intent it was given as EXTRA_NEXT_INTENT, or else the
 * activity that its manifest entry names in the META_NEXT_ACTIVITY meta-data.
 */
public abstract class SplashScreenActivity extends Activity {

  public static final String EXTRA_NEXT_INTENT = "splash_next_intent";

  public static final String META_NEXT_ACTIVITY = "com.facebook.base.app.SplashScreenActivity.next";

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable forward = this::forward;

  /** Analytics name of the splash screen. */
  public abstract String getScreenName();

  @Override
  public void onResume() {
    super.onResume();
    handler.post(forward);
  }

  @Override
  public void onPause() {
    handler.removeCallbacks(forward);
    super.onPause();
  }

  private void forward() {
    Intent next = getIntent().getParcelableExtra(EXTRA_NEXT_INTENT);
    if (next == null) {
      try {
        ActivityInfo info = getPackageManager().getActivityInfo(
            new ComponentName(this, getClass()), PackageManager.GET_META_DATA);
        String name = info.metaData != null ? info.metaData.getString(META_NEXT_ACTIVITY) : null;
        if (name != null) {
          next = new Intent().setClassName(this, name.startsWith(".") ? getPackageName() + name : name);
        }
      } catch (PackageManager.NameNotFoundException e) {
        // Not in the manifest: there is no next screen to name.
      }
    }
    if (next != null) {
      startActivity(next);
    }
    finish();
  }
}
