package com.facebook.groupcommerce.model;

import X._0nD;
import X._15Q;
import app.feed.JsonSerializerRegistry;
import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class GroupCommerceCategorySerializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        GroupCommerceCategory groupCommerceCategory = (GroupCommerceCategory) obj;
        // A null object produces only the A0C output, and no field is written.
        if (groupCommerceCategory == null) {
            jsonGenerator.A0C();
            return;
        }
        jsonGenerator.A0E();
        // Both fields are always written in this order, null values included.
        JsonGeneratorHelper.writeStringField(jsonGenerator, "name", groupCommerceCategory.name);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "category_id", groupCommerceCategory.categoryID);
        jsonGenerator.A0B();
    }

    static {
        // Registers the serializer once, when this class is first initialized.
        JsonSerializerRegistry.register(GroupCommerceCategory.class, new GroupCommerceCategorySerializer());
    }
}
