package com.facebook.webrtc.rtcevent;

/** Stand-in for an event the call engine (native library) sends during a call: a name and its payload. */
public final class RtcEvent {
    public final String name;
    public final String payload;

    public RtcEvent(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }
}
