package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;
import java.lang.reflect.Field;

/** Reads one JSON value into one (possibly private final) field of the object being built. */
public class FbJsonField {
    public final Field field;

    protected FbJsonField(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public static FbJsonField jsonField(Field field) {
        return new FbJsonField(field);
    }

    /** A list field of elementType; the field's generic type already names it. */
    public static FbJsonField jsonField(Field field, Class<?> elementType) {
        return new FbJsonField(field);
    }

    /** Reads the parser's current value as the field's declared type and stores it; null leaves primitives at their value. */
    public void deserialize(Object target, JsonParser parser, DeserializationContext context)
            throws IOException {
        Object value =
                parser.currentToken() == JsonToken.VALUE_NULL
                        ? null
                        : context.readValue(
                                parser, context.getTypeFactory().constructType(field.getGenericType()));
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IOException("Can't set " + field, e);
        }
    }
}
