package app.feed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/** Sorts a failure into an error code: the network, a cancel, or the server's answer. */
public final class FeedErrorClassifier {
    private FeedErrorClassifier() {
    }

    public static AttachmentUploadErrorCode classify(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return AttachmentUploadErrorCode.CONNECTION_FAILURE;
            }
            if (cause instanceof CancellationException) {
                return AttachmentUploadErrorCode.CANCELLED;
            }
        }
        return AttachmentUploadErrorCode.API_ERROR;
    }
}
