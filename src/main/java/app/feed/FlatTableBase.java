package app.feed;

import java.nio.ByteBuffer;

/**
 * A table in a flat (FlatBuffers-layout) buffer: position is where the table starts, and its
 * vtable, found by the signed offset stored there, gives each field's offset from position.
 */
public class FlatTableBase {
    public ByteBuffer buffer;
    public int position;

    /** The field's offset from position, or 0 when the table does not hold the field. */
    public final int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The position that the 4-byte relative offset stored at the given position points to. */
    public final int indirect(int at) {
        return at + buffer.getInt(at);
    }

    /** Where the elements of the vector held in the given field start. */
    public final int vector(int fieldOffset) {
        int at = fieldOffset + position;
        return indirect(at) + 4;
    }

    /** How many elements the vector held in the given field has. */
    public final int vectorLength(int fieldOffset) {
        return buffer.getInt(indirect(fieldOffset + position));
    }

    /** The UTF-8 string whose offset is stored at the given position. */
    public final String string(int at) {
        int start = indirect(at);
        int length = buffer.getInt(start);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(start + 4 + i);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
