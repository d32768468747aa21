package app.feed;

/**
 * One call of the app's REST API: builds its request from the caller's arguments and turns the
 * answer into the caller's result. {@link ApiMethodRunner} runs it.
 */
public interface ApiMethod {
    ApiRequest buildRequest(Object clientArgs);

    Object parseResponse(Object clientArgs, ApiResponse apiResponse) throws Exception;
}
