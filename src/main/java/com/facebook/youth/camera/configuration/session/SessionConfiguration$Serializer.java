/*
 * Writes a SessionConfiguration as a JSON object with a single sessionId string field, the same
 * field name its deserializer reads, so output from here can be read back.
 */
package com.facebook.youth.camera.configuration.session;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import com.fasterxml.jackson.databind.JsonSerializer;

public class SessionConfiguration$Serializer extends JsonSerializer {
    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The cast throws ClassCastException for any other object type.
        SessionConfiguration sessionConfiguration = (SessionConfiguration) obj;
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "sessionId", sessionConfiguration.getSessionId());
        jsonGenerator.writeEndObject();
    }
}
