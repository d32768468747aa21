package com.facebook.webrtc.call;

/**
 * Stand-in for the call engine's call (the maker's native WebRTC call library): a call by id, with
 * the state that the engine last reported for it.
 */
public abstract class Call {
    public final long callId;
    public volatile String state = "new";

    protected Call(long callId) {
        this.callId = callId;
    }

    public String getState() {
        return state;
    }
}
