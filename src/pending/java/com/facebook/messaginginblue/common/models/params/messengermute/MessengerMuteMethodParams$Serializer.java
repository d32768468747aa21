package com.facebook.messaginginblue.common.models.params.messengermute;

import app.feed.JsonGeneratorHelper;
import shared.JsonTokenWriter;
import shared.SerializerContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class MessengerMuteMethodParams$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonTokenWriter jsonGenerator, SerializerContext serializerProvider) {
        MessengerMuteMethodParams messengerMuteMethodParams = (MessengerMuteMethodParams) obj;
        jsonGenerator.writeStartObject();
        // Both fields are always written, a null threadId included, under the names the
        // Deserializer matches.
        JsonGeneratorHelper.writeLongField(jsonGenerator, "muted_until_milli_seconds", messengerMuteMethodParams.mutedUntilMilliSeconds);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "thread_id", messengerMuteMethodParams.threadId);
        jsonGenerator.writeEndObject();
    }
}
