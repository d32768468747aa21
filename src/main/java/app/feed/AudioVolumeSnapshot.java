package app.feed;

import java.util.Map;

/** A collected map of values (such as the app's signatures by position), with the source it came from. */
public final class AudioVolumeSnapshot extends InfoResult {
    public final Integer source;

    public AudioVolumeSnapshot(long timestamp, CollectorConfig config, Map values, Integer source) {
        super(timestamp, config, values, null);
        this.source = source;
    }
}
