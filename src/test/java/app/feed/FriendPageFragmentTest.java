/*
 * Opens the friends page fragment on the local graph server's default data and checks which tabs
 * it offers and which it starts on. A recursive helper collects the visible text under the pager
 * and the tab indicator, so one test can wait for loaded rows and read the tab labels. Gate values
 * set by a test are cleared after it so they do not reach other tests.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendPageFragmentTest {

  @After
  public void clearGates() {
    // Puts both gate keys back to null after every test, whether or not the test set them.
    GatekeeperStoreImpl.set(283394827094327L, null);
    GatekeeperStoreImpl.set(283394827159864L, null);
  }

  /**
   * Polls with wall-clock time, idling the main looper and sleeping 10 ms per try, and fails after
   * 5 seconds.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean()) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Thread.sleep(10);
    }
  }

  /** The texts of the shown text views under view, in order. */
  static List<String> texts(View view, List<String> into) {
    // A view that is not visible is skipped along with everything under it, so only texts a user
    // could see are collected.
    if (view.getVisibility() != View.VISIBLE) {
      return into;
    }
    // A TextView, buttons included, counts as a leaf; any other ViewGroup is walked child by
    // child, so texts come out depth-first in child order.
    if (view instanceof TextView) {
      into.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), into);
      }
    }
    return into;
  }

  @Test
  public void anotherProfilesPageOpensOnTheAskedTabWithItsMutualFriendsAndATabTapTurnsThePager() throws Exception {
    // Reloading the default data and reinstalling the locator gives the fragment the same profiles
    // whatever ran before.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle arguments = new Bundle();
    arguments.putString("com.facebook.katana.profile.id", "hubjobs_profile");
    arguments.putString("target_tab_name", "mutual_friends");
    FriendPageFragment fragment = new FriendPageFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // hubjobs_profile is another user's profile here, so the fragment picks the tab set for other
    // profiles; the asked tab mutual_friends is index 1 of that set.
    assertEquals(FriendTabSets.OTHER_TABS, fragment.tabs);
    assertEquals(1, fragment.viewPager.getCurrentItem());
    // A known mutual friend's name appearing shows that the tab's list has loaded.
    await(() -> texts(fragment.viewPager, new ArrayList<>()).contains("Chen Wei"));
    assertEquals(List.of("All", "Mutual", "Recent"),
        texts(activity.findViewById(com.facebook.lasso.R.id.friendpage_tabbed_view_pager_indicator), new ArrayList<>()));

    ((ViewGroup) activity.findViewById(com.facebook.lasso.R.id.friendpage_tabbed_view_pager_indicator)).getChildAt(0).performClick();
    // Runs the work the tab click posted before the pager position and the selected tab are
    // checked.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, fragment.viewPager.getCurrentItem());
    assertEquals(FriendTab.ALL_FRIENDS, fragment.selectedTab);
  }

  @Test
  public void theFollowingTabIsOfferedWhenOnlyItsKeyIsOn() {
    // With these two values, and no target tab given, the tab list must be exactly FOLLOWING then
    // PROFILE_FRIENDS.
    GatekeeperStoreImpl.set(283394827094327L, false);
    GatekeeperStoreImpl.set(283394827159864L, true);
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle arguments = new Bundle();
    arguments.putString("com.facebook.katana.profile.id", "hubjobs_profile");
    FriendPageFragment fragment = new FriendPageFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    assertEquals(List.of(FriendTab.FOLLOWING, FriendTab.PROFILE_FRIENDS), fragment.tabs);
  }
}
