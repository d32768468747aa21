/*
 * Checks that the receiver, on a nearby-friends settings broadcast, empties the chat context cache
 * and starts the sync operation. Cache and receiver come from the same injector, so the receiver
 * clears the instance the test filled. A handler registered for "sync_chat_context" counts down a
 * latch, and the test waits up to five seconds because the operation may run off the test thread.
 */
package app.feed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatContextSyncReceiverTest {

  @Test
  public void aBroadcastEmptiesTheChatContextsAndStartsTheirSync() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    InjectorContext injector = ServiceLocator2.get(app);
    ChatContextCache cache = (ChatContextCache) injector.getInstance(17192);
    cache.entries.put("u1", "nearby");
    CountDownLatch synced = new CountDownLatch(1);
    BlueServiceOperationFactory.getInstance().registerHandler("sync_chat_context", params -> {
      synced.countDown();
      return OperationResult.forSuccess("synced");
    });

    ChatContextSyncReceiver receiver = (ChatContextSyncReceiver) injector.getInstance(17244);
    receiver.onReceive(app, new Intent("NEARBY_FRIENDS_SETTINGS_CHANGED"));

    assertTrue(cache.entries.isEmpty());
    assertTrue(synced.await(5, TimeUnit.SECONDS));
  }
}
