package app.feed;

import androidx.viewpager.widget.ViewPager;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The onboarding's pager: each page that comes into view starts its step (title, skip button, logs). */
public final class PageChangeListener3 extends ViewPager.SimpleOnPageChangeListener {
  public final UserAccountNUXActivity activity;

  public PageChangeListener3(UserAccountNUXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    UserAccountNUXActivity.startStep(activity, position);
  }
}
