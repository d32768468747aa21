/*
 * Per-request counters filled in by ComponentResolver: attempts, matches (passes), non-null hits
 * and failure.
 */
package app.feed;

public final class RequestStats {
    public long startTime;
    public long endTime;
    public int attempts;
    public int passes;
    public int hits;
    public boolean failed;
}
