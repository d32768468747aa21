/*
 * Gives the abstract friend selector a concrete subclass and drives it against the friend store.
 * It covers loading, search filtering, toggling picks, the discard prompt on back, and the profile
 * ids returned by done. rowOf finds rows by display name, because row positions change as the
 * filter changes.
 */
package com.facebook.events.friendselector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import X.BaseEventsFriendSelectorFragment;

import app.feed.ItemSelectable;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsFriendSelectorActivityTest {

  /** The first commit has no concrete screen on this base; the test gives it one. */
  public static class PickFriendsActivity extends EventsFriendSelectorActivity {
    /**
     * Each override hands back an existing string resource or a plain base fragment, which is
     * enough for the screen to build.
     */
    @Override
    public BaseEventsFriendSelectorFragment createFriendSelectorFragment() {
      return new BaseEventsFriendSelectorFragment();
    }

    @Override
    public int getDiscardMessageRes() {
      return R.string.friend_selector_discard_prompt_message;
    }

    @Override
    public int getDiscardTitleRes() {
      return R.string.friend_selector_discard_prompt_title;
    }

    @Override
    public int getSearchHintRes() {
      return R.string.friend_selector_dismiss;
    }

    @Override
    public int getTitleRes() {
      return R.string.friend_selector_done;
    }
  }

  /**
   * Linear scan that skips null items and casts the rest to ItemSelectable. An absent name throws
   * AssertionError, so the test fails with the name rather than clicking a bad position.
   */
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
  public void picksFriendsFromTheStoreAsksBeforeDiscardingAndReturnsThePicks() throws InterruptedException {
    ActivityController<PickFriendsActivity> controller = Robolectric.buildActivity(PickFriendsActivity.class).setup();
    PickFriendsActivity activity = controller.get();
    // Up to 250 rounds of idle plus a 20 ms sleep, until the list view exists and holds rows.
    for (int i = 0; i < 250 && (activity.friendListView == null || activity.friendListView.getCount() == 0); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    ListView list = activity.friendListView;
    // The store yields six friends with no filter.
    assertEquals(6, list.getCount());

    activity.searchInput.setText("car");
    // The filter "car" narrows the six rows to one.
    assertEquals(1, list.getCount());
    list.performItemClick(null, rowOf(list, "Carlos Mendes"), 0);
    // Clearing the filter brings back all rows, so positions are looked up again by name.
    activity.searchInput.setText("");
    list.performItemClick(null, rowOf(list, "Bea Costa"), 0);
    // A click toggles a pick: the friend picked under the filter is dropped here and picked again
    // on the next line, leaving two picks.
    list.performItemClick(null, rowOf(list, "Carlos Mendes"), 0);
    list.performItemClick(null, rowOf(list, "Carlos Mendes"), 0);
    assertEquals(2, activity.pendingSelections.size());
    // The bottom bar shows while there are pending picks.
    assertEquals(View.VISIBLE, activity.bottomSlidingContainer.getVisibility());

    // Back with picks asks first; keeping them leaves the screen open.
    activity.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The negative button keeps the picks, so the activity stays open.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    assertFalse(activity.isFinishing());

    activity.findViewById(R.id.friend_selector_result_bar_done).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The returned ids are compared in exact order.
    assertArrayEquals(new long[] {7310002L, 7310001L}, shadowOf(activity).getResultIntent().getLongArrayExtra("profiles"));
  }
}
