/*
 * Converts the JSON value of a trigger's action into an InterstitialTrigger.Action by passing its
 * string form to Action.fromString.
 */
package com.facebook.interstitial.triggers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/** Reads a trigger action from its JSON name (InterstitialTrigger.Action.fromString). */
public class InterstitialTrigger_ActionDeserializer extends JsonDeserializer<InterstitialTrigger.Action> {
    @Override
    public InterstitialTrigger.Action deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // For a JSON null or a non-scalar token the string is null, and fromString receives that
        // null unchanged.
        return InterstitialTrigger.Action.fromString(parser.getValueAsString());
    }
}
