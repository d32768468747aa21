package app.feed;

/** Trace events by name and instance key (binding 8677): async sections of the platform's trace. */
public final class TraceEventLogger {
    public void startTrace(String name, int instanceKey, Integer flags) {
        android.os.Trace.beginAsyncSection(name, instanceKey);
    }

    public void endTrace(String name, int instanceKey) {
        android.os.Trace.endAsyncSection(name, instanceKey);
    }
}
