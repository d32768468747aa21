/*
 * Reads a JSON object into a MessengerRemoveMemberParams. It keeps only the "thread_id" field and
 * skips every other field along with its nested content. The parser is expected to start inside
 * the object. It advances token by token until END_OBJECT, fills a RemoveMemberParamsBuilder, and
 * passes the builder to the params constructor, which checks threadId again.
 */
package com.facebook.messaginginblue.common.models.params.removemember;

import app.feed.Preconditions6;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import app.feed.TokenReader;
import app.feed.JsonToken2;
import app.feed.ReadContext;
import app.feed.RemoveMemberParamsBuilder;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class MessengerRemoveMemberParams$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(TokenReader jsonParser, ReadContext deserializationContext) {
        RemoveMemberParamsBuilder removeMemberParamsBuilder = new RemoveMemberParamsBuilder();
        try {
            do {
                if (jsonParser.currentToken() == JsonToken2.FIELD_NAME) {
                    String fieldName = jsonParser.currentName();
                    jsonParser.advance();
                    // 65535 marks an unmatched name. The hash test narrows candidates cheaply and
                    // equals confirms the match, so a name with the same hash still falls to the
                    // skip branch.
                    char c = 65535;
                    if (fieldName.hashCode() == -1562235024) {
                        if (fieldName.equals("thread_id")) {
                            c = 0;
                        }
                    }
                    if (c != 0) {
                        jsonParser.skipChildren();
                    } else {
                        String threadId = JsonGeneratorHelper.readString(jsonParser);
                        removeMemberParamsBuilder.threadId = threadId;
                        Preconditions6.checkNotNull(threadId, "threadId");
                    }
                }
            } while (JsonParseStep.readNextToken(jsonParser) != JsonToken2.END_OBJECT);
        } catch (Exception e) {
            // Parse errors go to the helper instead of propagating from here. If the helper
            // returns, the builder is built from whatever was read, and its threadId still faces
            // the constructor's check.
            JsonGeneratorHelper.handleParseException(MessengerRemoveMemberParams.class, jsonParser, e);
        }
        return new MessengerRemoveMemberParams(removeMemberParamsBuilder);
    }
}
