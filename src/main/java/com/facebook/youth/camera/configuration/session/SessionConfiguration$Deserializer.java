/*
 * Turns a JSON object into a SessionConfiguration: it walks the object's tokens, copies the
 * sessionId string into a SessionConfigurationBuilder, skips every other field with its nested
 * content, and builds the result from that builder, whose constructor checks sessionId again.
 */
package com.facebook.youth.camera.configuration.session;

import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;
import app.feed.Preconditions6;
import app.feed.SessionConfigurationBuilder;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class SessionConfiguration$Deserializer extends JsonDeserializer {
    @Override // com.fasterxml.jackson.databind.JsonDeserializer
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        SessionConfigurationBuilder sessionConfigurationBuilder = new SessionConfigurationBuilder();
        try {
            do {
                if (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    // 65535 marks an unrecognised field; the hash comparison is a cheap filter
                    // before the exact string match sets 0 for sessionId.
                    char c = 65535;
                    if (currentName.hashCode() == 607796817 && currentName.equals("sessionId")) {
                        c = 0;
                    }
                    if (c != 0) {
                        // For an object or array value skipChildren moves past its whole content,
                        // so nested fields are never read as top-level ones; for a scalar value it
                        // does nothing.
                        jsonParser.skipChildren();
                    } else {
                        sessionConfigurationBuilder.sessionId = JsonGeneratorHelper.readString(jsonParser);
                        Preconditions6.checkNotNull(sessionConfigurationBuilder.sessionId, "sessionId");
                    }
                }
            } while (JsonParseStep.advance(jsonParser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            JsonGeneratorHelper.throwParseException(SessionConfiguration.class, jsonParser, e);
        }
        return new SessionConfiguration(sessionConfigurationBuilder);
    }
}
