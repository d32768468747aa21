package app.feed;

/**
 * A Thrift-style struct: writes its set fields to a protocol and prints itself indented. Each
 * struct overrides the one print name that it uses; the others print its public fields through
 * StructUtil.describeStruct.
 */
public interface StructBase {
    void write(ProtocolWriter protocol);

    default void writeTo(ProtocolWriter protocol) {
        write(protocol);
    }

    default String describe(int indent, boolean prettyPrint) {
        return StructUtil.describeStruct(this, indent, prettyPrint);
    }

    default String toIndentedString(int indent, boolean prettyPrint) {
        return describe(indent, prettyPrint);
    }

    default String format(int indent, boolean prettyPrint) {
        return describe(indent, prettyPrint);
    }

    default String toStringWithIndent(int indent, boolean prettyPrint) {
        return describe(indent, prettyPrint);
    }
}
