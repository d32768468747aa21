package com.facebook.friending.center;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendsCenterHomeFragmentTest {

  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = SystemClock.uptimeMillis() + 5000;
    while (!done.getAsBoolean()) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (SystemClock.uptimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Thread.sleep(10);
    }
  }

  @Test
  public void opensTheNamedTabOnTheViewersFriendsAndFollowsATappedTab() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FriendsCenterHomeFragment fragment = new FriendsCenterHomeFragment();
    Bundle args = new Bundle();
    args.putString("fc_tab", "friends");
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // Contacts then Friends (left to right); "fc_tab" opens Friends, on the friends store's six friends.
    ViewPager pager = activity.findViewById(R.id.friends_center_view_pager);
    assertEquals(1, pager.getCurrentItem());
    assertEquals("friends_center_friends", fragment.getAnalyticsName());
    await(() -> {
      ListView list = pager.getChildAt(1) == null ? null : pager.getChildAt(1).findViewById(R.id.friends_center_list);
      return list != null && list.getAdapter().getCount() == 6;
    });

    ViewGroup tabs = activity.findViewById(R.id.friends_center_tab_slider);
    tabs.getChildAt(0).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, pager.getCurrentItem());
    assertEquals("friends_center_contacts", fragment.getAnalyticsName());
  }
}
