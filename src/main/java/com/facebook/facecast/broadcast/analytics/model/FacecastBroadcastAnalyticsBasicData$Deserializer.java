/*
 * Reads a JSON object into an AnalyticsBasicDataBuilder and then builds the immutable data object
 * from it. The loop walks tokens until END_OBJECT, handles only field-name tokens, and routes each
 * known snake_case key to the matching builder field. The two enum fields are also recorded in the
 * builder's explicitlySetFields, which is what later stops their getters from returning the shared
 * defaults. Any error is passed to a shared handler before the object is built.
 */
package com.facebook.facecast.broadcast.analytics.model;

import app.feed.ComposerContext;
import app.feed.TargetType;
import app.feed.AnalyticsBasicDataBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import app.feed.Preconditions6;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class FacecastBroadcastAnalyticsBasicData$Deserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        AnalyticsBasicDataBuilder analyticsBasicDataBuilder = new AnalyticsBasicDataBuilder();
        try {
            do {
                // START_OBJECT and value tokens are not handled here and fall through to the
                // advance at the bottom of the loop.
                if (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value, so that the read helpers begin at the field's value
                    // rather than at its name.
                    jsonParser.nextToken();
                    switch (fieldName) {
                        case "target_type":
                            analyticsBasicDataBuilder.targetType = (TargetType) JsonGeneratorHelper.readValue(TargetType.class, jsonParser, deserializationContext);
                            Preconditions6.checkNotNull(analyticsBasicDataBuilder.targetType, "targetType");
                            // Recording the name makes getTargetType return this value instead of
                            // the shared default; the string fields are never recorded.
                            analyticsBasicDataBuilder.explicitlySetFields.add("targetType");
                            break;
                        case "source_surface":
                            analyticsBasicDataBuilder.sourceSurface = (ComposerContext) JsonGeneratorHelper.readValue(ComposerContext.class, jsonParser, deserializationContext);
                            Preconditions6.checkNotNull(analyticsBasicDataBuilder.sourceSurface, "sourceSurface");
                            analyticsBasicDataBuilder.explicitlySetFields.add("sourceSurface");
                            break;
                        case "camera_session_id":
                            analyticsBasicDataBuilder.cameraSessionId = JsonGeneratorHelper.readString(jsonParser);
                            Preconditions6.checkNotNull(analyticsBasicDataBuilder.cameraSessionId, "cameraSessionId");
                            break;
                        case "source_type":
                            analyticsBasicDataBuilder.sourceType = JsonGeneratorHelper.readString(jsonParser);
                            Preconditions6.checkNotNull(analyticsBasicDataBuilder.sourceType, "sourceType");
                            break;
                        case "session_id":
                            analyticsBasicDataBuilder.sessionId = JsonGeneratorHelper.readString(jsonParser);
                            Preconditions6.checkNotNull(analyticsBasicDataBuilder.sessionId, "sessionId");
                            break;
                        default:
                            // For an unknown key, skipChildren jumps over a nested object or array
                            // value; for a scalar value it does nothing, and the next advance
                            // moves past it.
                            jsonParser.skipChildren();
                            break;
                    }
                }
            } while (JsonParseStep.advance(jsonParser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            // If handleException returns, the object is still built from whatever the builder
            // holds, and the constructor's checks then apply to the three required strings.
            JsonGeneratorHelper.handleException(FacecastBroadcastAnalyticsBasicData.class, jsonParser, e);
        }
        return new FacecastBroadcastAnalyticsBasicData(analyticsBasicDataBuilder);
    }
}
