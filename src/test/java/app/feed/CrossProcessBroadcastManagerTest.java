/*
 * Checks CrossProcessBroadcastManager's permission and delivery. The permission name is built from
 * the app package. A broadcast sent through the manager reaches a receiver registered through it
 * with the delivered intent's package set to this app. The caller's own Intent still has a null
 * package afterwards, so the package is set on the delivered intent only.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrossProcessBroadcastManagerTest {

  @Test
  public void broadcastsGoOnlyToThisAppAndLeaveTheCallersIntentAlone() {
    Application app = RuntimeEnvironment.getApplication();
    CrossProcessBroadcastManager manager = CrossProcessBroadcastManager.getInstance(ServiceLocator2.get(app));
    assertEquals(app.getPackageName() + ".permission.CROSS_PROCESS_BROADCAST_MANAGER", manager.permission);
    List<String> packages = new ArrayList<>();
    manager.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Records the package of each delivered intent, to compare with the application's own.
        packages.add(intent.getPackage());
      }
    }, new IntentFilter("test.CROSS"), new android.os.Handler(Looper.getMainLooper()));

    Intent intent = new Intent("test.CROSS");
    manager.sendBroadcast(intent);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of(app.getPackageName()), packages);
    assertEquals(null, intent.getPackage());
  }
}
