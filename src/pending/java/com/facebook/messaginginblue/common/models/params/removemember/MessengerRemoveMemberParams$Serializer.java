/*
 * Writes a MessengerRemoveMemberParams as a one-field JSON object. Its "thread_id" key matches the
 * name the paired deserializer reads, so the two round-trip.
 */
package com.facebook.messaginginblue.common.models.params.removemember;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.io.IOException;

public class MessengerRemoveMemberParams$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The cast relies on the class annotation routing only MessengerRemoveMemberParams here.
        // Any other object would throw ClassCastException.
        MessengerRemoveMemberParams messengerRemoveMemberParams = (MessengerRemoveMemberParams) obj;
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "thread_id", messengerRemoveMemberParams.threadId);
        jsonGenerator.writeEndObject();
    }
}
