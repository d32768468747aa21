package com.facebook.fbservice.service;

import app.feed.AttachmentUploadErrorCode;

/**
 * A failed service operation, with the code saying why.
 */
public class ServiceException extends Exception {
    public final AttachmentUploadErrorCode errorCode;
    /** The failed operation's result (its "result" data says why), or null. */
    public OperationResult result;

    public ServiceException(AttachmentUploadErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * The ServiceException a failure stands for: itself when it is one, else an API error (a
     * connection failure for an I/O error) carrying it in its result.
     */
    public static ServiceException A00(Throwable failure) {
        if (failure instanceof ServiceException) {
            return (ServiceException) failure;
        }
        AttachmentUploadErrorCode code = failure instanceof java.io.IOException
                ? AttachmentUploadErrorCode.CONNECTION_FAILURE : AttachmentUploadErrorCode.API_ERROR;
        ServiceException exception = new ServiceException(code, failure.getMessage());
        exception.result = OperationResult.forError(code, failure);
        return exception;
    }

    public AttachmentUploadErrorCode getErrorCode() {
        return errorCode;
    }
}
