package app.feed;

/**
 * Header of one field of a Thrift-style struct: its name, wire type code (2 bool, 6 i16, 8 i32,
 * 10 i64, 11 string or binary, 12 struct, 15 list) and field id.
 */
public final class FieldDescriptor {
    public final String name;
    public final byte type;
    public final short id;

    public FieldDescriptor(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }
}
