/*
 * A mutable holder whose fields are set one by one. build then passes it to ApiRequest, which
 * copies the parameters, so later changes to the builder do not reach a request already built.
 */
package app.feed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the parts of an {@link ApiRequest}. */
public final class ApiRequestBuilder {
    public String name;
    public String method;
    public String path;
    public Integer outputFormat;
    public boolean anonymous;
    final Map<String, String> parameters = new LinkedHashMap<>();

    public void setParameters(Map<String, String> params) {
        // Replaces the parameters rather than merging them, and keeps the insertion order of
        // params.
        parameters.clear();
        parameters.putAll(params);
    }

    public ApiRequest build() {
        return new ApiRequest(this);
    }
}
