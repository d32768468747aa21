/*
 * Wires a call engine core, its holder and a delegator so that callbacks from the WebRTC engine
 * reach the core, then walks one call from start to end. The call starts under id 7 and becomes
 * the current call. Its state changes on connect and on end, and ending removes it from the core's
 * call map. Each assertion reads state right after a delegator callback, so the test relies on the
 * core's executor running work inline.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.webrtc.P2PCall;
import com.facebook.webrtc.WebrtcEngine;

import java.util.Collections;

import org.junit.Test;

public class WebrtcCallTest {

  @Test
  public void engineCallbacksReachTheCoreThroughTheDelegator() throws Exception {
    WebrtcEngineHolder holder = new WebrtcEngineHolder(new WebrtcEngineCore(DirectExecutor.INSTANCE));
    WebrtcDelegatorFactory factory = new WebrtcDelegatorFactory(holder);
    // The engine is built over the factory's delegator and stored in the holder before
    // getEngine(holder) is called below.
    holder.webrtcEngine = new WebrtcEngine(factory.delegator);

    P2PCall call = (P2PCall) new StartCallCallable(null, WebrtcEngineManager.getEngine(holder), 7L, 42L, true, false,
        Collections.emptyList()).call();
    // The started call is stored in the core's map under the call id passed to StartCallCallable.
    assertSame(call, holder.engine.calls.get(7L));
    assertEquals(7L, holder.engine.currentCallId);
    assertEquals("started", call.getState());

    factory.delegator.onCallConnected(call);
    assertEquals("connected", call.getState());
    call.remoteVideoOn = true;
    // The remote video flag is set on the call first; the callback then has to reach the core for
    // isRemoteVideoOn to report it.
    factory.delegator.onRemoteMediaChanged(call);
    assertTrue(call.isRemoteVideoOn());
    factory.delegator.onQualityReport(call, true, 80, 5, 99);
    assertEquals(CallQuality.FAIR, ((CallQualityReport) call.lastQualityReport).quality);

    factory.delegator.onCallEnded(call);
    assertEquals("ended", call.getState());
    assertFalse(holder.engine.calls.containsKey(7L));
  }
}
