/*
 * Checks that a ReceiverRegistration passes broadcasts to its handleReceive only after its
 * registered flag is set, even though its receiver is attached to the broadcast manager from the
 * start. One broadcast is sent with the flag false and one after setting it. The main looper is
 * idled after each send so delivery happens before the count is checked.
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
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiverRegistrationTest {

  @Test
  public void broadcastsReachTheRegistrationOnlyWhileRegistered() {
    Application app = RuntimeEnvironment.getApplication();
    List<String> received = new ArrayList<>();
    ReceiverRegistration registration = new ReceiverRegistration(app, new IntentFilter("test.ACTION")) {
      @Override
      public void handleReceive(Context context, Intent intent) {
        received.add(intent.getAction());
      }
    };
    // Attaches the registration's own receiver with its own filter through its own manager, so the
    // first broadcast reaches the receiver while the flag still reads false.
    registration.broadcastManager.registerReceiver(registration.receiver, registration.filter, null);

    registration.broadcastManager.sendBroadcast(new Intent("test.ACTION"));
    // Broadcast delivery is queued on the main looper; idling it runs the delivery before the
    // count is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, received.size());

    // The field is set directly, with no second registerReceiver call, so the change from 0 to 1
    // delivery comes from the flag alone.
    registration.registered = true;
    registration.broadcastManager.sendBroadcast(new Intent("test.ACTION"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, received.size());
  }
}
