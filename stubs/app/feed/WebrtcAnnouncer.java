package app.feed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the call engine's listener announcer (native library): it tells the engine core's
 * listeners of a call, on the announcer's executor.
 */
public final class WebrtcAnnouncer {
    public final Executor executor;
    public final WebrtcEngineHolder holder;

    public WebrtcAnnouncer(Executor executor, WebrtcEngineHolder holder) {
        this.executor = executor;
        this.holder = holder;
    }

    public void announce(com.facebook.webrtc.call.Call call) {
        executor.execute(() -> holder.engine.changed(call, null));
    }
}
