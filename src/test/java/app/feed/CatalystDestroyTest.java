/*
 * Checks that destroying the bridge instance notifies idle listeners once when a JavaScript call
 * is pending, and marks the native module registry and the turbo module manager destroyed. It also
 * checks that destroy zeroes the JavaScript context pointer, invalidates the hybrid data, stops
 * the JS queue thread and logs the end marker. Teardown runs asynchronously across the queue
 * threads and the main looper, so the test polls up to 200 rounds of 10 ms, about two seconds,
 * before asserting.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.ReactMarker;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalystDestroyTest {

  @Test
  public void destroyTellsTheListenersAndReleasesTheInstanceQueueByQueue() throws Exception {
    // The queue exception handler rethrows as AssertionError so a failure on a queue thread does
    // not pass silently.
    MessageQueueThreads threads = MessageQueueThreads.create(MessageQueueSpecs.createDefault(), e -> { throw new AssertionError(e); });
    CatalystInstanceImpl instance = new CatalystInstanceImpl(new ReactQueueConfiguration(threads));
    TurboModuleManager2 turboModules = new TurboModuleManager2();
    instance.mTurboModuleManagerJSIModule = turboModules;
    AtomicInteger idle = new AtomicInteger();
    instance.addBridgeIdleListener(idle::incrementAndGet);
    // A JavaScript call is still pending, so the listeners hear that the bridge went idle.
    instance.mPendingJSCalls.set(1);

    instance.destroy();
    // Each round idles the main looper, because part of the teardown runs there; the loop stops as
    // soon as the native pointer is zero.
    for (int i = 0; i < 200 && instance.mJavaScriptContextHolder.nativePointer != 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The end marker is logged after the queues are told to quit, so wait for both.
    for (int i = 0; i < 200 && (threads.jsQueue.A01.getThread().isAlive()
        || !ReactMarker.getLoggedMarkers().contains(ReactMarkerId.DESTROY_CATALYST_INSTANCE_END)); i++) {
      Thread.sleep(10);
    }

    // Exactly one idle notification: one pending call, told once.
    assertEquals(1, idle.get());
    assertTrue(instance.mNativeModuleRegistry.instanceDestroyed);
    assertTrue(turboModules.destroyed);
    assertEquals(0L, instance.mJavaScriptContextHolder.nativePointer);
    assertFalse(instance.mHybridData.isValid());
    assertFalse(threads.jsQueue.A01.getThread().isAlive());
    assertTrue(ReactMarker.getLoggedMarkers().contains(ReactMarkerId.DESTROY_CATALYST_INSTANCE_END));
  }
}
