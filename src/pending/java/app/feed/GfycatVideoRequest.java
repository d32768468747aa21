/*
 * Describes a fetch of one gfycat's API entry, keyed only by its id, with the default request code
 * and a new, empty parameter map on each call.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class GfycatVideoRequest implements GfycatRequestProvider {

    public String gfycatId;

    public GfycatVideoRequest(String gfycatId) {
        this.gfycatId = gfycatId;
    }

    @Override
    public final Integer getRequestCode() {
        return Constants.DEFAULT_REQUEST_CODE;
    }

    @Override
    public final Map getParams() {
        return new HashMap<String, String>();
    }

    /**
     * Builds the request for this gfycat's entry at the gfycat API.
     */
    @Override
    public final RequestBuilder2 buildRequest() {
        // The id is appended as-is as the final path segment; no query parameters are added to the
        // URL.
        return RequestFactory4.forUrl("https://api.gfycat.com/v1/gfycats/" +this.gfycatId)
                .build();
    }
}
