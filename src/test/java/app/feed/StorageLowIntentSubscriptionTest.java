/*
 * Starts the storage monitor, writes a 1 KB file into the cache directory and sends the
 * low-storage broadcast twice. The first time, with no cleanup gatekeeper value, the file must
 * survive. The second time, with the value set to 3, the file must be deleted. Each run is told
 * apart by the action text in the newest matching marker finished by the performance logger.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;
import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageLowIntentSubscriptionTest {
  private static final long CLEANUP_TYPE = 569783247964523L;

  /**
   * Clears the gatekeeper value after each test so the configured cleanup cannot carry into other
   * tests that share the store.
   */
  @After
  public void clearCleanupType() {
    GatekeeperStoreImpl.set(CLEANUP_TYPE, null);
  }

  @Test
  public void lowStorageClearsTheCacheOnlyWhenACleanupIsConfigured() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The monitor is started before the broadcasts so they are received.
    FBAppsStorageResourceMonitor.getInstance(ServiceLocator2.get(app)).start();
    File cached = new File(app.getCacheDir(), "cached.bin");
    try (FileOutputStream out = new FileOutputStream(cached)) {
      out.write(new byte[1024]);
    }

    // The broadcast is handled through the main looper, so it is idled before the file and marker
    // are checked.
    app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(cached.exists());
    assertTrue(lastMarker().contains("action=4"));

    GatekeeperStoreImpl.set(CLEANUP_TYPE, 3);
    app.sendBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(cached.exists());
    assertTrue(lastMarker().contains("action=2"));
  }

  /**
   * Scans the finished markers from newest to oldest and returns the first one with the prefix.
   * With no match it returns empty text, which fails the contains checks.
   */
  private static String lastMarker() {
    List<String> finished = QuickPerformanceLoggerImpl.getInstance().getFinished();
    for (int i = finished.size() - 1; i >= 0; i--) {
      if (finished.get(i).startsWith("marker 43253769/")) {
        return finished.get(i);
      }
    }
    return "";
  }
}
