package app.feed;

import com.facebook.fbservice.service.OperationResult;

/** A background-service handler: runs the operations it serves and returns their result. */
public interface SyncControllers {
    OperationResult handleOperation(OperationParams params) throws Exception;
}
