/*
 * Feeds fake system state through Robolectric and checks two readers: a sticky battery broadcast
 * for BatteryStatusReader, and shadowed network capabilities for NetworkStatusProvider2.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatusReadersTest {

  @Test
  public void readsTheBatteryAndTheConnectionForAReport() {
    Application app = ApplicationProvider.getApplicationContext();
    // Sent sticky, so a later read of ACTION_BATTERY_CHANGED still finds these extras without a
    // receiver registered beforehand.
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 120)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
    BatteryStatus battery = new BatteryStatusReader(ServiceLocator2.get(app)).readBatteryStatus();
    // The level is the fraction EXTRA_LEVEL / EXTRA_SCALE, here 30 / 120 = 0.25, not a percentage.
    assertEquals(0.25f, battery.level, 0.001f);
    // A charging status together with USB power maps to the one combined state CHARGING_USB.
    assertEquals(BatteryChargeState.CHARGING_USB, battery.chargeState);

    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    // Attaching the capabilities to the network the manager reports as active lets the provider
    // see them; Wi-Fi transport plus the internet capability must read as the status "WIFI".
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    assertEquals("WIFI", new NetworkStatusProvider2(app).getStatus().status);
  }
}
