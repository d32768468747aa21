/*
 * Jackson deserializer that reads a mute request's thread id and mute-until time from a JSON
 * object into a builder, then builds MessengerMuteMethodParams. The loop walks tokens until the
 * object's end, acting only on field-name tokens. Fields missing from the JSON keep the builder's
 * defaults.
 */
package com.facebook.messaginginblue.common.models.params.messengermute;

import shared.DeserializerContext;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import shared.JsonTokenKind;
import shared.JsonTokenReader;
import app.feed.MessengerMuteMethodParamsBuilder;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class MessengerMuteMethodParams$Deserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonTokenReader jsonParser, DeserializerContext deserializationContext) {
        MessengerMuteMethodParamsBuilder messengerMuteMethodParamsBuilder = new MessengerMuteMethodParamsBuilder();
        try {
            do {
                if (jsonParser.getCurrentToken() == JsonTokenKind.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    int fieldIndex = -1;
                    // Names are first matched by their string hash and then confirmed with equals,
                    // so a different name that collides on the hash is not mistaken for a known
                    // field.
                    int hashCode = currentName.hashCode();
                    if (hashCode != -1562235024) {
                        if (hashCode == -1346968552 && currentName.equals("muted_until_milli_seconds")) {
                            fieldIndex = 0;
                        }
                    } else if (currentName.equals("thread_id")) {
                        fieldIndex = 1;
                    }
                    if (fieldIndex == 0) {
                        messengerMuteMethodParamsBuilder.mutedUntilMilliSeconds = jsonParser.getLongValue();
                    } else if (fieldIndex != 1) {
                        // Unknown fields are skipped together with any nested object or array
                        // under them, leaving the parser at the end of that value.
                        jsonParser.skipChildren();
                    } else {
                        messengerMuteMethodParamsBuilder.threadId = JsonGeneratorHelper.readString(jsonParser);
                    }
                }
            } while (JsonParseStep.advance(jsonParser) != JsonTokenKind.END_OBJECT);
        } catch (Exception e) {
            JsonGeneratorHelper.throwParseException(MessengerMuteMethodParams.class, jsonParser, e);
        }
        return new MessengerMuteMethodParams(messengerMuteMethodParamsBuilder);
    }
}
