/*
 * Lets Jackson read a WorkUserEvent from JSON by passing the parser's current value text to
 * WorkUserEvent.from, so null or unmatched text becomes the unknown constant.
 */
package com.facebook.workshared.logging;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class WorkUserEvent$Deserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext ctx) throws java.io.IOException {
        return WorkUserEvent.from(jsonParser.getValueAsString());
    }
}
