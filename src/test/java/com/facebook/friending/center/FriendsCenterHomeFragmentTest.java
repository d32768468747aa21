/*
 * Attaches the friends center home fragment with "fc_tab" set to "friends", after loading local
 * graph data and installing the service locator on the application. It checks that the pager opens
 * on the Friends page, that the analytics name follows the current tab, that the friends page
 * lists six entries, and that tapping the first tab in the slider switches to Contacts.
 */
package com.facebook.friending.center;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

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

  @Test
  public void opensTheNamedTabOnTheViewersFriendsAndFollowsATappedTab() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The locator is installed on the application before the fragment is committed.
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FriendsCenterHomeFragment fragment = new FriendsCenterHomeFragment();
    Bundle args = new Bundle();
    args.putString("fc_tab", "friends");
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // Contacts then Friends (left to right); "fc_tab" opens Friends, on the friends store's six friends.
    ViewPager pager = activity.findViewById(R.id.friends_center_view_pager);
    // Index 1 is Friends, because the tabs run Contacts then Friends.
    assertEquals(1, pager.getCurrentItem());
    assertEquals("friends_center_friends", fragment.getAnalyticsName());
    // Idling lets the child pages create their views and their lists receive adapters before the
    // list is read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // The friends page is found by its own "fc_tab" argument, which is upper-case "FRIENDS" unlike
    // the lower-case value given to the host. findFirst().get() throws if no page matches.
    ListView friends = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager()
        .getFragments().stream().filter(page -> "FRIENDS".equals(page.requireArguments().getString("fc_tab")))
        .findFirst().get().requireView().findViewById(R.id.friends_center_list);
    assertEquals(6, friends.getAdapter().getCount());
    assertEquals("Bea Costa", friends.getAdapter().getItem(0));

    ViewGroup tabs = activity.findViewById(R.id.friends_center_tab_slider);
    // Child 0 of the slider is the Contacts tab. After the click and an idle, the pager is on page
    // 0 and the analytics name changes with it.
    tabs.getChildAt(0).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, pager.getCurrentItem());
    assertEquals("friends_center_contacts", fragment.getAnalyticsName());
  }
}
