package com.facebook.base.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Splash shown while the app starts. It is started with the intent it stands in front of
 * (EXTRA_NEXT_INTENT); once it has been shown for SPLASH_MILLIS it starts that intent and
 * finishes. Without a next intent it only finishes.
 */
public abstract class SplashScreenActivity extends Activity {

  public static final String EXTRA_NEXT_INTENT = "splash_next_intent";

  public static final long SPLASH_MILLIS = 1000;

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable forward = this::forward;

  /** Analytics name of the splash screen. */
  public abstract String getScreenName();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handler.postDelayed(forward, SPLASH_MILLIS);
  }

  @Override
  public void onDestroy() {
    handler.removeCallbacks(forward);
    super.onDestroy();
  }

  private void forward() {
    Intent next = getIntent().getParcelableExtra(EXTRA_NEXT_INTENT);
    if (next != null) {
      startActivity(next);
    }
    finish();
  }
}
