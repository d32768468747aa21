package app.feed;

import com.facebook.http.protocol.ApiErrorResult;

/** Builder of an ApiErrorResult (see ApiErrorResult.newBuilder). */
public final class ApiErrorBuilder {
    public int errorCode;
    public int errorSubCode;
    public String errorMessage;
    public String errorUserTitle;
    public String errorUserMessage;
    /** Extra data of the error (the cause's text for a response that could not be read). */
    public String debugInfo;
    public String jsonResponse;
    public String requestId;
    public int httpStatusCode;

    public ApiErrorResult build() {
        return new ApiErrorResult(this);
    }
}
