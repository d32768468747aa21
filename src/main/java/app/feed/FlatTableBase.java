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
}
