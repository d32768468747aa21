/*
 * Checks that the pending-replies screen lists each waiting member's name and the item they asked
 * about, joined by a middle dot, by opening the fragment through GroupMemberListsTest.open and
 * comparing its result with a list.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.groupcommerce.pendingreplies.PendingRepliesFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingRepliesFragmentTest {

  @Test
  public void showsWhoWaitsForAReplyAndAboutWhat() throws Exception {
    // List.equals compares element by element, so the two rows must appear in this order, not just
    // both be present.
    assertEquals(List.of("Ben Okafor · Trail shoes, size 9", "Chen Wei · Hydration vest"),
        GroupMemberListsTest.open(new PendingRepliesFragment(), "unused", null));
  }
}
