/*
 * Shows the splash layout edge to edge behind a transparent status bar and fades the logo in each
 * time the activity resumes. It reports a fixed screen name.
 */
package com.facebook.lasso.app;

import app.feed.AdActivityInterface;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.facebook.base.app.SplashScreenActivity;
import com.facebook.lasso.R;

public class KototoroSplashScreenActivity extends SplashScreenActivity
    implements AdActivityInterface {

  public ImageView logoView;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kototoro_splash_screen);
    logoView = (ImageView)findViewById(R.id.kototoro_splash_logo);
    Window window = getWindow();
    // Lets content lay out under the status bar. Clearing the translucent flag and setting color 0
    // makes the bar fully transparent instead of tinted.
    window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    WindowManager.LayoutParams attrs = window.getAttributes();
    attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    window.setAttributes(attrs);
    window.setStatusBarColor(0);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The animation is reloaded and started on every resume, so it replays when the user returns
    // to the screen.
    Animation anim = AnimationUtils.loadAnimation(this, R.anim.kototoro_splash_fade);
    logoView.startAnimation(anim);
  }

  @Override
  public final String getScreenName() {
    return "lasso_splash_screen_activity";
  }
}
