/*
 * Turns a map of query fields into a GraphQL POST request and returns the raw response. getRequest
 * copies doc_id, variables and queryName from the map and adds fixed JSON format and gzip encoding
 * parameters. It sets interactive priority, and a missing key passes a null value on.
 */
package app.feed;

import com.facebook.http.interfaces.RequestPriority;

import java.util.ArrayList;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public final class RelayPrefetcherMethod implements ApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.fbreact.relay.prefetch.RelayPrefetcherMethod";

    @Override
    public final ApiRequest getRequest(Object o) {
        Map map = (Map) o;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("doc_id", (String) map.get("doc_id")));
        arrayList.add(new BasicNameValuePair("variables", (String) map.get("variables")));
        arrayList.add(new BasicNameValuePair("format", "JSON"));
        arrayList.add(new BasicNameValuePair("xhrEncoding", "gzip"));
        ApiRequestBuilder newBuilder = new ApiRequestBuilder();
        newBuilder.queryName = (String) map.get("queryName");
        newBuilder.method = "POST";
        newBuilder.path = "graphql";
        newBuilder.parameters = arrayList;
        newBuilder.responseFlag = Constants.ON;
        newBuilder.setPriority(RequestPriority.INTERACTIVE);
        return newBuilder.build();
    }

    @Override
    public final Object getResult(Object o, ApiResponse apiResponse) {
        // consume is called before returning, and the caller gets the same ApiResponse object
        // back.
        apiResponse.consume();
        return apiResponse;
    }
}
