package app.feed;

/** A measure of the network's latency in milliseconds (0 or less when none is known). */
public interface NetworkSpeedSource {
    double getLatencyEstimate();
}
