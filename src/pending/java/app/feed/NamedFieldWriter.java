/*
 * Type-id writer that opens an object and writes the id into it as a string field under the
 * configured name. serializeAsField takes the id from the resolver, and serializeAsFieldNamed
 * takes it from the caller. serializeAsElement and serializeNullField only close the object. Each
 * opening call leaves the object open, so it must be paired with a closing call on the same
 * generator.
 */
package app.feed;

/**
 * Writes the type id as a named field at the start of the value's object.
 */
public final class NamedFieldWriter extends FieldWriterBase {
    public final String fieldName;

    public NamedFieldWriter(PropertyMeta vp, SerializerContext type, String fieldName) {
        super(vp, type);
        this.fieldName = fieldName;
    }

    @Override
    public final void serializeAsField(Object bean, JsonGenerator g)
    {
        g.writeStartObject();
        g.writeStringField(this.fieldName, idResolver.typeIdFromObject(bean));
    }

    @Override
    public final void serializeAsElement(Object bean, JsonGenerator g) {
        g.writeEndObject();
    }

    @Override
    public final void serializeAsFieldNamed(Object bean, JsonGenerator g, String name) {
        g.writeStartObject();
        g.writeStringField(this.fieldName, name);
    }

    @Override
    public final void serializeNullField(Object bean, JsonGenerator g, String name) {
        g.writeEndObject();
    }

    @Override
    public final FieldWriterBase withConverter(SerializerContext conv) {
        // When the context is the same, nothing changes and this instance is reused; otherwise the
        // copy keeps the current resolver and field name.
        if (super.context == conv) return this;
        return new NamedFieldWriter(idResolver, conv, fieldName);
    }

    @Override
    public final PropertySerializer withValueType(SerializerContext type) {
        if (super.context == type) return this;
        return new NamedFieldWriter(idResolver, type, fieldName);
    }
}
