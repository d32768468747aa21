package com.facebook.flatbuffers;

/** A flattenable model that may have been read from a flat buffer, at a position of that buffer. */
public interface MutableFlattenable extends Flattenable {
  /** The buffer this object was read from, or null when it was not read from one. */
  MutableFlatBuffer getMutableFlatBuffer();

  /** The position of this object's table in its buffer. */
  int getBufferPosition();
}
