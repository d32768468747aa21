/*
 * Immutable serializer map that holds exactly one class and its serializer, matched by reference.
 * Adding another serializer returns a two-type map that keeps this pair, and this instance never
 * changes.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class SingleSerializerMap extends SerializerMap {
    public final Class type;
    public final JsonSerializer serializer;

    public SingleSerializerMap(Class type, JsonSerializer serializer) {
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public final JsonSerializer findSerializer(Class type) {
        if (type == this.type) {
            return this.serializer;
        }
        return null;
    }

    @Override
    public final SerializerMap withSerializer(Class cls, JsonSerializer jsonSerializer) {
        return new TwoTypeSerializerMap(this.type, this.serializer, cls, jsonSerializer);
    }
}
