/*
 * Defers a call-start request to the WebrtcEngine. call() invokes startCallWithCallId with the
 * stored ids, media flags and participants plus fixed settings, and returns whatever that method
 * returns.
 */
package app.feed;

import com.facebook.webrtc.WebrtcEngine;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class StartCallCallable implements Callable {
    public final WebrtcEngineManager engine;
    public final WebrtcEngine webrtcEngine;
    public final long peerId;
    public final long callId;
    public final boolean audioEnabled;
    public final boolean videoEnabled;
    public final Collection participants;
    public final boolean flagA;
    public final boolean flagB;
    public final String extra;
    public final String callType;

    /**
     * Takes callId before peerId; for example (m, e, 7, 9, ...) makes startCallWithCallId receive
     * 7 then 9.
     */
    public StartCallCallable(WebrtcEngineManager engine, WebrtcEngine webrtcEngine, long callId, long peerId, boolean audioEnabled, boolean videoEnabled, Collection participants) {
        this.engine = engine;
        this.webrtcEngine = webrtcEngine;
        this.callId = callId;
        this.peerId = peerId;
        // The call type, both boolean flags and the extra string are fixed here and cannot vary
        // per instance, since the fields are final.
        this.callType = "p2p-call-start";
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.flagA = true;
        this.flagB = true;
        this.extra = "";
        this.participants = participants;
    }

    @Override
    public final Object call() {
        return this.webrtcEngine.startCallWithCallId(
            this.callId,
            this.peerId,
            this.callType,
            this.audioEnabled,
            this.videoEnabled,
            this.flagA,
            this.flagB,
            this.extra,
            null,
            this.participants
        );
    }
}
