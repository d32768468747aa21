/*
 * Runs the single friend selector on the local graph server's default data. The first test checks
 * the list sorted by initial with header rows, that a friend whose timeline takes no posts cannot
 * be picked, and that a filtered pick finishes the activity with that friend as the composer
 * target. The second starts the activity with extras asking for the composer and checks the intent
 * a pick launches.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.lasso.R;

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
public class FriendSingleSelectorFragmentTest {

  /**
   * Polls the condition, idling the main looper and sleeping 10 ms per try, and fails after 5000
   * ms of SystemClock uptime.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = SystemClock.uptimeMillis() + 5000;
    while (!done.getAsBoolean()) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (SystemClock.uptimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      Thread.sleep(10);
    }
  }

  @Test
  public void listsFriendsByInitialSkipsOnesThatCannotBePostedToAndReturnsThePick() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FriendSingleSelectorFragment fragment = new FriendSingleSelectorFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    ListView list = activity.findViewById(R.id.profile_list);

    // Six friends under five initials (B, C, D, E, F): a header row each.
    await(() -> list.getAdapter().getCount() == 11 && fragment.excludedUserIds.contains(7310004L));
    // Five headers and six friends with "D" at position 4 leave room for exactly one friend under
    // B and one under C, so positions 5 and 6 are the two D friends.
    assertEquals("D", list.getAdapter().getItem(4).toString());
    list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);  // Diego Ruiz: his timeline takes no posts
    assertFalse(activity.isFinishing());

    // Typing "bea" narrows the list to one header and Bea Costa, two rows, so position 1 is her.
    fragment.filterInput.setText("bea");
    await(() -> list.getAdapter().getCount() == 2);
    // The view argument is null here; the pick is taken from the position alone.
    list.performItemClick(null, 1, 1);
    assertTrue(activity.isFinishing());
    // A usable pick ends the activity with RESULT_OK and the friend as ComposerTargetData under
    // extra_composer_target_data.
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    ComposerTargetData target = (ComposerTargetData) Shadows.shadowOf(activity).getResultIntent()
        .getSerializableExtra("extra_composer_target_data");
    assertEquals(7310001L, target.targetId);
    assertEquals("Bea Costa", target.targetName);
  }

  @Test
  public void aPickOpensTheComposerForTheFriendWhenAsked() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ServiceLocator2.install(RuntimeEnvironment.getApplication());
    // With these extras a pick opens the composer, handing on the session id and a configuration
    // whose target becomes the picked friend.
    Intent start = new Intent().putExtra("extra_go_to_composer_when_friend_selected", true)
        .putExtra("extra_composer_internal_session_id", "session-1")
        .putExtra("extra_composer_configuration", new ComposerConfigurationBuilder(null, "test").build());
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, start).setup().get();
    FriendSingleSelectorFragment fragment = new FriendSingleSelectorFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    ListView list = activity.findViewById(R.id.profile_list);
    fragment.filterInput.setText("bea");
    await(() -> list.getAdapter().getCount() == 2);
    list.performItemClick(null, 1, 1);

    // The started intent carries the same session id, and its configuration's target is Bea's id
    // 7310001.
    Intent composer = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals("session-1", composer.getStringExtra("extra_composer_internal_session_id"));
    ComposerConfiguration configuration = (ComposerConfiguration) composer.getSerializableExtra("extra_composer_configuration");
    assertEquals(7310001L, configuration.getTargetData().targetId);
  }
}
