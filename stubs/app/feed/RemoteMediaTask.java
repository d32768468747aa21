package app.feed;

import com.facebook.webrtc.P2PCall;

/** Stand-in task of the call engine's core (native library): the remote side turned its video or audio on or off. */
public final class RemoteMediaTask implements Runnable {
    private final WebrtcEngineCore core;
    private final P2PCall call;
    public final boolean remoteVideoOn;
    public final boolean remoteAudioOn;

    public RemoteMediaTask(WebrtcEngineCore core, P2PCall call, boolean remoteVideoOn, boolean remoteAudioOn) {
        this.core = core;
        this.call = call;
        this.remoteVideoOn = remoteVideoOn;
        this.remoteAudioOn = remoteAudioOn;
    }

    @Override
    public void run() {
        call.remoteVideoOn = remoteVideoOn;
        call.remoteAudioOn = remoteAudioOn;
        core.changed(call, null);
    }
}
