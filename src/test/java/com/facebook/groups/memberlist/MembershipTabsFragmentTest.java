/*
 * Opens the member list host for a group from the local graph back end and checks the tabs built
 * from the group's header. It checks their count and titles and the navigation bar coloured with
 * the group's theme. The open helper waits until the activity finishes, or until the pager has an
 * adapter and the bar has a colour that is not white.
 */
package com.facebook.groups.memberlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MembershipTabsFragmentTest {

  /**
   * Reloads the default data on every call so that earlier changes do not carry over. It gives up
   * after 100 rounds of 10 ms and returns the activity in whatever state it reached.
   */
  static GroupMemberListHostingActivity open(String groupId) throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("group_feed_id", groupId);
    GroupMemberListHostingActivity activity =
        Robolectric.buildActivity(GroupMemberListHostingActivity.class, intent).setup().get();
    for (int i = 0; i < 100; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      ViewPager pager = activity.findViewById(R.id.membership_view_pager);
      // A white bar counts as not yet themed, so a group whose theme colour were white would wait
      // all 100 rounds.
      if (activity.isFinishing() || (pager.getAdapter() != null && activity.navigationBar.getBackground() instanceof ColorDrawable
          && ((ColorDrawable) activity.navigationBar.getBackground()).getColor() != Color.WHITE)) {
        break;
      }
      Thread.sleep(10);
    }
    return activity;
  }

  @Test
  public void theGroupsTabsComeFromItsHeaderInItsThemeColour() throws Exception {
    GroupMemberListHostingActivity activity = open("members_g2");
    ViewPager pager = activity.findViewById(R.id.membership_view_pager);
    // members_g2 has trusted members but no one invited: no Invited tab.
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals("Members", pager.getAdapter().getPageTitle(0));
    assertEquals("Trusted", pager.getAdapter().getPageTitle(1));
    assertEquals(Color.parseColor("#AD1457"), ((ColorDrawable) activity.navigationBar.getBackground()).getColor());
  }

  @Test
  public void aGroupTheBackEndDoesNotKnowLeavesTheScreen() throws Exception {
    // The data has no group with this id, so the activity finishes instead of showing tabs; open
    // stops waiting as soon as it sees the activity finishing.
    assertTrue(open("nope").isFinishing());
  }
}
