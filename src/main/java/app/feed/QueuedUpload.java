package app.feed;

import com.facebook.photos.upload.operation.UploadOperation;

/** An upload operation that the upload manager has handed to the operation service, with its future. */
public final class QueuedUpload {
    public final FutureHolder future;
    public final UploadOperation operation;

    public QueuedUpload(OperationFuture future, UploadOperation operation) {
        this.future = new FutureHolder(future);
        this.operation = operation;
    }
}
