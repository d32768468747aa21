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

    public AttachmentUploadErrorCode getErrorCode() {
        return errorCode;
    }
}
