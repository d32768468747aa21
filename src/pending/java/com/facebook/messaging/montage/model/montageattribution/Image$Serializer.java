/*
 * Writes an Image as a JSON object with a single string field, name, which is the one field
 * Image$Deserializer reads back.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class Image$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        Image image = (Image) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "name", image.name);
        jsonGenerator.A0B();
    }
}
