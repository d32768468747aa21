package app.feed;


/** Stand-in task of the call engine's core (native library): a message that arrived on a call's data channel. */
public final class DataChannelTask implements Runnable {
    private final WebrtcEngineCore core;
    public final long callId;
    public final String label;
    public final byte[] data;

    public DataChannelTask(WebrtcEngineCore core, long callId, String label, byte[] data) {
        this.core = core;
        this.callId = callId;
        this.label = label;
        this.data = data;
    }

    @Override
    public void run() {
        core.dataMessages.add(label + ":" + new String(data, java.nio.charset.StandardCharsets.UTF_8));
    }
}
