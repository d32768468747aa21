/*
 * Checks the NUX that comes before the avatar editor when a config parameter allows its pages.
 * With the parameter set to 2, the flow started from the loading fragment shows the NUX pager
 * first. Pressing Next and then Make my avatar opens the editor and records the NUX as finished in
 * local prefs. The parameter is set in the static gatekeeper store before the flow starts and
 * cleared in the finally block.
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
public class AvatarEditorNuxPagerFragmentTest {

  @Test
  public void theNuxPagesFromTheConfigComeBeforeTheEditorAndItsLastPageOpensIt() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The default data is published so the loading fragment does not get a stub left over from
    // another test.
    GraphQLService2.getInstance(ServiceLocator2.get(activity)).publishWithFullConsistency(null);
    // The NUX shows as many of its pages as this parameter allows (none unless it is set).
    GatekeeperStoreImpl.set(569774657767768L, 2);
    try {
      AvatarLoadingFragment loading = new AvatarLoadingFragment();
      loading.setArguments(new Bundle());
      activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, loading).commitNow();
      // A bounded poll of about five seconds (250 rounds of 20 ms) until the pager is the
      // container's fragment.
      for (int i = 0; i < 250 && !(current(activity) instanceof AvatarEditorNuxPagerFragment); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      AvatarEditorNuxPagerFragment nux = (AvatarEditorNuxPagerFragment) current(activity);
      // The first page's text in the footer shows that the pager starts on its first page.
      assertNotNull(find(nux.footerView, "Meet your avatar"));

      // With two pages allowed, one Next reaches the last page, whose button reads Make my avatar.
      find(nux.footerView, "Next").performClick();
      shadowOf(Looper.getMainLooper()).idle();
      find(nux.footerView, "Make my avatar").performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(current(activity) instanceof AvatarEditorFragment);
      // By the time the editor opens, the NUX_FINISHED flag must already be written to local
      // prefs.
      assertTrue(((LocalPrefs) ServiceLocator2.get(activity).getInstance(24929)).getBoolean(ExperimentParam.NUX_FINISHED));
    } finally {
      // Setting null clears the value set above, so later tests see the parameter unset again.
      GatekeeperStoreImpl.set(569774657767768L, null);
    }
  }

  private static Fragment current(FragmentActivity activity) {
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }
}
