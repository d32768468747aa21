/*
 * Click listener that forwards any click to the activity's back-press handling, the same path the
 * system back button takes.
 */
package app.feed;

import android.view.View;

import com.facebook.pages.common.storypermalink.PageVoiceStoryPermalinkActivity;

public final class BackClickListener5 implements View.OnClickListener {
  public final PageVoiceStoryPermalinkActivity activity;

  public BackClickListener5(PageVoiceStoryPermalinkActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackPressed();
  }
}
