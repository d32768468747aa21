package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * Guesses the streaming latency for cloud games (binding 33866); its estimate also goes with cloud
 * gaming requests and events as a header.
 */
public final class StreamingLatencyEstimator implements ExtraHeadersProvider {
    public final ScopedProvider2 scopedProvider;
    /** How old the last network sample may be for the estimate to count. */
    public final long maxAgeMs = 60000L;
    public NetworkSpeedSource networkSpeedSource;

    public StreamingLatencyEstimator(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(3, injector);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (networkSpeedSource != null && networkSpeedSource.getLatencyEstimate() > 0.0) {
            headers.put("x-streaming-latency-ms", String.valueOf((long) networkSpeedSource.getLatencyEstimate()));
        }
        return headers;
    }
}
