/*
 * Writes ShowreelNativeComponentUtils$DefaultErrorExtra as a JSON object with sess_id from
 * sessionId and dev_yc from yearClassCategory, the names the matching deserializer reads; a null
 * value gets one generator call instead. The static block registers the serializer once the class
 * is initialized.
 */
package com.facebook.showreelnative.components;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;
import app.feed.JsonSerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ShowreelNativeComponentUtils_DefaultErrorExtraSerializer extends JsonSerializer {
    @Override // com.fasterxml.jackson.databind.JsonSerializer
    public final void A08(Object value, _0nD jsonGenerator, _15Q serializerProvider) {
        ShowreelNativeComponentUtils$DefaultErrorExtra extra = (ShowreelNativeComponentUtils$DefaultErrorExtra) value;
        if (extra == null) {
            jsonGenerator.A0C();
            return;
        }
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "sess_id", extra.sessionId);
        // Written through the object writer, so its JSON form follows its own type.
        JsonGeneratorHelper.writeObjectField(jsonGenerator, "dev_yc", extra.yearClassCategory);
        jsonGenerator.A0B();
    }

    static {
        JsonSerializerRegistry.register(ShowreelNativeComponentUtils$DefaultErrorExtra.class, new ShowreelNativeComponentUtils_DefaultErrorExtraSerializer());
    }
}
