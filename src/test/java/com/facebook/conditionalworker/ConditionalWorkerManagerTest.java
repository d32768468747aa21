/*
 * Runs the conditional worker manager three times against changing device state and checks which
 * workers it reports as run. A stub handler for the configuration operation counts fetches instead
 * of reaching a back end. Logged out and offline, nothing runs. Signed in and on Wi-Fi, three
 * named workers run, and the fetch count and the consistency flags show their effects. An
 * immediate third pass runs nothing. The gate the test turns on is cleared in a finally block, so
 * a failing assertion cannot leave it set for other tests.
 */
package com.facebook.conditionalworker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.ConsistencyLoggingFlags;
import app.feed.GatekeeperStoreImpl;
import app.feed.InjectorContext;
import app.feed.ProfileStore;
import app.feed.ServiceLocator2;
import app.feed.WorkerRunContext;

import com.facebook.config.background.impl.ConfigurationConditionalWorkerInfo;
import com.facebook.fbservice.service.OperationResult;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConditionalWorkerManagerTest {

  @Test
  public void dueWorkersRunOnlyWhenTheirConstraintsHold() {
    try {
      runPasses();
    } finally {
      GatekeeperStoreImpl.set(2306131944548671847L, null);
    }
  }

  private void runPasses() {
    Context app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    ConditionalWorkerManager manager = (ConditionalWorkerManager) ServiceLocator2.getService(41183, injector);
    ConfigurationConditionalWorkerInfo configInfo = ConfigurationConditionalWorkerInfo.getInstance(injector);
    // A one-element array lets the lambda below increment a counter, since captured locals must be
    // effectively final.
    int[] fetches = {0};
    // The stub answers the configuration operation with success, so the configuration worker's run
    // completes without a real fetch.
    BlueServiceOperationFactoryProvider.getInstance(injector).registerHandler("configuration", params -> {
      fetches[0]++;
      return OperationResult.forSuccess("ok");
    });
    // The emergency-push refresh's gate is on.
    GatekeeperStoreImpl.set(2306131944548671847L, true);
    ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    // Logged out and offline: the logged-in, connected workers wait.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
    // runWorkers returns the names of the workers it ran; an empty list means every worker was
    // held back by its constraints.
    assertEquals(Collections.emptyList(), manager.runWorkers(new WorkerRunContext(), true));

    // Signed in and online: the configuration fetch, the emergency-push and the sessionless refresh run.
    ProfileStore.getInstance(injector).setSession("100", "token", "Ana");
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    assertEquals(Arrays.asList("ConfigurationConditionalWorkerInfo", "MobileConfigEmergencyPushConditionalWorker",
        "MobileConfigSessionlessConditionalWorkerInfo"),
        manager.runWorkers(new WorkerRunContext(), true));
    // Exactly one fetch shows the configuration operation was used once in this pass.
    assertEquals(1, fetches[0]);
    assertEquals(1, configInfo.activeCount.get());
    ConsistencyLoggingFlags flags = (ConsistencyLoggingFlags) ServiceLocator2.getService(16650, injector);
    // The flags read back the user id "100" set on the session above.
    assertEquals("100", flags.getUserId());
    // At least one emergency-push update shows that worker did its work in this pass.
    assertTrue(flags.getEmergencyPushUpdates() >= 1);

    // Their intervals have not passed yet, so a second pass runs nothing.
    assertEquals(Collections.emptyList(), manager.runWorkers(new WorkerRunContext(), true));
  }
}
