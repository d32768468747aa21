package com.facebook.composer.publish.errordetails;

/** What a failed post logs of its error: the error's class, message and code. */
public final class ErrorDetails {
    public final String errorClass;
    public final String message;
    public final String errorCode;

    public ErrorDetails(String errorClass, String message, String errorCode) {
        this.errorClass = errorClass;
        this.message = message;
        this.errorCode = errorCode;
    }
}
