/*
 * Shared empty serializer map: every lookup returns null, and adding a serializer returns a new
 * one-entry map, leaving this instance unchanged.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class EmptySerializerMap extends SerializerMap {
    public static final EmptySerializerMap INSTANCE = new EmptySerializerMap();

    @Override
    public final JsonSerializer findSerializer(Class type) {
        return null;
    }

    @Override
    public final SerializerMap withSerializer(Class cls, JsonSerializer serializer) {
        return new SingleSerializerMap(cls, serializer);
    }
}
