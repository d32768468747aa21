/*
 * Hands the text from jsonParser.A0s to WorkSurface.from, so unmatched text yields the unknown
 * constant.
 */
package com.facebook.workshared.logging;

import X._0qG;
import X._16r;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class WorkSurface$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r ctx) {
        return WorkSurface.from(jsonParser.A0s());
    }
}
