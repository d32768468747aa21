/*
 * Logs one structured rendering reliability event per call, built from the first and last render
 * times, post load and total times, source, rendered feature and an optional multi-share index.
 * The ei field of the JSON loggingData string supplies the debug text.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public final class RenderingReliabilityLogger {
    public ScopedProvider2 provider;

    public RenderingReliabilityLogger(InjectorContext injector) {
        this.provider = new ScopedProvider2(4, injector);
    }

    public final void logRenderingReliability(String loggingData, long firstRenderTime, long lastRenderTime, String source, long loadPostTime, long totalPostTime, Integer multiShareIndex, String renderedFeature) {
        String debugInfoText;
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A03((AnalyticsLogger6) ServiceLocator2.resolve(0, 8610, this.provider), 0);
        // Nothing is parsed, built or logged when A0B returns false.
        if (event.A0B()) {
            try {
                // Invalid JSON makes Jackson throw an IOException, which skips the whole event; a
                // missing ei field gives an empty debug string below.
                JsonNode debugInfo = ((JsonNode) DebugInfoFormatter.getObjectMapper().readValue(loggingData, JsonNode.class)).get("ei");
                if (debugInfo != null) {
                    // textValue gives null when ei is present but is not a JSON string.
                    debugInfoText = debugInfo.textValue();
                } else {
                    debugInfoText = "";
                }
                USLEBaseShape0S0000000 reliabilityEvent = event.A0G("ia_rendering_reliability", 142);
                reliabilityEvent.A0G(debugInfoText, 11);
                reliabilityEvent.A0F(lastRenderTime, 13);
                reliabilityEvent.A0F(firstRenderTime, 12);
                reliabilityEvent.A0G(source, 25);
                reliabilityEvent.A0G(renderedFeature, 221);
                reliabilityEvent.A0F(loadPostTime, 73);
                reliabilityEvent.A0F(totalPostTime, 74);
                // multi_share is attached only when an index is given; index 2 is stored as the
                // long 2 under the key index.
                if (multiShareIndex != null) {
                    StructuredLogParams multiShare = new PrivacyEmptyStyle();
                    multiShare.putLong("index", Long.valueOf(multiShareIndex.intValue()).longValue());
                    reliabilityEvent.A02("multi_share", multiShare);
                }
                reliabilityEvent.A00();
            } catch (IOException e) {
                // Unparseable logging data: the event is not logged
            }
        }
    }
}
