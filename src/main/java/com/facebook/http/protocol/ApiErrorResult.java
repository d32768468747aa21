/*
 * Holds an API error answer in immutable fields, filled either from an ApiErrorBuilder or from a
 * Parcel. newBuilder starts that builder with a code and a message. The Parcel constructor and
 * writeToParcel must keep one order of three ints and six strings, because the parcel does not
 * name its values. stripErrorCodeMarker is a static helper for message text and touches no
 * instance.
 */
package com.facebook.http.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.ApiErrorBuilder;

/**
 * The error the graph API answered a call with: its code and subcode, the message for the
 * developer and for the user, extra data, the raw JSON and the request's id.
 */
public class ApiErrorResult implements Parcelable {
    public final int mErrorCode;
    public final int mErrorSubCode;
    public final String mErrorMessage;
    public final String mErrorUserTitle;
    public final String mErrorUserMessage;
    public final String mErrorData;
    public final String mJsonResponse;
    public final String mRequestId;
    public final int mHttpStatusCode;

    public ApiErrorResult(ApiErrorBuilder builder) {
        this.mErrorCode = builder.errorCode;
        this.mErrorSubCode = builder.errorSubCode;
        this.mErrorMessage = builder.errorMessage;
        this.mErrorUserTitle = builder.errorUserTitle;
        this.mErrorUserMessage = builder.errorUserMessage;
        // The builder's debugInfo becomes mErrorData, so getErrorData returns that debug text.
        this.mErrorData = builder.debugInfo;
        this.mJsonResponse = builder.jsonResponse;
        this.mRequestId = builder.requestId;
        this.mHttpStatusCode = builder.httpStatusCode;
    }

    public ApiErrorResult(Parcel parcel) {
        this.mErrorCode = parcel.readInt();
        this.mErrorSubCode = parcel.readInt();
        this.mErrorMessage = parcel.readString();
        this.mErrorUserTitle = parcel.readString();
        this.mErrorUserMessage = parcel.readString();
        this.mErrorData = parcel.readString();
        this.mJsonResponse = parcel.readString();
        this.mRequestId = parcel.readString();
        // The HTTP status code is written last, so it must be read last.
        this.mHttpStatusCode = parcel.readInt();
    }

    /** A builder of an error with the given code and message. */
    public static ApiErrorBuilder newBuilder(int errorCode, String errorMessage) {
        // Only the code and the message are set here; every other builder field keeps the
        // builder's own default.
        ApiErrorBuilder builder = new ApiErrorBuilder();
        builder.errorCode = errorCode;
        builder.errorMessage = errorMessage;
        return builder;
    }

    public final int getErrorCode() { return mErrorCode; }

    public final String getErrorData() { return mErrorData; }

    /** An API message without the "(#code) " marker the graph API puts before it; null stays null. */
    public static String stripErrorCodeMarker(String message) {
        // Example: for "(#100) Invalid parameter", indexOf(") ") returns 5, and the result is the
        // text from index 7, "Invalid parameter". Since the message starts with "(#", the test end
        // > 0 only rules out -1, and a message with no ") " is returned whole.
        if (message != null && message.startsWith("(#")) {
            int end = message.indexOf(") ");
            if (end > 0) {
                return message.substring(end + 2);
            }
        }
        return message;
    }

    public final String getErrorMessage() { return mErrorMessage; }

    /**
     * Returns the same developer message as getErrorMessage.
     */
    public final String getErrorDescription() { return mErrorMessage; }

    public final String getErrorUserMessage() { return mErrorUserMessage; }

    public final String getRequestId() { return mRequestId; }

    public final int getHttpStatusCode() { return mHttpStatusCode; }

    public final String getJsonBody() { return mJsonResponse; }

    @Override
    public String toString() {
        // Shows only the code, the subcode and the developer message; the user-facing text, the
        // raw JSON and the request id are left out.
        return "ApiErrorResult{code=" + mErrorCode + ", subcode=" + mErrorSubCode + ", message=" + mErrorMessage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Three ints and six strings go out in exactly the order the Parcel constructor reads
        // them.
        parcel.writeInt(mErrorCode);
        parcel.writeInt(mErrorSubCode);
        parcel.writeString(mErrorMessage);
        parcel.writeString(mErrorUserTitle);
        parcel.writeString(mErrorUserMessage);
        parcel.writeString(mErrorData);
        parcel.writeString(mJsonResponse);
        parcel.writeString(mRequestId);
        parcel.writeInt(mHttpStatusCode);
    }

    public static final Creator<ApiErrorResult> CREATOR = new Creator<ApiErrorResult>() {
        @Override
        public ApiErrorResult createFromParcel(Parcel parcel) {
            return new ApiErrorResult(parcel);
        }

        @Override
        public ApiErrorResult[] newArray(int size) {
            return new ApiErrorResult[size];
        }
    };
}
