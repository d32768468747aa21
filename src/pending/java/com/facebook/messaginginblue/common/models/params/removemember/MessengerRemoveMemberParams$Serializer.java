package com.facebook.messaginginblue.common.models.params.removemember;

import app.feed.JsonGeneratorHelper;
import app.feed.TokenWriter;
import app.feed.WriteContext;

import com.fasterxml.jackson.databind.JsonSerializer;

public class MessengerRemoveMemberParams$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, TokenWriter jsonGenerator, WriteContext serializerProvider) {
        // Writes the same "thread_id" key the deserializer reads. Renaming it on one side alone
        // breaks the round trip.
        MessengerRemoveMemberParams messengerRemoveMemberParams = (MessengerRemoveMemberParams) obj;
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "thread_id", messengerRemoveMemberParams.threadId);
        jsonGenerator.writeEndObject();
    }
}
