package com.facebook.flatbuffers;

import app.feed.FlatBufferBuilder;

/** A model that can write itself as a table into a flat buffer. */
public interface Flattenable {
  /** Writes this object into the builder and returns the offset of its table (0 for nothing). */
  int flatten(FlatBufferBuilder builder);
}
