/*
 * Runs the tagging friend selector with one preselected id and checks that taps toggle selection
 * and that Done hands back the selected profile ids. Rows are tapped by display name and the Done
 * button is found by its text, through helpers that search the list and the view tree.
 */
package app.feed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendSuggestionsAndSelectorFragmentTest {

  /** Taps the first row of the name, as the user would. */
  private static void tap(ListView list, String name) {
    // Scans positions in order and clicks the first row whose item has that display name; null
    // items are passed over, every other item is cast to ItemSelectable, and a missing name fails
    // the test.
    for (int i = 0; i < list.getCount(); i++) {
      Object item = list.getItemAtPosition(i);
      if (item != null && name.equals(((ItemSelectable) item).getDisplayName())) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return;
      }
    }
    throw new AssertionError("no row " + name);
  }

  @Test
  public void tagsFriendsAndHandsThemBack() throws InterruptedException {
    // Another test may have left the back end with other data.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FriendSuggestionsAndSelectorFragment fragment = new FriendSuggestionsAndSelectorFragment();
    FriendSelectorConfig config = new FriendSelectorConfig();
    config.preselectedIds = ImmutableList.of(7319001L);
    Bundle arguments = new Bundle();
    arguments.putParcelable("friend_selector_config", config);
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Polls up to 1000 times with 20 ms sleeps until the preselected token shows, then idles once
    // more so work it posted also runs.
    for (int i = 0; i < 1000 && fragment.selectedTokens.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // The page tagged lately starts tagged, though it is no friend; the friends and the
    // suggestions come from the back end.
    assertEquals("Harbour Cafe", ((ItemSelectable) fragment.selectedTokens.get(0)).getDisplayName());
    ListView list = fragment.listView;
    tap(list, "Bea Costa");
    // Tapping Carlos twice selects then deselects him, leaving the preselected page and Bea: two
    // tokens.
    tap(list, "Carlos Mendes");
    tap(list, "Carlos Mendes");
    assertEquals(2, fragment.selectedTokens.size());
    // The token input must hold the same two picks as the fragment's token list.
    assertEquals(2, FriendSuggestionsAndSelectorFragment.getPickedTokens(fragment.tokenInput).size());

    View done = find(fragment.navigationBar, "Done");
    done.performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    long[] profiles = shadowOf(activity).getResultIntent().getLongArrayExtra("profiles");
    // Sorted so the check does not depend on the order of the result; 7310001 is Bea and 7319001
    // the preselected page.
    Arrays.sort(profiles);
    assertArrayEquals(new long[] {7310001L, 7319001L}, profiles);
  }

  private static View find(View view, String text) {
    // contentEquals compares any CharSequence, styled text included, by its characters; the search
    // is depth-first and returns the first match, or null when none is found.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
