/*
 * Two-slot serializer lookup by exact class. Adding a serializer builds a new array-backed map and
 * leaves this one unchanged.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * {@link SerializerMap} implementation that holds two type/serializer pairs and converts
 * into an array-backed implementation when another one is added.
 */
public final class TwoTypeSerializerMap extends SerializerMap {
    public final Class typeA;
    public final JsonSerializer serializerA;
    public final Class typeB;
    public final JsonSerializer serializerB;

    public TwoTypeSerializerMap(Class key1, JsonSerializer value1, Class key2, JsonSerializer value2) {
        this.typeA = key1;
        this.serializerA = value1;
        this.typeB = key2;
        this.serializerB = value2;
    }

    @Override
    public final JsonSerializer findSerializer(Class cls) {
        // Classes are compared with ==, so a subclass of typeA does not match, and typeA wins if
        // both keys are the same class.
        if (cls == this.typeA) {
            return this.serializerA;
        }
        if (cls == this.typeB) {
            return this.serializerB;
        }
        return null;
    }

    @Override
    public final SerializerMap withAddedSerializer(Class cls, JsonSerializer jsonSerializer) {
        // The order A, B, then the new pair is kept; since no check is made against typeA or
        // typeB, re-adding one of them puts that class in the array twice.
        SerializerEntry[] serializerEntryArr = new SerializerEntry[]{new SerializerEntry(this.typeA, this.serializerA), new SerializerEntry(this.typeB, this.serializerB), new SerializerEntry(cls, jsonSerializer)};
        return new SerializerMapArray(serializerEntryArr);
    }
}
