/*
 * Checks the conditional worker that warms the bumper animations. Its enabling gate is on, a
 * session is stored and a connected Wi-Fi network is set up. The worker does not run while the app
 * is in the foreground; it runs in the background. Afterwards the image fetcher holds decoded
 * regular and fullscreen animations but no audio variant. The gate is reset in finally so a
 * failing assertion cannot leave it on.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.facebook.conditionalworker.ConditionalWorkerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BumperAnimationPrefetchWorkerTest {
  private static final long ENABLED_GATE = 284352608341638L;

  @Test
  public void backgroundPassWarmsTheBumperAnimations() {
    GatekeeperStoreImpl.set(ENABLED_GATE, true);
    try {
      Context app = RuntimeEnvironment.getApplication();
      InjectorContext injector = ServiceLocator2.get(app);
      // The worker manager and, below, the image fetcher both come from the same injector, so the
      // decodes the worker causes are visible through the fetcher.
      ConditionalWorkerManager manager = (ConditionalWorkerManager) ServiceLocator2.getService(41183, injector);
      ProfileStore.getInstance(injector).setSession("100", "token", "Ana");
      ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
      shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
          NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
      String name = "LivingRoomBumperAnimationPrefetchConditionalWorkerInfo";

      // With the app in the foreground the worker waits.
      assertFalse(manager.runWorkers(new WorkerRunContext(), true).contains(name));

      // In the background it decodes the fullscreen and the regular bumper (the plain variants).
      assertTrue(manager.runWorkers(new WorkerRunContext(), false).contains(name));
      ImageFetcher2 fetcher = (ImageFetcher2) ServiceLocator2.getService(9105, injector);
      DecodedDocumentImage regular =
          (DecodedDocumentImage) fetcher.getDecoded(Uri.parse("watch_party/bumper_animation_regular.kf"));
      DecodedDocumentImage fullscreen =
          (DecodedDocumentImage) fetcher.getDecoded(Uri.parse("watch_party/bumper_animation_fullscreen.kf"));
      // The canvas heights, 202 and 640, tell the regular document apart from the fullscreen one.
      assertEquals(202, regular.document.canvasHeight);
      assertEquals(640, fullscreen.document.canvasHeight);
      // The audio variant was never decoded, so its lookup returns null.
      assertEquals(null, fetcher.getDecoded(Uri.parse("watch_party/bumper_animation_regular_audio.kf")));
    } finally {
      GatekeeperStoreImpl.set(ENABLED_GATE, null);
    }
  }
}
