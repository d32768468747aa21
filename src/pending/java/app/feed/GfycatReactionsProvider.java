/*
 * Builds the request and query parameters for the gfycat populated-reactions endpoint, paging
 * through results with an optional cursor.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request builder for gathering gfycat reactions information.
 */

public final class GfycatReactionsProvider implements GfycatRequestProvider {
    public String cursor = "";

    public GfycatReactionsProvider() {}

    public GfycatReactionsProvider(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public final RequestBuilder2 buildRequest() {
        return RequestFactory4.forUrl("https://api.gfycat.com/v1/reactions/populated").build();
    }

    @Override
    public final Integer getUnsetCount() {
        return Constants.FIRST;
    }

    @Override
    public final Map getQueryParams() {
        Map params = new HashMap();

        // The counts go into the map as the strings "1" and "20".
        params.put("gfyCount", Integer.valueOf(1).toString());
        params.put("tagCount", Integer.valueOf(20).toString());

        // The cursor must be non-null. An empty cursor leaves the parameter out, which is what the
        // no-argument constructor gives.
        if (!cursor.isEmpty()) {
            params.put("cursor", cursor);
        }

        return params;
    }
}
