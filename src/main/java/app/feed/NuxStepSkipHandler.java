package app.feed;

import android.view.View;

import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The onboarding's title bar button: reports the shown step with its result (skipped, done) and moves on. */
public final class NuxStepSkipHandler extends TitleBarButtonListener {
  public final UserAccountNUXActivity activity;
  public final Integer result;

  public NuxStepSkipHandler(UserAccountNUXActivity activity, Integer result) {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public void onClick(View view, TitleBarButtonSpec spec) {
    UserAccountNUXActivity.handleNavigationResult(activity, result);
  }
}
