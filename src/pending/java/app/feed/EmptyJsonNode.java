/*
 * Leaf-node base: name and index lookups give null, path gives the shared absent node, and the has
 * checks give false. Typed serialization wraps the plain output in a scalar prefix and suffix.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Base class for nodes without children: lookups by name or index find nothing.
 */
public abstract class EmptyJsonNode extends BaseNode {
    @Override
    public abstract JsonToken2 asToken();

    @Override
    public final JsonNode get(int index) {
        return null;
    }

    @Override
    public final JsonNode get(String fieldName) {
        return null;
    }

    @Override
    public final JsonNode path(String fieldName) {
        // Returning a node instead of null lets chained path calls go on without null checks.
        return AbsentNode.instance;
    }

    @Override
    public final JsonNode findValue(String fieldName) {
        return null;
    }

    @Override
    public final boolean has(String fieldName) {
        return false;
    }

    @Override
    public final boolean hasNonNull(String fieldName) {
        return false;
    }

    @Override
    public String toString() {
        return asText();
    }

    @Override
    public JsonNode deepCopy() {
        // Returns the same instance rather than building a new one.
        return this;
    }

    @Override
    public void serializeWithType(JsonGenerator jgen, SerializerProvider provider, PropertySerializer typeSer) {
        // Prefix, value and suffix must be written in this order so that the type wrapper encloses
        // the value.
        typeSer.writeScalarPrefix(this, jgen);
        serialize(jgen, provider);
        typeSer.writeScalarSuffix(this, jgen);
    }
}
