/*
 * Calls the conditional worker manager three times against Robolectric's connectivity shadow and
 * checks when the sessionless config worker runs. While the network is disconnected the worker's
 * name is absent from the run. On the first connected run it is present and the flags' update
 * count rises by exactly one. An immediate second connected run leaves it out again.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.conditionalworker.ConditionalWorkerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionlessConditionalWorkerTest {

  @Test
  public void signedOutOnlinePassRefreshesTheSessionlessConfigs() {
    Context app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    // Both services come from the same injector, so the update count read from flags reflects this
    // manager's runs.
    ConditionalWorkerManager manager = (ConditionalWorkerManager) ServiceLocator2.getService(41183, injector);
    ConsistencyLoggingFlags flags = (ConsistencyLoggingFlags) ServiceLocator2.getService(16650, injector);
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    String name = "MobileConfigSessionlessConditionalWorkerInfo";
    // Baseline; the test checks a rise of exactly one, not an absolute value.
    int before = flags.getConfigUpdates();

    // Offline it waits.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    // The collection runWorkers returns is checked for the worker's name string, so a renamed
    // worker would make this check pass vacuously.
    assertFalse(manager.runWorkers(new WorkerRunContext(), true).contains(name));

    // Online it runs with no one signed in, then waits out its four hours.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    assertTrue(manager.runWorkers(new WorkerRunContext(), false).contains(name));
    assertEquals(before + 1, flags.getConfigUpdates());
    // Straight after its run the worker is still within its waiting period, so its name is absent;
    // the count is not checked again.
    assertFalse(manager.runWorkers(new WorkerRunContext(), false).contains(name));
  }
}
