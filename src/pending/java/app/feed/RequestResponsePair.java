/*
 * Pairs a GraphRequest with an untyped result. Both fields are final and set once.
 */
package app.feed;

import com.facebook.GraphRequest;

public final class RequestResponsePair {
    public final GraphRequest request;
    public final Object result;

    public RequestResponsePair(GraphRequest request, Object result) {
        this.request = request;
        this.result = result;
    }

}
