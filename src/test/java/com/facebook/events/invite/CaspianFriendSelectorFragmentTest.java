/*
 * Shows the invite friend selector fragment for one event, with one profile passed in as already
 * chosen. It waits until the fragment has loaded its selected ids, suggestions and invitee tokens.
 * Then it checks which friends are listed, picks two by name and expects done to return exactly
 * two profile ids in a set order.
 */
package com.facebook.events.invite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.feed.ItemSelectable;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CaspianFriendSelectorFragmentTest {

  private static int rowOf(ListView list, String name) {
    for (int i = 0; i < list.getCount(); i++) {
      Object item = list.getItemAtPosition(i);
      if (item != null && name.equals(((ItemSelectable) item).getDisplayName())) {
        return i;
      }
    }
    throw new AssertionError("no row " + name);
  }

  @Test
  public void invitesFriendsOutsideTheEventsInviteStateAndReturnsTheSelection() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    CaspianFriendSelectorFragment fragment = new CaspianFriendSelectorFragment();
    Bundle arguments = new Bundle();
    arguments.putString("event_id", "caspian_event");
    // The profiles argument seeds one id as selected before loading.
    arguments.putLongArray("profiles", new long[] {7310003L});
    fragment.setArguments(arguments);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // All three collections must be filled, and each round idles before a 20 ms sleep, for at most
    // 250 rounds.
    for (int i = 0; i < 250 && (fragment.selectedIds == null || fragment.suggestionIds == null || fragment.inviteeTokens == null); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // One more idle lets the list draw from the data that just arrived.
    shadowOf(Looper.getMainLooper()).idle();

    // The friend who may not be invited is left out; the one already invited can't be picked.
    assertFalse(fragment.inviteeTokens.containsKey("7310006"));
    ListView list = fragment.requireView().findViewById(R.id.friend_selector_list);
    // A header and two suggestions, then a header and the five friends left.
    assertEquals((1 + 2) + (1 + 5), list.getCount());
    // Position 1 is the first suggestion, just after the first header.
    assertEquals("Dana Iwu", ((ItemSelectable) list.getItemAtPosition(1)).getDisplayName());
    list.performItemClick(null, rowOf(list, "Carlos Mendes"), 0);
    list.performItemClick(null, rowOf(list, "Bea Costa"), 0);
    assertEquals(2, fragment.selectedTokens.size());

    fragment.requireView().findViewById(R.id.friend_selector_done_button).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The result array is compared in exact order.
    assertArrayEquals(new long[] {7310003L, 7310001L}, shadowOf(activity).getResultIntent().getLongArrayExtra("profiles"));
  }
}
