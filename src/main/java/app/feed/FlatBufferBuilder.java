package app.feed;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphservice.tree.TreeJNI;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes models into a flat buffer (little-endian, filled from the end towards the start). Strings,
 * vectors and child tables are written first; then a table is opened with startObject, its fields
 * are added by slot, and endObject writes the table's vtable and returns the table's offset.
 * Offsets count from the end of the buffer. Fields holding their default (false, 0, offset 0) are
 * left out of the table.
 */
public final class FlatBufferBuilder {
  public ByteBuffer buffer;
  /** Free bytes left at the front of the buffer. */
  public int space;
  /** True while a table is open. */
  public boolean nested;
  private int[] vtable;
  private int objectStart;

  public FlatBufferBuilder(int initialSize) {
    buffer = ByteBuffer.allocate(Math.max(initialSize, 1)).order(ByteOrder.LITTLE_ENDIAN);
    space = buffer.capacity();
  }

  public FlatBufferBuilder() {
    this(1024);
  }

  /** The offset of the last written byte, counted from the end. */
  public int offset() {
    return buffer.capacity() - space;
  }

  /**
   * Makes room for size bytes to be written after additionalBytes more, with the size bytes aligned
   * to size; the buffer grows (its content kept at the end) when there is not room enough.
   */
  public static void prep(FlatBufferBuilder builder, int size, int additionalBytes) {
    int alignSize = (~(builder.offset() + additionalBytes) + 1) & (size - 1);
    while (builder.space < alignSize + size + additionalBytes) {
      int oldCapacity = builder.buffer.capacity();
      ByteBuffer grown = ByteBuffer.allocate(oldCapacity * 2).order(ByteOrder.LITTLE_ENDIAN);
      ByteBuffer old = builder.buffer.duplicate();
      old.clear();
      grown.position(oldCapacity);
      grown.put(old);
      grown.clear();
      builder.buffer = grown;
      builder.space += oldCapacity;
    }
    for (int i = 0; i < alignSize; i++) {
      builder.buffer.put(--builder.space, (byte) 0);
    }
  }

  private void putOffset(int offset) {
    prep(this, 4, 0);
    space -= 4;
    buffer.putInt(space, offset() - offset);
  }

  private void slot(int slot) {
    vtable[slot] = offset();
  }

  /** Writes a string (UTF-8, zero-terminated, length first); null gives offset 0. */
  public int createString(String value) {
    if (value == null) {
      return 0;
    }
    byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
    prep(this, 4, utf8.length + 1);
    buffer.put(--space, (byte) 0);
    space -= utf8.length;
    for (int i = 0; i < utf8.length; i++) {
      buffer.put(space + i, utf8[i]);
    }
    space -= 4;
    buffer.putInt(space, utf8.length);
    return offset();
  }

  /** Writes a vector of the given offsets (strings or tables); a 0 entry is a null element and needs nullable. */
  public int createOffsetVector(int[] offsets, boolean nullable) {
    prep(this, 4, offsets.length * 4);
    for (int i = offsets.length - 1; i >= 0; i--) {
      if (offsets[i] != 0) {
        putOffset(offsets[i]);
      } else if (nullable) {
        space -= 4;
        buffer.putInt(space, 0);
      } else {
        throw new IllegalArgumentException("FlatBuffers: null element in a vector of non-null elements");
      }
    }
    space -= 4;
    buffer.putInt(space, offsets.length);
    return offset();
  }

  /** Writes a vector of strings; null gives offset 0. */
  public int createStringList(List<String> values) {
    if (values == null) {
      return 0;
    }
    int[] offsets = new int[values.size()];
    for (int i = 0; i < offsets.length; i++) {
      offsets[i] = createString(values.get(i));
    }
    return createOffsetVector(offsets, true);
  }

  /** An enum is written as its constant's name; null gives offset 0. */
  public int createEnum(Enum<?> value) {
    return value == null ? 0 : createString(value.name());
  }

  /** Writes a vector of enum names; null gives offset 0. */
  public int createEnumList(List<? extends Enum<?>> values) {
    if (values == null) {
      return 0;
    }
    int[] offsets = new int[values.size()];
    for (int i = 0; i < offsets.length; i++) {
      offsets[i] = createEnum(values.get(i));
    }
    return createOffsetVector(offsets, true);
  }

  /** Opens a table of numFields slots; tables are not nested (children are written before). */
  public void startObject(int numFields) {
    if (nested) {
      throw new AssertionError("FlatBuffers: object serialization must not be nested.");
    }
    vtable = new int[numFields];
    objectStart = offset();
    nested = true;
  }

  public void addOffset(int slot, int offset) {
    if (offset != 0) {
      putOffset(offset);
      slot(slot);
    }
  }

  public void addBoolean(int slot, boolean value) {
    if (value) {
      prep(this, 1, 0);
      buffer.put(--space, (byte) 1);
      slot(slot);
    }
  }

  public void addInt(int slot, int value) {
    if (value != 0) {
      prep(this, 4, 0);
      space -= 4;
      buffer.putInt(space, value);
      slot(slot);
    }
  }

  public void addLong(int slot, long value) {
    if (value != 0L) {
      prep(this, 8, 0);
      space -= 8;
      buffer.putLong(space, value);
      slot(slot);
    }
  }

  public void addDouble(int slot, double value) {
    if (value != 0.0d) {
      prep(this, 8, 0);
      space -= 8;
      buffer.putDouble(space, value);
      slot(slot);
    }
  }

  private void addShort(int value) {
    prep(this, 2, 0);
    space -= 2;
    buffer.putShort(space, (short) value);
  }

  /**
   * Closes the open table: writes its vtable (vtable size, table size, then each slot's distance from
   * the table start, 0 for absent fields, trailing absent slots dropped) and returns the table's offset.
   */
  public int endObject() {
    if (!nested) {
      throw new AssertionError("FlatBuffers: endObject called without startObject");
    }
    prep(this, 4, 0);
    space -= 4;
    buffer.putInt(space, 0);
    int objectOffset = offset();
    int used = vtable.length;
    while (used > 0 && vtable[used - 1] == 0) {
      used--;
    }
    for (int i = used - 1; i >= 0; i--) {
      addShort(vtable[i] != 0 ? objectOffset - vtable[i] : 0);
    }
    addShort(objectOffset - objectStart);
    addShort((used + 2) * 2);
    buffer.putInt(buffer.capacity() - objectOffset, offset() - objectOffset);
    vtable = null;
    nested = false;
    return objectOffset;
  }

  // The same steps under the names the generated models' flatten methods use.
  public void startTable(int numFields) { startObject(numFields); }

  public int endTable() { return endObject(); }

  public void addReference(int slot, int offset) { addOffset(slot, offset); }

  public int addString(String value) { return createString(value); }

  public int writeString(String value) { return createString(value); }

  public int createStringReference(String value) { return createString(value); }

  public int createStringListReference(List<String> values) { return createStringList(values); }

  public int createList(List<String> values) { return createStringList(values); }

  /** A union member (a story's feed unit...) is written as the table of its type's model; null gives offset 0. */
  public int createUnion(Object member, GraphQLTypeModelResolver resolver) {
    TreeJNI resolved = member instanceof TreeJNI ? resolver.resolve((TreeJNI) member) : null;
    Object model = resolved != null ? resolved : member;
    return model instanceof Flattenable ? ((Flattenable) model).flatten(this) : 0;
  }

  public int createPolymorphic(Object member, GraphQLTypeModelResolver resolver) { return createUnion(member, resolver); }

  public int createReference(Object member, GraphQLTypeModelResolver resolver) { return createUnion(member, resolver); }

  public int createFlattenable(Object member, GraphQLTypeModelResolver resolver) { return createUnion(member, resolver); }

  public int addEnum(Enum<?> value) { return createEnum(value); }

  public int createEnumReference(Enum<?> value) { return createEnum(value); }

  public int createEnumValue(Enum<?> value) { return createEnum(value); }

  public int addEnumValue(Enum<?> value) { return createEnum(value); }

  public int createEnumValueOffset(List<? extends Enum<?>> values) { return createEnumList(values); }

  public int addEnumVector(List<? extends Enum<?>> values) { return createEnumList(values); }

  // The enum-list, number and long writers under the names the feed-unit models call them by.
  public int createEnum(List<? extends Enum<?>> values) { return createEnumList(values); }

  public int writeEnum(Enum<?> value) { return createEnum(value); }

  public void addNumber(int slot, int value) { addInt(slot, value); }

  public void addLongDefault(int slot, long value) { addLong(slot, value); }
}
