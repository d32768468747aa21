package app.feed;


/** Stand-in task of the call engine's core (native library): the engine names its current call. */
public final class CallIdTask implements Runnable {
    private final WebrtcEngineCore core;
    private final long callId;

    public CallIdTask(WebrtcEngineCore core, long callId) {
        this.core = core;
        this.callId = callId;
    }

    @Override
    public void run() {
        core.currentCallId = callId;
    }
}
