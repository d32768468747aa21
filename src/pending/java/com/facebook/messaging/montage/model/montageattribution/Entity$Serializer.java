/*
 * Writes an Entity as a JSON object with type_name and then url as string fields, the same names
 * Entity$Deserializer matches when reading it back.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class Entity$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        Entity entity = (Entity) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "type_name", entity.typeName);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "url", entity.url);
        jsonGenerator.A0B();
    }
}
