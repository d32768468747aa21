package app.feed;

import com.facebook.webrtc.P2PCall;
import com.facebook.webrtc.rtcevent.RtcEvent;

/** Stand-in task of the call engine's core (native library): an event the engine sent during the call. */
public final class RtcEventTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;
    public final RtcEvent event;

    public RtcEventTask(WebrtcEngineCore core, P2PCall call, RtcEvent event) {
        this.core = core;
        this.call = call;
        this.event = event;
    }

    @Override
    public void run() {
        call.events.add(event);
        core.changed(call, null);
    }
}
