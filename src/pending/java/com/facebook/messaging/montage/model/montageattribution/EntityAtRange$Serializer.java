/*
 * Writes an EntityAtRange as a JSON object. The nested entity is written through writeObjectField
 * with the serializer provider, followed by length and offset as integer fields, all under the
 * names EntityAtRange$Deserializer matches.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class EntityAtRange$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        EntityAtRange entityAtRange = (EntityAtRange) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "entity", entityAtRange.entity);
        JsonGeneratorHelper.writeIntField(jsonGenerator, "length", entityAtRange.length);
        JsonGeneratorHelper.writeIntField(jsonGenerator, "offset", entityAtRange.offset);
        jsonGenerator.A0B();
    }
}
