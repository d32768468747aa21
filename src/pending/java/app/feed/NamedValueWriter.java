/*
 * Writes a type id as a named property beside a value rather than around it. Prefix methods issue
 * only the generator's opening call, and scalars get none. Suffix methods issue the matching
 * closing call, resolve the id from the value through the inherited resolver, and emit it with A01
 * under the stored property name. forProperty rebinds the writer to another serializer context and
 * keeps the resolver and the property name.
 */
package app.feed;

public final class NamedValueWriter extends TypeIdWriterBase {
    /**
     * Key under which every suffix method writes the type id; it is fixed at construction and
     * carried into each copy made by forProperty.
     */
    public final String propertyName;

    public NamedValueWriter(PropertyMeta propertyMeta, SerializerContext serializerContext, String str) {
        super(propertyMeta, serializerContext);
        this.propertyName = str;
    }

    @Override
    public final TypeIdWriter forProperty(SerializerContext serializerContext) {
        // Reuses this writer when the context is unchanged, so repeated calls for the same
        // property allocate nothing.
        if (super.context == serializerContext) {
            return this;
        }
        return new NamedValueWriter(super.idResolver, serializerContext, this.propertyName);
    }

    @Override
    public final void writeTypePrefixForArray(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0D();
    }

    @Override
    public final void writeTypePrefixForObject(Object obj, JsonGenerator jsonGenerator) {
        jsonGenerator.A0E();
    }

    @Override
    public final void writeTypePrefixForScalar(Object obj, JsonGenerator jsonGenerator) {
    }

    @Override
    public final void writeTypeSuffixForArray(Object obj, JsonGenerator jsonGenerator) {
        // The id comes from the runtime value rather than a declared type, and it is written only
        // after A0A, so it follows the array's contents.
        String typeId = super.idResolver.idFromValue(obj);
        jsonGenerator.A0A();
        jsonGenerator.A01(this.propertyName, typeId);
    }

    @Override
    public final void writeTypeSuffixForObject(Object obj, JsonGenerator jsonGenerator) {
        String typeId = super.idResolver.idFromValue(obj);
        jsonGenerator.A0B();
        jsonGenerator.A01(this.propertyName, typeId);
    }

    @Override
    public final void writeTypeSuffixForScalar(Object obj, JsonGenerator jsonGenerator) {
        String typeId = super.idResolver.idFromValue(obj);
        jsonGenerator.A01(this.propertyName, typeId);
    }

    @Override
    public final void writeTypePrefixForScalarWithType(Object obj, JsonGenerator jsonGenerator, Class cls) {
    }

    @Override
    public final void writeCustomTypePrefixForObject(Object obj, JsonGenerator jsonGenerator, String str) {
        jsonGenerator.A0E();
    }

    @Override
    public final void writeCustomTypeSuffixForObject(Object obj, JsonGenerator jsonGenerator, String str) {
        jsonGenerator.A0B();
        jsonGenerator.A01(this.propertyName, str);
    }
}
