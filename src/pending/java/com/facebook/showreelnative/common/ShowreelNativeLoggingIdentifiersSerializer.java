/*
 * Writes ShowreelNativeLoggingIdentifiers as a JSON object with ad_id, video_id, tracking_id and
 * sess_id, in that order; a null value gets one generator call instead of an object. The static
 * block registers this serializer for the class once the class is initialized.
 */
package com.facebook.showreelnative.common;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;
import app.feed.JsonSerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ShowreelNativeLoggingIdentifiersSerializer extends JsonSerializer {
    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void A08(Object value, _0nD jsonGenerator, _15Q serializerProvider) {
        ShowreelNativeLoggingIdentifiers identifiers = (ShowreelNativeLoggingIdentifiers) value;
        if (identifiers == null) {
            jsonGenerator.A0C();
            return;
        }
        jsonGenerator.A0E();
        String adId = identifiers.adId;
        // A missing id is written as the string "null", not a JSON null, so all four keys always
        // appear as strings.
        JsonGeneratorHelper.writeStringField(jsonGenerator, "ad_id", adId == null ? "null" : adId);
        String videoId = identifiers.videoId;
        JsonGeneratorHelper.writeStringField(jsonGenerator, "video_id", videoId == null ? "null" : videoId);
        String trackingId = identifiers.trackingId;
        JsonGeneratorHelper.writeStringField(jsonGenerator, "tracking_id", trackingId == null ? "null" : trackingId);
        String sessionId = identifiers.sessionId;
        JsonGeneratorHelper.writeStringField(jsonGenerator, "sess_id", sessionId == null ? "null" : sessionId);
        jsonGenerator.A0B();
    }

    static {
        JsonSerializerRegistry.register(ShowreelNativeLoggingIdentifiers.class, new ShowreelNativeLoggingIdentifiersSerializer());
    }
}
