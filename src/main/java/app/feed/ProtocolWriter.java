package app.feed;

/**
 * Sink that a Thrift-style struct writes itself to: a struct header, then each set field's header
 * and value, then a field stop and the struct end.
 */
public interface ProtocolWriter {
    void writeStructBegin(StructDescriptor struct);

    void writeStructEnd();

    void writeFieldBegin(FieldDescriptor field);

    void writeFieldStop();

    void writeListBegin(ListMetadata list);

    void writeBool(boolean value);

    void writeI16(short value);

    void writeI32(int value);

    void writeI64(long value);

    void writeString(String value);

    void writeBinary(byte[] value);
}
