package app.feed;

/**
 * Value metadata of a field that holds another struct (wire type 12), with the struct's class.
 */
public final class StructMetaData extends FieldValueMetaData {
    public final Class<?> structClass;

    public StructMetaData(Class<?> structClass) {
        super((byte) 12);
        this.structClass = structClass;
    }
}
