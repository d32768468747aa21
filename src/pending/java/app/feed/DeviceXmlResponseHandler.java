/*
 * Turns the device-description HTTP response into a string for the SSDP fetch. EntityUtils decodes
 * it with the entity's declared charset, or ISO-8859-1 when none is given.
 */
package app.feed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

public final class DeviceXmlResponseHandler implements ResponseHandler<String> {

    public final SsdpDiscovery discovery;

    public DeviceXmlResponseHandler(SsdpDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final String handleResponse(HttpResponse httpResponse) throws IOException {
        return EntityUtils.toString(httpResponse.getEntity());
    }
}
