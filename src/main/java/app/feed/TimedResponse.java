/*
 * Records a name and start time at construction, with the response NO_RESPONSE and the end time -1
 * until a caller sets them.
 */
package app.feed;

public abstract class TimedResponse {

    public final String name;

    public ResponseType response;

    public final long startTimestamp;

    public long endTimestamp;

    public TimedResponse(String name) {
        this.endTimestamp = -1;
        this.name = name;
        this.response = ResponseType.NO_RESPONSE;
        this.startTimestamp = System.currentTimeMillis();
    }

    /**
     * Throws while the end time is still -1. A start of 1000 and an end of 1250 give 250; the long
     * difference is cast to int.
     */
    public final int getDurationMs() {
        if (this.endTimestamp == -1) {
            throw new IllegalArgumentException("End timestamp not initialized yet.");
        }
        return (int) (this.endTimestamp - this.startTimestamp);
    }
}
