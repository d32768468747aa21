package app.feed;

/**
 * A Thrift-style struct that prints itself indented and writes itself to a protocol.
 */
public interface ThriftStruct {
    String prettyPrint(int indent, boolean prettyPrint);

    void writeTo(ProtocolWriter protocol);
}
