package app.feed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The settings of the perf markers (binding 8998, one per application): one marker in sampleRate
 * is logged, a marker that runs longer than timeout seconds ends as failed, and options are
 * annotated on each marker.
 */
public final class PerfConfig {
    public final AtomicLong sampleRate = new AtomicLong(1);
    public final AtomicLong timeout = new AtomicLong(600);
    public String options = "";
}
