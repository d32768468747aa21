package app.feed;

import java.nio.ByteBuffer;

/**
 * A struct in a flat (FlatBuffers-layout) buffer: its fields lie at fixed offsets from position,
 * with no vtable.
 */
public class FlatStructBase {
    public ByteBuffer buffer;
    public int position;
}
