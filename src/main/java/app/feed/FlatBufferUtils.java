package app.feed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reading helpers for finished flat buffers. */
public final class FlatBufferUtils {
  private FlatBufferUtils() {}

  /** The position of the root table: the buffer starts with its offset from the buffer's position. */
  public static int getRootPosition(ByteBuffer buffer) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return buffer.getInt(buffer.position()) + buffer.position();
  }
}
