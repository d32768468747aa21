package app.feed;

/**
 * Type of a struct field's value, by wire type code, for the metadata maps of FieldMetaData.
 */
public class FieldValueMetaData {
    public final byte type;

    public FieldValueMetaData(byte type) {
        this.type = type;
    }
}
