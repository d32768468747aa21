/*
 * Runs the conditional worker manager with a signed-in session and an active Wi-Fi connection. It
 * checks that the sprouts list fetch worker is skipped in the foreground but runs in the
 * background. It then waits for the worker's listener to store both the sprouts ranking and the
 * server upsell in shared prefs. Finally it checks the ranking's request id, and that the feed
 * composer comes before the groups composer.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackgroundSproutsListFetchWorkerTest {

  @Test
  public void backgroundPassStoresTheServersSproutsRanking() throws InterruptedException {
    Context app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    ConditionalWorkerManager manager = (ConditionalWorkerManager) ServiceLocator2.getService(41183, injector);
    // The session and the connected network are both in place before runWorkers is first called.
    ProfileStore.getInstance(injector).setSession("100", "token", "Ana");
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Robolectric's shadow makes a connected Wi-Fi network the active one.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    // runWorkers reports the workers it ran by name, so this name is what the checks below look
    // for.
    String name = "BackgroundSproutsListFetchWorker";

    // In the foreground it waits; in the background it asks for the ranking of both composers.
    assertFalse(manager.runWorkers(new WorkerRunContext(), true).contains(name));
    // The same manager run in the background must include the worker, showing that the foreground
    // flag alone made the difference.
    assertTrue(manager.runWorkers(new WorkerRunContext(), false).contains(name));

    FbSharedPreferences prefs = SharedPrefsProvider2.getInstance(injector);
    // The listener saves the ranking, then the upsell, on the background executor: wait for both.
    String ranking = null;
    String upsell = null;
    // Polls at most 100 times with 50 ms sleeps, about five seconds, until both keys hold values;
    // the main looper is idled each round for anything posted back to it.
    for (int i = 0; i < 100 && (ranking == null || upsell == null); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      ranking = prefs.getString(InlineSproutsPrefType.SPROUTS_RANKING_INFO.mCacheKey, null);
      upsell = prefs.getString(InlineSproutsPrefType.SPROUTS_SERVER_UPSELL_INFO.mCacheKey, null);
      Thread.sleep(50);
    }
    assertNotNull(ranking);
    // Passing the stored text as the message prints it if the check fails; the request id must
    // come from the local back end's answer.
    assertTrue(ranking, ranking.contains("\"rankerRequestId\":\"workers-sprouts-ranking-1\""));
    // indexOf gives where each composer first appears, so the feed composer must be ranked ahead
    // of the groups composer.
    assertTrue(ranking, ranking.indexOf("UNDIRECTED_FEED_COMPOSER") < ranking.indexOf("UNDIRECTED_GROUPS_COMPOSER"));
    // The upsell is saved after the ranking, so the loop waits until it too is present.
    assertNotNull(upsell);
  }
}
