/*
 * Writes a GroupCommerceCategory as a JSON object with "name" and then "category_id", passing each
 * value through JsonGeneratorHelper. The static block registers one instance with
 * JsonSerializerRegistry when the class is first initialized.
 */
package com.facebook.groupcommerce.model;

import app.feed.JsonSerializerRegistry;
import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GroupCommerceCategorySerializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The cast throws ClassCastException if any other type is passed in, and a null still
        // passes the cast.
        GroupCommerceCategory groupCommerceCategory = (GroupCommerceCategory) obj;
        // A null object produces only a JSON null, and no field is written.
        if (groupCommerceCategory == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "name", groupCommerceCategory.name);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "category_id", groupCommerceCategory.categoryID);
        jsonGenerator.writeEndObject();
    }

    static {
        // Registration runs once per class load, so the registry holds a single shared instance
        // for this model type.
        JsonSerializerRegistry.register(GroupCommerceCategory.class, new GroupCommerceCategorySerializer());
    }
}
