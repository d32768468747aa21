package app.feed;

import com.facebook.http.protocol.ApiErrorResult;

/** An API call that the server answered with an error; carries the error. */
public class ApiErrorException extends Exception {
    private final ApiErrorResult apiError;

    public ApiErrorException(ApiErrorResult apiError) {
        super(apiError.mErrorMessage);
        this.apiError = apiError;
    }

    public ApiErrorResult getApiError() {
        return apiError;
    }

    public ApiErrorResult getApiErrorResult() {
        return apiError;
    }
}
