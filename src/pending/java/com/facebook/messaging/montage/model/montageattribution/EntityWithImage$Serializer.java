/*
 * Writes an EntityWithImage as a JSON object with one field, image, emitted through
 * writeObjectField with the serializer provider; this is the name EntityWithImage$Deserializer
 * reads.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class EntityWithImage$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        EntityWithImage entityWithImage = (EntityWithImage) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "image", entityWithImage.image);
        jsonGenerator.A0B();
    }
}
