/*
 * Writes a MessengerMuteMethodParams as one flat JSON object holding its mute time and thread id;
 * the params class names this serializer in its JsonSerialize annotation.
 */
package com.facebook.messaginginblue.common.models.params.messengermute;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.io.IOException;

public class MessengerMuteMethodParams$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The object passed in must be a MessengerMuteMethodParams, or this cast throws
        // ClassCastException.
        MessengerMuteMethodParams messengerMuteMethodParams = (MessengerMuteMethodParams) obj;
        jsonGenerator.writeStartObject();
        // Both fields are always written, a null threadId included, under the names the
        // Deserializer matches.
        JsonGeneratorHelper.writeLongField(jsonGenerator, "muted_until_milli_seconds", messengerMuteMethodParams.mutedUntilMilliSeconds);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "thread_id", messengerMuteMethodParams.threadId);
        // Closes the object opened above, so each call emits one complete JSON object.
        jsonGenerator.writeEndObject();
    }
}
