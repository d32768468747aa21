package com.facebook.photos.upload.operation;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.UploadInterruptionReason;

/**
 * Why an upload stopped: the reason, whether it was a network error and whether a retry might
 * work. The upload manager reads it from a failed operation's result to pick the retry path.
 */
public class UploadInterruptionCause implements Parcelable {
    public static final Parcelable.Creator<UploadInterruptionCause> CREATOR = new Parcelable.Creator<UploadInterruptionCause>() {
        @Override
        public UploadInterruptionCause createFromParcel(Parcel in) {
            return new UploadInterruptionCause(in);
        }

        @Override
        public UploadInterruptionCause[] newArray(int size) {
            return new UploadInterruptionCause[size];
        }
    };

    public final UploadInterruptionReason reason;
    public final boolean networkError;
    public final boolean retryMightWork;
    public final String errorMessage;

    public UploadInterruptionCause(UploadInterruptionReason reason, boolean networkError, boolean retryMightWork, String errorMessage) {
        this.reason = reason;
        this.networkError = networkError;
        this.retryMightWork = retryMightWork;
        this.errorMessage = errorMessage;
    }

    /** A cause made from an interpretation of what an upload threw. */
    public UploadInterruptionCause(UploadInterruptionCause interpretation) {
        this(interpretation.reason, interpretation.networkError, interpretation.retryMightWork, interpretation.errorMessage);
    }

    public UploadInterruptionCause(Parcel in) {
        this.reason = UploadInterruptionReason.valueOf(in.readString());
        this.networkError = in.readInt() != 0;
        this.retryMightWork = in.readInt() != 0;
        this.errorMessage = in.readString();
    }

    public String getErrorCode() {
        return reason.name();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(reason.name());
        out.writeInt(networkError ? 1 : 0);
        out.writeInt(retryMightWork ? 1 : 0);
        out.writeString(errorMessage);
    }
}
