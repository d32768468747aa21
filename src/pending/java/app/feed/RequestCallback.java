/*
 * Callback given the RequestResult of one completed request.
 */
package app.feed;

public interface RequestCallback {
    void onCompleted(RequestResult requestResult);
}
