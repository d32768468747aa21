package app.feed;

import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadRecords;

/** An upload that stopped part way: why, and the records of the media already uploaded. */
public class PartialUploadException extends Exception {
    public final UploadInterruptionCause mCause;
    public final UploadRecords mUploadRecords;

    public PartialUploadException(UploadInterruptionCause cause, UploadRecords uploadRecords) {
        super(cause == null ? null : cause.getErrorMessage());
        this.mCause = cause;
        this.mUploadRecords = uploadRecords;
    }
}
