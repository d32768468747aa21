package com.facebook.webrtc;

import com.facebook.webrtc.call.Call;

/** Stand-in for the call engine's group call (native library). */
public final class ConferenceCall extends Call {
    public ConferenceCall(long callId) {
        super(callId);
    }
}
