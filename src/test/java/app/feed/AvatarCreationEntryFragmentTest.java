/*
 * Drives the avatar flow from the loading fragment, using back-end data for a viewer who has no
 * avatar yet. It checks that the flow lands on the creation entry screen, and that the entry
 * screen's "Start from scratch" button opens the editor. The stub data is loaded and published
 * before the loading fragment is added. The default data is loaded and published again in the
 * finally block, so later tests in the same JVM see it.
 */
package app.feed;

import static app.feed.AvatarEditorFragmentTest.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarCreationEntryFragmentTest {

  @Test
  public void aViewerWithNoAvatarStartsOnTheEntryScreenWhoseFirstButtonOpensTheEditor() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    GraphQLService2 service = GraphQLService2.getInstance(ServiceLocator2.get(activity));
    // The stub must be loaded and published before the loading fragment is added, because the
    // fragment starts its fetch as soon as it is committed.
    LocalGraphServer.load("stubs/backend-data-avatar-new.json");
    service.publishWithFullConsistency(null);
    try {
      AvatarLoadingFragment loading = new AvatarLoadingFragment();
      loading.setArguments(new Bundle());
      activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, loading).commitNow();
      // Polls at most 250 times, idling the main looper and sleeping 20 ms each round, so the wait
      // is capped near five seconds; if the entry screen never appears, the cast below fails.
      for (int i = 0; i < 250 && !(current(activity) instanceof AvatarCreationEntryFragment); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      AvatarCreationEntryFragment entry = (AvatarCreationEntryFragment) current(activity);
      assertNotNull(find(entry.contentView, "Make your avatar"));

      // The click's follow-up work runs on the main looper, so the looper is idled before the
      // container's fragment is checked.
      find(entry.contentView, "Start from scratch").performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(current(activity) instanceof AvatarEditorFragment);
    } finally {
      // Restoring and republishing the default data keeps this test's stub out of the static
      // server that other tests share.
      LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
      service.publishWithFullConsistency(null);
    }
  }

  /**
   * Returns the fragment now attached to the activity's content container, or null if there is
   * none.
   */
  private static Fragment current(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }
}
