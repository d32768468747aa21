/*
 * Checks that ContextReceiverRegistrar shares one platform receiver among keys registered on it
 * and fans each matching broadcast out to them. Registering "a" and "b" with a null second
 * argument yields one entry and adds exactly one receiver to the application. A test.PING
 * broadcast then reaches the ReceiverListener once with both keys, and an action outside the
 * filter reaches nobody.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextReceiverRegistrarTest {

  @Test
  public void oneReceiverPerLooperHandsEachBroadcastToAllItsListeners() {
    Application app = RuntimeEnvironment.getApplication();
    List<Object> delivered = new ArrayList<>();
    // The listener is handed the whole collection of registered keys in one call, and it writes
    // one "key:action" string per key.
    ReceiverListener listener = (Collection listeners, Context context, Intent intent) -> {
      for (Object l : listeners) {
        delivered.add(l + ":" + intent.getAction());
      }
    };
    // Counted first so that the check after registering is relative to whatever the application
    // already holds.
    int receiversBefore = shadowOf(app).getRegisteredReceivers().size();
    ContextReceiverRegistrar registrar =
        new ContextReceiverRegistrar(app, listener, new IntentFilter("test.PING"));
    registrar.register("a", null);
    registrar.register("b", null);
    assertEquals(1, registrar.entries.size());
    assertEquals(receiversBefore + 1, shadowOf(app).getRegisteredReceivers().size());

    app.sendBroadcast(new Intent("test.PING"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("a:test.PING", "b:test.PING"), delivered);

    app.sendBroadcast(new Intent("test.OTHER"));
    shadowOf(Looper.getMainLooper()).idle();
    // Still two entries: test.OTHER is outside the filter, so the listener is not called again.
    assertEquals(2, delivered.size());
  }
}
