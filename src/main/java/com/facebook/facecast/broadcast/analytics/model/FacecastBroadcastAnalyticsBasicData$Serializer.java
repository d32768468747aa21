/*
 * Writes the analytics data as one JSON object using the same snake_case keys that the
 * deserializer reads, with the keys in alphabetical order.
 */
package com.facebook.facecast.broadcast.analytics.model;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FacecastBroadcastAnalyticsBasicData$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        FacecastBroadcastAnalyticsBasicData facecastBroadcastAnalyticsBasicData = (FacecastBroadcastAnalyticsBasicData) obj;
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "camera_session_id", facecastBroadcastAnalyticsBasicData.cameraSessionId);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "session_id", facecastBroadcastAnalyticsBasicData.sessionId);
        // Uses the getter, so an unset surface is written as its default value; reading that
        // output back marks the field as explicitly set, so a round trip can change
        // explicitlySetFields but not what the getters return.
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "source_surface", facecastBroadcastAnalyticsBasicData.getSourceSurface());
        JsonGeneratorHelper.writeStringField(jsonGenerator, "source_type", facecastBroadcastAnalyticsBasicData.sourceType);
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "target_type", facecastBroadcastAnalyticsBasicData.getTargetType());
        jsonGenerator.writeEndObject();
    }
}
