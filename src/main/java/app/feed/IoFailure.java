package app.feed;

import java.io.IOException;

/** Details about a failed request with an IOException cause. */
public final class IoFailure {
    public final IOException cause;
    public final String requestId;
    public final long elapsedTime;

    /**
     * Creates a summary of a failed I/O request.
     *
     * @param requestId   id of the request
     * @param elapsedTime elapsed time spent trying the request
     * @param cause       description of the error
     */
    public IoFailure(String requestId, long elapsedTime, IOException cause) {
        // Stores the arguments unchecked; elapsedTime keeps whatever unit the caller measured in.
        this.requestId = requestId;
        this.elapsedTime = elapsedTime;
        this.cause = cause;
    }
}
