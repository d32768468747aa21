/*
 * Opens each group and event member-list fragment against the local back end's default data and
 * compares the texts it shows with the expected names. open() reloads the data, passes a single id
 * argument, and adds the fragment. It then polls the main looper until no "Loading…" text remains
 * and returns the texts collected at that point; collect() gathers them in view-tree order. The
 * same helper serves the error case, where an unknown group id leaves only the error line.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupMemberListsTest {

  /** The texts the fragment shows once the back end has answered (the loading row gone). */
  static List<String> open(Fragment fragment, String key, String value) throws InterruptedException {
    // Reloaded on every open, so each test sees the same members whatever ran before it.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Bundle args = new Bundle();
    args.putString(key, value);
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    List<String> texts = new ArrayList<>();
    // Up to 300 tries, 10 ms apart. The list is rebuilt every round, so only the last snapshot is
    // returned. After the limit, whatever was showing, even the loading row, comes back for the
    // assertion to reject.
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      texts.clear();
      collect(activity.findViewById(android.R.id.content), texts);
      if (!texts.contains("Loading…")) {
        break;
      }
      Thread.sleep(10);
    }
    return texts;
  }

  /**
   * A TextView ends the descent here; only non-text ViewGroups are searched further.
   */
  static void collect(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test
  public void membershipListsTheGroupsMembers() throws Exception {
    // Lists are compared in the order the views appear, so the fragment's row order matters as
    // well as the names.
    assertEquals(List.of("Ana Lima", "Ben Okafor", "Chen Wei"), open(new GroupsMembershipFragment(), "group_feed_id", "g1"));
  }

  @Test
  public void trustedMembersListsOnlyTheTrustedOnes() throws Exception {
    assertEquals(List.of("Ben Okafor"), open(new TrustedMemberListFragment(), "group_feed_id", "g1"));
  }

  @Test
  public void invitedMembersListsTheInvitedPeople() throws Exception {
    assertEquals(List.of("Chen Wei"), open(new com.facebook.groups.memberlist.invited.GroupsInvitedMemberListFragment(), "group_feed_id", "g1"));
  }

  @Test
  public void aGroupTheBackEndDoesNotKnowShowsTheErrorLine() throws Exception {
    // The same fragment with a group id the data lacks must show only the error text, with no
    // loading row left.
    assertEquals(List.of("Couldn't load this list."), open(new TrustedMemberListFragment(), "group_feed_id", "nope"));
  }

  @Test
  public void getTogetherGuestListShowsTheEventsGoingGuests() throws Exception {
    assertEquals(List.of("Ana Lima", "Ben Okafor"), open(new com.facebook.groups.events.GroupGetTogetherGuestListFragment(), "event_id", "e1"));
  }
}
