/*
 * Implements every serializer-modifier hook by returning null, whatever type, description,
 * property or serializer it receives. The inner serializer handed to the key, map, array,
 * collection and reference hooks is not passed back. Only modifySerializer and
 * modifyCollectionSerializer are not final, so a subclass can override just those two.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Modifier that provides no serializer for any type.
 */
public class NullSerializerModifier implements SerializerModifier {
    @Override
    public JsonSerializer modifySerializer(SerializerConfig config, JavaType valueType, BeanDescription beanDesc) {
        return null;
    }

    @Override
    public final JsonSerializer modifyKeySerializer(
        SerializerConfig config, KeyType valueType, BeanDescription beanDesc, PropertySerializer property,
        JsonSerializer inner
    ) {
        return null;
    }

    @Override
    public final JsonSerializer modifyMapSerializer(
        SerializerConfig config, MapTypeInfo valueType, BeanDescription beanDesc, JsonSerializer extra,
        PropertySerializer property, JsonSerializer inner
    ) {
        return null;
    }

    @Override
    public final JsonSerializer modifyArraySerializer(
        SerializerConfig config, ArrayTypeInfo valueType, BeanDescription beanDesc, PropertySerializer property,
        JsonSerializer inner
    ) {
        return null;
    }

    @Override
    public JsonSerializer modifyCollectionSerializer(
        SerializerConfig config, CollectionTypeInfo valueType, BeanDescription beanDesc, JsonSerializer extra,
        PropertySerializer property, JsonSerializer inner
    ) {
        return null;
    }

    @Override
    public final JsonSerializer modifyReferenceSerializer(
        SerializerConfig config, ReferenceTypeInfo valueType, BeanDescription beanDesc, PropertySerializer property,
        JsonSerializer inner
    ) {
        return null;
    }
}
