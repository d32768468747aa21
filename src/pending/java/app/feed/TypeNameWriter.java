/*
 * Writes a type id by wrapping each value. Every prefix method issues A0E and writes the id with
 * A0M, and the array and object variants then add A0D or A0E for the value itself. Each suffix
 * issues the closing calls that mirror its prefix, so prefix and suffix must be called in pairs
 * around the value. The id comes from the inherited resolver, except in the custom variants, where
 * the caller supplies it.
 */
package app.feed;

public final class TypeNameWriter extends TypeIdWriterBase {
    public TypeNameWriter(PropertyMeta propertyMeta, SerializerContext serializerContext) {
        super(propertyMeta, serializerContext);
    }

    @Override
    public final TypeIdWriter forProperty(SerializerContext serializerContext) {
        if (super.context == serializerContext) {
            return this;
        }
        // A different context gets a new writer that shares the same resolver.
        return new TypeNameWriter(super.idResolver, serializerContext);
    }

    @Override
    public final void writeTypePrefixForArray(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0E();
        jsonGenerator.A0M(super.idResolver.idFromValue(obj));
        jsonGenerator.A0D();
    }

    @Override
    public final void writeTypePrefixForObject(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0E();
        jsonGenerator.A0M(super.idResolver.idFromValue(obj));
        jsonGenerator.A0E();
    }

    @Override
    public final void writeTypePrefixForScalar(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0E();
        jsonGenerator.A0M(super.idResolver.idFromValue(obj));
    }

    @Override
    public final void writeTypeSuffixForArray(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0A();
        // Array suffix closes with A0A and then A0B, mirroring the prefix's A0E and A0D in reverse
        // order.
        jsonGenerator.A0B();
    }

    @Override
    public final void writeTypeSuffixForObject(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0B();
        // Two A0B calls match the two A0E calls issued by writeTypePrefixForObject.
        jsonGenerator.A0B();
    }

    @Override
    public final void writeTypeSuffixForScalar(Object obj, JsonGenerator jsonGenerator) {
        // Scalars get only the single A0B, which matches the one A0E of writeTypePrefixForScalar
        // or writeTypePrefixForScalarWithType.
        jsonGenerator.A0B();
    }

    @Override
    public final void writeTypePrefixForScalarWithType(Object obj, JsonGenerator jsonGenerator, Class cls) {
        jsonGenerator.A0E();
        // Unlike the other prefixes, this one resolves the id with idFromValueAndType, so the
        // caller's class is handed to the resolver.
        jsonGenerator.A0M(super.idResolver.idFromValueAndType(obj, cls));
    }

    @Override
    public final void writeCustomTypePrefixForObject(Object obj, JsonGenerator jsonGenerator, String str) {
        jsonGenerator.A0E();
        jsonGenerator.A0M(str);
        jsonGenerator.A0E();
    }

    @Override
    public final void writeCustomTypeSuffixForObject(Object obj, JsonGenerator jsonGenerator, String str) {
        // Delegates so that the custom object suffix issues the same two A0B calls as the ordinary
        // one; the supplied id is not needed when closing.
        writeTypeSuffixForObject(obj, jsonGenerator);
    }
}
