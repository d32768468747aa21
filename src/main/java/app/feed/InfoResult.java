package app.feed;

/**
 * One value that a device-info collector read, stamped with the time (elapsed since boot) and the
 * collector's configuration; when it could not be read, the value is null and the code says why.
 */
public class InfoResult {
    public final long timestamp;
    public final CollectorConfig config;
    public final Object value;
    public final ResultCode error;

    public InfoResult(long timestamp, CollectorConfig config, Object value, ResultCode error) {
        this.timestamp = timestamp;
        this.config = config;
        this.value = value;
        this.error = error;
    }

    public boolean isError() {
        return error != null;
    }
}
