/*
 * Returns the whole HTTP response body as a string for DIAL discovery requests. EntityUtils
 * decodes it with the entity's charset, or ISO-8859-1 if none is declared.
 */
package app.feed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

public final class DiscoveryResponseHandler implements ResponseHandler<String> {

    public final DialDiscovery discovery;

    public DiscoveryResponseHandler(DialDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final String handleResponse(HttpResponse httpResponse) throws IOException {
        return EntityUtils.toString(httpResponse.getEntity());
    }
}
