/*
 * Static field helpers that the models' Jackson serializers and deserializers call by several
 * names; most names at the bottom of each group only forward to one base method, so changing a
 * base method changes all its aliases. Writers expect the generator to be inside an open object
 * and write a name followed by a value. Readers expect the parser to be on the value's token, and
 * most of them leave it there. Every error helper ends in failParse, which throws.
 */
package app.feed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Field helpers of the models' Jackson serializers and deserializers. Writers leave out a field
 * whose object value is null; readers give null for a JSON null.
 */
public final class JsonGeneratorHelper {
    private JsonGeneratorHelper() {
    }

    /**
     * A null value writes nothing, not even the field name, so readers of the JSON see the field
     * as absent rather than null.
     */
    public static void writeString(JsonGenerator jgen, String name, String value) throws IOException {
        if (value != null) {
            jgen.writeStringField(name, value);
        }
    }

    public static void writeStringField(JsonGenerator jgen, String name, String value) throws IOException {
        writeString(jgen, name, value);
    }

    /**
     * Primitives have no null case, so these always write the field.
     */
    public static void writeBoolean(JsonGenerator jgen, String name, boolean value) throws IOException {
        jgen.writeBooleanField(name, value);
    }

    public static void writeInt(JsonGenerator jgen, String name, int value) throws IOException {
        jgen.writeNumberField(name, value);
    }

    public static void writeIntField(JsonGenerator jgen, String name, int value) throws IOException {
        writeInt(jgen, name, value);
    }

    public static void writeLong(JsonGenerator jgen, String name, long value) throws IOException {
        jgen.writeNumberField(name, value);
    }

    public static void writeLongField(JsonGenerator jgen, String name, long value) throws IOException {
        writeLong(jgen, name, value);
    }

    public static void writeNullableLong(JsonGenerator jgen, String name, Long value) throws IOException {
        if (value != null) {
            writeLong(jgen, name, value);
        }
    }

    /**
     * The number is written from its toString text and goes out unquoted, so a BigDecimal keeps
     * its scale: 1.50 is written as 1.50, not 1.5.
     */
    public static void writeNumberField(JsonGenerator jgen, String name, Number value) throws IOException {
        if (value != null) {
            jgen.writeFieldName(name);
            jgen.writeNumber(value.toString());
        }
    }

    /** Writes a value through the provider's serializer for its type. */
    public static void writeObject(JsonGenerator jgen, SerializerProvider provider, String name, Object value)
            throws IOException {
        // The provider chooses the serializer by the value's runtime class, so a subclass is
        // written with its own serializer.
        if (value != null) {
            jgen.writeFieldName(name);
            provider.defaultSerializeValue(value, jgen);
        }
    }

    public static void writeObjectField(JsonGenerator jgen, SerializerProvider provider, String name, Object value)
            throws IOException {
        writeObject(jgen, provider, name, value);
    }

    /** A value with no provider at hand: enums by name, other simple values as they are. */
    public static void writeObjectField(JsonGenerator jgen, String name, Object value) throws IOException {
        // Enums are written by name(), not toString(), so an overridden toString does not change
        // the JSON. Other values go to the generator's writeObject, which handles simple types
        // itself and needs a codec for anything else.
        if (value != null) {
            jgen.writeFieldName(name);
            if (value instanceof Enum) {
                jgen.writeString(((Enum<?>) value).name());
            } else {
                jgen.writeObject(value);
            }
        }
    }

    public static void writeList(JsonGenerator jgen, SerializerProvider provider, String name, Collection<?> values)
            throws IOException {
        // A null collection writes no field, while an empty one writes "name":[]. Elements are
        // written in the collection's iteration order.
        if (values != null) {
            jgen.writeFieldName(name);
            jgen.writeStartArray();
            for (Object value : values) {
                provider.defaultSerializeValue(value, jgen);
            }
            jgen.writeEndArray();
        }
    }

    public static String readString(JsonParser parser) throws IOException {
        // The parser does not move. For a non-string scalar, Jackson's getValueAsString gives its
        // text, so the number 42 is read as "42".
        return parser.currentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString();
    }

    public static String readText(JsonParser parser) throws IOException {
        return readString(parser);
    }

    /**
     * context.readValue reads from the current token, so the caller must not advance the parser
     * before calling this.
     */
    public static Object readValue(Class<?> type, JsonParser parser, DeserializationContext context) throws IOException {
        return parser.currentToken() == JsonToken.VALUE_NULL ? null : context.readValue(parser, type);
    }

    public static Object readObject(Class<?> type, JsonParser parser, DeserializationContext context) throws IOException {
        return readValue(type, parser, context);
    }

    /** Reads an array whose items are of elementType (through elementDeserializer when one is given). */
    @SuppressWarnings("unchecked")
    public static <T> ImmutableList<T> readList(JsonParser parser, DeserializationContext context, Class<T> elementType,
            JsonDeserializer<T> elementDeserializer) throws IOException {
        // An object is skipped to its END_OBJECT and a scalar is left as it is; either one gives
        // an empty list instead of an error.
        if (parser.currentToken() != JsonToken.START_ARRAY) {
            parser.skipChildren();
            return ImmutableList.of();
        }
        List<T> items = new ArrayList<>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            // JSON null elements are dropped, so [1,null,2] gives [1,2]. ImmutableList.copyOf
            // rejects nulls, so an element deserializer must not return null either.
            if (parser.currentToken() == JsonToken.VALUE_NULL) {
                continue;
            }
            items.add(elementDeserializer != null ? elementDeserializer.deserialize(parser, context)
                    : context.readValue(parser, elementType));
        }
        // The parser is left on the array's END_ARRAY token.
        return ImmutableList.copyOf(items);
    }

    /** A deserializer failed on a field: reported as a mapping failure of the target class. */
    public static void failParse(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        // JsonMappingException records the parser's location, and the cause stays attached. This
        // method never returns normally, so every handle and throw alias below throws as well.
        throw new JsonMappingException(parser, "Failed to deserialize to instance " + type.getSimpleName(), cause);
    }

    public static void handleDeserializationException(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        failParse(type, parser, cause);
    }

    public static void handleException(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        failParse(type, parser, cause);
    }

    public static void handleParseError(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        failParse(type, parser, cause);
    }

    public static void handleParseException(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        failParse(type, parser, cause);
    }

    public static void throwParseError(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        failParse(type, parser, cause);
    }

    public static void throwParseException(Class<?> type, JsonParser parser, Exception cause) throws IOException {
        failParse(type, parser, cause);
    }
}
