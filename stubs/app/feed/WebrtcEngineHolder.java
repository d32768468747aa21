package app.feed;

/** Stand-in for the call engine's holder (native library): the engine core that the delegator feeds and the engine. */
public final class WebrtcEngineHolder {
    public final WebrtcEngineCore engine;
    public volatile com.facebook.webrtc.WebrtcEngine webrtcEngine;

    public WebrtcEngineHolder(WebrtcEngineCore engine) {
        this.engine = engine;
    }
}
