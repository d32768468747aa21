/*
 * Checks two services of the base fragment. A lookup by component interface returns the hosting
 * activity when that activity implements the interface. Visibility changes reach
 * onVisibilityChanged. The fragment is added by tag without a view container.
 */
package com.facebook.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.feed.BaseFragment;
import com.facebook.base.activity.FbFragmentActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseFragmentTest {

  /**
   * An empty marker interface, so the lookup can succeed only by matching the host's type.
   */
  interface Host {}

  public static class HostActivity extends FbFragmentActivity implements Host {}

  public static class PageFragment extends BaseFragment {
    final List<Boolean> visibility = new ArrayList<>();

    @Override
    public void onVisibilityChanged(boolean visible, boolean animation) {
      visibility.add(visible);
    }
  }

  @Test
  public void fragmentFindsItsHostAndHearsWhenItIsSeen() {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    PageFragment page = new PageFragment();
    activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();

    assertSame(activity, page.getComponent(Host.class));
    page.setUserVisibleHint(false);
    // Being added reports visible first; clearing the user-visible hint then reports false.
    assertEquals(List.of(true, false), page.visibility);
  }
}
