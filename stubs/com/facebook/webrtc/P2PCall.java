package com.facebook.webrtc;

import com.facebook.webrtc.call.Call;
import com.facebook.webrtc.rtcevent.RtcEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the call engine's one-to-one call (native library): the peer, whether the call is
 * on hold, the remote side's media, the last quality report and the events it received.
 */
public final class P2PCall extends Call {
    public final long peerId;
    public volatile boolean onHold;
    public volatile boolean remoteAudioOn = true;
    public volatile boolean remoteVideoOn;
    public volatile Object lastQualityReport;
    public final List<RtcEvent> events = new CopyOnWriteArrayList<>();

    public P2PCall(long callId, long peerId) {
        super(callId);
        this.peerId = peerId;
    }

    public boolean isRemoteAudioOn() {
        return remoteAudioOn;
    }

    public boolean isRemoteVideoOn() {
        return remoteVideoOn;
    }
}
