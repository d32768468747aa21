package app.feed;

import com.facebook.webrtc.WebrtcEngine;

/** Stand-in for the call engine's manager (native library): finds the engine of a holder. */
public final class WebrtcEngineManager {
    public static final String TAG = "WebrtcEngineManager";

    public static WebrtcEngine getEngine(WebrtcEngineHolder holder) {
        return holder.webrtcEngine;
    }
}
