package com.facebook.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A finished flat buffer that models are read from. */
public final class MutableFlatBuffer {
  private final ByteBuffer byteBuffer;

  public MutableFlatBuffer(ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
  }

  public ByteBuffer getByteBuffer() {
    return byteBuffer;
  }

  /** Readies the buffer for reading from its start: little-endian, position 0. */
  public void prepareBuffer() {
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    byteBuffer.position(0);
  }
}
