package com.facebook.fbservice.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import app.feed.AttachmentUploadErrorCode;

/**
 * A failed service operation, with the code saying why.
 */
public class ServiceException extends Exception implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(55);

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

    /** Reads the fields in the order writeToParcel writes them. */
    public ServiceException(Parcel parcel) {
        super(parcel.readString());
        this.errorCode = (AttachmentUploadErrorCode) parcel.readSerializable();
        this.result = parcel.readParcelable(OperationResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(getMessage());
        parcel.writeSerializable(this.errorCode);
        parcel.writeParcelable(this.result, flags);
    }
}
