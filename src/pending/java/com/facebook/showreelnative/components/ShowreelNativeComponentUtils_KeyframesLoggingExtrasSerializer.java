/*
 * Writes ShowreelNativeComponentUtils$KeyframesLoggingExtras as a JSON object with ids from
 * identifiers and fps_ovr from fpsOverride, the names the matching deserializer reads; a null
 * value gets one generator call instead of an object. The static block registers the serializer
 * once the class is initialized.
 */
package com.facebook.showreelnative.components;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;
import app.feed.JsonSerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ShowreelNativeComponentUtils_KeyframesLoggingExtrasSerializer extends JsonSerializer {
    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void A08(Object value, _0nD jsonGenerator, _15Q serializerProvider) {
        ShowreelNativeComponentUtils$KeyframesLoggingExtras extras = (ShowreelNativeComponentUtils$KeyframesLoggingExtras) value;
        if (extras == null) {
            jsonGenerator.A0C();
            return;
        }
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "ids", extras.identifiers);
        // fpsOverride is written as a number, not a string.
        JsonGeneratorHelper.writeNumberField(jsonGenerator, "fps_ovr", extras.fpsOverride);
        jsonGenerator.A0B();
    }

    static {
        JsonSerializerRegistry.register(ShowreelNativeComponentUtils$KeyframesLoggingExtras.class, new ShowreelNativeComponentUtils_KeyframesLoggingExtrasSerializer());
    }
}
