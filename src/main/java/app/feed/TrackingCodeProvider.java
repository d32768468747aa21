/*
 * Anything that can supply its tracking code as a JSON node.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

public interface TrackingCodeProvider {
    JsonNode getTrackingCode();
}
