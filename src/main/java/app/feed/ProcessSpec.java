package app.feed;

/** One of the app's processes that runs a push (MQTT) client: its name and whether its settings are shared across processes. */
public interface ProcessSpec {
    String getName();

    boolean isMultiProc();
}
