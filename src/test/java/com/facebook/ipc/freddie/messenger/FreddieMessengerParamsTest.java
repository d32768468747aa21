/*
 * Robolectric test that builds FreddieMessengerParams from a builder holding a group thread,
 * logger params, a plugin context and a title, then writes it to a Parcel and reads it back. The
 * copy read back keeps the session id, title, thread id, plugin id and logger mechanism, and it is
 * flagged as resumed.
 */
package com.facebook.ipc.freddie.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.feed.FreddieLoggerParamsBuilder;
import app.feed.FreddieMessengerParamsBuilder;

import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FreddieMessengerParamsTest {
  @Test
  public void paramsReadBackFromAParcelAreTheResumedSession() {
    ThreadKey thread = ThreadKey.forGroupThread(4242L);
    FreddieMessengerParamsBuilder builder = new FreddieMessengerParamsBuilder();
    builder.setThreadKey(thread);
    builder.setLoggerParams(new DefaultFreddieLoggerParams(
        new FreddieLoggerParamsBuilder().setEventName("fb_feed:reply_to_post").setThreadKey(thread).setSurface("feed")));
    builder.pluginContext = new DefaultPluginContext("groups_chatrooms");
    builder.title = "Ride club";
    FreddieMessengerParams params = new FreddieMessengerParams(builder);

    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(params, 0);
    // The read position must be rewound to 0; reading from the end of the written data would find
    // nothing.
    parcel.setDataPosition(0);
    // The params class's loader is passed so the Parcel can resolve the class name it wrote.
    FreddieMessengerParams resumed = parcel.readParcelable(FreddieMessengerParams.class.getClassLoader());
    parcel.recycle();

    // Only the copy read from the Parcel is checked for the resumed flag.
    assertTrue(resumed.isResumed);
    assertEquals(params.sessionId, resumed.sessionId);
    assertEquals("Ride club", resumed.title);
    // The thread id comes from the group thread key built with 4242L.
    assertEquals(4242L, resumed.threadFbId);
    // The mechanism is the event name without its prefix: "fb_feed:reply_to_post" gives
    // "reply_to_post".
    assertEquals("reply_to_post", resumed.loggerParams.getMechanism());
    assertEquals("groups_chatrooms", resumed.getPluginContext().getPluginId());
  }
}
