/*
 * Writes an ImageAtRange as a JSON object. entityWithImage goes out under entity_with_image
 * through writeObjectField with the serializer provider, then length and offset follow as int
 * fields, using the names ImageAtRange$Deserializer matches.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class ImageAtRange$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        ImageAtRange imageAtRange = (ImageAtRange) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "entity_with_image", imageAtRange.entityWithImage);
        JsonGeneratorHelper.writeIntField(jsonGenerator, "length", imageAtRange.length);
        JsonGeneratorHelper.writeIntField(jsonGenerator, "offset", imageAtRange.offset);
        jsonGenerator.A0B();
    }
}
