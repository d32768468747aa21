package com.facebook.webrtc;

import app.feed.WebrtcUiInterfaceDelegator;

import java.util.Collection;

/**
 * Stand-in for the maker's native WebRTC engine: no media or network here. Starting a call makes
 * the call and reports it to the UI delegator as started; the output volume is kept.
 */
public final class WebrtcEngine {
    private final WebrtcUiInterfaceDelegator delegator;
    private volatile float outputVolume = -1f;

    public WebrtcEngine(WebrtcUiInterfaceDelegator delegator) {
        this.delegator = delegator;
    }

    public P2PCall startCallWithCallId(long callId, long peerId, String callType, boolean audioEnabled,
            boolean videoEnabled, boolean flagA, boolean flagB, String extra, Object context,
            Collection participants) {
        P2PCall call = new P2PCall(callId, peerId);
        call.remoteVideoOn = videoEnabled;
        delegator.onCallStarted(call, 0, extra, false, callType);
        return call;
    }

    public void notifyOutputVolume(float volume) {
        outputVolume = volume;
    }

    public float getOutputVolume() {
        return outputVolume;
    }
}
