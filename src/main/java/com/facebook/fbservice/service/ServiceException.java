package com.facebook.fbservice.service;

import app.feed.AttachmentUploadErrorCode;

/**
 * A failed service operation, with the code saying why.
 */
public class ServiceException extends Exception {
    public final AttachmentUploadErrorCode errorCode;

    public ServiceException(AttachmentUploadErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public AttachmentUploadErrorCode getErrorCode() {
        return errorCode;
    }
}
