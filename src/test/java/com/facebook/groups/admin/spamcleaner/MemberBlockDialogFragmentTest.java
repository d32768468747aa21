/*
 * Shows the member block sheet in a bare activity and confirms a block. The sheet's title text
 * follows the reported-post entry point. The confirm control hands the group and member ids to the
 * callback, and the sheet is then dismissed.
 */
package com.facebook.groups.admin.spamcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.feed.SpamCleanerEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MemberBlockDialogFragmentTest {

  @Test
  public void confirmHandsTheMemberToTheCallbackAndCloses() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    List<String> blocked = new ArrayList<>();
    MemberBlockDialogFragment sheet = MemberBlockDialogFragment.newInstance("g1", "u2", "Ben Ortiz", "c9",
        SpamCleanerEntryPoint.REPORTED_POST, (groupId, memberId) -> blocked.add(groupId + "/" + memberId));
    sheet.show(activity.getSupportFragmentManager(), "block");
    // Idling the main looper runs the pending fragment transaction, so the sheet's view exists
    // before it is read.
    shadowOf(Looper.getMainLooper()).idle();

    // The sheet's root holds a column whose first child is the title and whose third child is the
    // confirm control; the test depends on that order.
    ViewGroup column = (ViewGroup) ((ViewGroup) sheet.getView()).getChildAt(0);
    // The texts follow the entry point: a reported post.
    assertEquals("Block Ben Ortiz for this post?", ((TextView) column.getChildAt(0)).getText().toString());
    column.getChildAt(2).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // The callback ran exactly once, with g1 and u2 joined as g1/u2.
    assertEquals(List.of("g1/u2"), blocked);
    assertFalse(sheet.isAdded());
  }
}
