/*
 * Checks that one ordinary prefetch under good conditions submits exactly one fetch task.
 * Conditions are an 80% battery, a connected unmetered Wi-Fi network and data saver off, with the
 * good-network limit configured as 1. An executor subclass records every Callable passed to
 * submit, and the count of those records is the result. tearDown clears the three gatekeeper
 * values the test sets.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserPrefetcherTest {

  @After
  public void tearDown() {
    GatekeeperStoreImpl.set(844678333595676L, null);
    GatekeeperStoreImpl.set(844678333530139L, null);
    GatekeeperStoreImpl.set(844678333661213L, null);
  }

  @Test
  public void anOrdinaryPrefetchOnAGoodNetworkKeepsToTheGoodNetworkLimit() {
    Application app = RuntimeEnvironment.getApplication();
    // Cleared so the cache manager singleton is built again for this test's application.
    PrefetchCacheManager.instance = null;
    // A charged battery and an unmetered Wi-Fi network without data saver.
    shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    shadowOf(connectivity).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED);
    GatekeeperStoreImpl.set(844678333595676L, "{}");
    GatekeeperStoreImpl.set(844678333530139L, "{}");
    // Poor-network render, poor-network, good-network render and good-network limits.
    GatekeeperStoreImpl.set(844678333661213L, "[0,0,0,1]");
    List<Callable<?>> fetches = new ArrayList<>();
    // A single-thread pool whose submit records each task before handing it on; the recorded list,
    // not the fetch outcome, is what the test checks.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()) {
      @Override
      public <T> Future<T> submit(Callable<T> task) {
        fetches.add(task);
        return super.submit(task);
      }
    };
    InjectorContext injector = ServiceLocator2.get(app);
    // The recording executor is handed to the prefetcher directly, so every fetch it starts passes
    // through the overridden submit.
    BrowserPrefetcher prefetcher = new BrowserPrefetcher(injector, executor, ExecutorConfig.getInstance(injector));

    // A loopback URL keeps the test from depending on an outside host; the URL is passed both as
    // the target and as the last argument.
    prefetcher.prefetch("http://127.0.0.1:9/page", null, false, "http://127.0.0.1:9/page");
    // shutdownNow stops the worker and interrupts any running fetch; the list already holds every
    // submission made by the call above.
    executor.shutdownNow();
    assertEquals(1, fetches.size());
  }
}
