/*
 * Opens MutualFriendListContentFragment for a profile id against the local graph server's default
 * data and checks the friends it lists. It then types in the search box and checks that only the
 * matching friend remains. await polls a condition while idling the main looper, and input finds
 * the first EditText under the search view. The fragment's isFeatureEnabled is true after the
 * first load and false once a search has run.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;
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
public class MutualFriendListContentFragmentTest {

  /**
   * The condition is checked first, so one that already holds returns at once without idling.
   * Otherwise the looper is idled with 10 ms sleeps, and an AssertionError is thrown once more
   * than five seconds have passed.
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

  private static EditText input(View view) {
    if (view instanceof EditText) {
      return (EditText) view;
    }
    // Depth-first search that returns null when the view is null or holds no EditText.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      EditText found = input(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void listsTheProfilesMutualFriendsAndASearchAsksAgainForTheMatchingOnes() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle arguments = new Bundle();
    arguments.putString("com.facebook.katana.profile.id", "hubjobs_profile");
    MutualFriendListContentFragment fragment = new MutualFriendListContentFragment();
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    View content = activity.findViewById(R.id.friendlist_content);

    // Row texts are read through FriendPageFragmentTest.texts into a fresh list on each check, and
    // must equal the exact two-name list in order.
    await(() -> FriendPageFragmentTest.texts(content, new ArrayList<>()).equals(List.of("Ben Okafor", "Chen Wei")));
    assertEquals(true, fragment.isFeatureEnabled);

    // Text is set on the first EditText under the search view, and await then waits until the list
    // shows only the one matching name.
    input(activity.findViewById(R.id.friendlist_search)).setText("chen");
    await(() -> FriendPageFragmentTest.texts(content, new ArrayList<>()).equals(List.of("Chen Wei")));
    assertEquals(false, fragment.isFeatureEnabled);
  }
}
