package app.feed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A REST request of the app: its name, HTTP method, path under the API host and parameters. */
public final class ApiRequest {
    public final String name;
    public final String method;
    public final String path;
    public final Map<String, String> parameters;
    public final Integer outputFormat;
    /** Sent without the signed-in user's credentials. */
    public final boolean anonymous;

    ApiRequest(ApiRequestBuilder builder) {
        name = builder.name;
        method = builder.method;
        path = builder.path;
        parameters = Collections.unmodifiableMap(new LinkedHashMap<>(builder.parameters));
        outputFormat = builder.outputFormat;
        anonymous = builder.anonymous;
    }

    public static ApiRequestBuilder newBuilder() {
        return new ApiRequestBuilder();
    }
}
