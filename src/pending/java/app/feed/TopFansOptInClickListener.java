/*
 * Forwards each click on the opt-in button to TopFansFollowerOptInActivity.handleOptIn with the
 * activity given at construction.
 */
package app.feed;

import android.view.View;

import com.facebook.topfans.TopFansFollowerOptInActivity;

/**
 * Listener to handle the opt in button click in TopFansFollowerOptInActivity
 */
public final class TopFansOptInClickListener implements View.OnClickListener {
  public final TopFansFollowerOptInActivity activity;

  public TopFansOptInClickListener(TopFansFollowerOptInActivity topFansFollowerOptInActivity) {
    this.activity = topFansFollowerOptInActivity;
  }

  @Override
  public final void onClick(View view) {
    TopFansFollowerOptInActivity.handleOptIn(this.activity);
  }
}
