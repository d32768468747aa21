/*
 * Writes models with FlattenableWriter and reads the resulting bytes back by hand in the
 * FlatBuffers layout. The builder fills its buffer from the end, so each returned offset counts
 * from the buffer's end and becomes a position as capacity minus offset; field and string then
 * follow a table's vtable to a slot.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlattenableWriterTest {

  /** A table of (name string in slot 0, count int in slot 2), the way generated models flatten. */
  private static Flattenable row(String name, int count) {
    // The name string is created before startObject, as FlatBuffers allows no nested object to be
    // built while a table is open.
    return builder -> {
      int nameOffset = builder.createString(name);
      builder.startObject(3);
      builder.addOffset(0, nameOffset);
      builder.addInt(2, count);
      return builder.endObject();
    };
  }

  @Test
  public void listOfModelsReadsBackFromTheBuffer() {
    FlatBufferBuilder builder = new FlatBufferBuilder(16); // small, so the buffer has to grow
    int vector = FlattenableWriter.writeFlattenableList(builder,
        Arrays.asList(row("first", 7), null, row("second", 0)));

    ByteBuffer bb = builder.buffer;
    int vectorPos = bb.capacity() - vector;
    // The vector starts with its length, then one 4-byte offset per element, each relative to its
    // own position.
    assertEquals(3, bb.getInt(vectorPos));
    assertEquals(0, bb.getInt(vectorPos + 8)); // the null element
    // Worked: element 0's offset sits at vectorPos + 4 and element 2's at vectorPos + 12; adding
    // the stored value to that position gives each table.
    int first = vectorPos + 4 + bb.getInt(vectorPos + 4);
    int second = vectorPos + 12 + bb.getInt(vectorPos + 12);
    assertEquals("first", string(bb, first, 0));
    assertEquals(7, bb.getInt(first + field(bb, first, 2)));
    assertEquals("second", string(bb, second, 0));
    assertEquals(0, field(bb, second, 2)); // a default value is left out of the table
  }

  @Test
  public void treeModelIsWrittenByItsKeys() {
    GraphQLImage image = TreeJNI.fromJson(JsonParser.parseString(
        "{\"__typename\": \"Image\", \"uri\": \"https://a/b.png\", \"width\": 64}").getAsJsonObject(), GraphQLImage.class);
    FlatBufferBuilder builder = new FlatBufferBuilder();
    ByteBuffer bb = builder.buffer;
    int table = builder.buffer.capacity() - FlattenableWriter.writeModel(builder, image);

    // Slot 0 holds the type name; from slot 3 on, each key's number is followed by its value in
    // the next slot, the width 64 being written as the string "64".
    assertEquals("Image", string(bb, table, 0));
    // keys ascending: "__typename", "uri" (116076), "width" (113126854)
    assertEquals(116076, bb.getInt(table + field(bb, table, 3)));
    assertEquals("https://a/b.png", string(bb, table, 4));
    assertEquals(113126854, bb.getInt(table + field(bb, table, 5)));
    assertEquals("64", string(bb, table, 6));
  }

  /** Distance of a slot's value from its table, 0 when absent. */
  private static int field(ByteBuffer bb, int table, int slot) {
    // A table starts with a signed offset back to its vtable; the vtable's first short is its own
    // size in bytes, and slot entries start 4 bytes in at 2 bytes each. Worked: slot 2's entry is
    // at vtable + 8 and exists only if that size exceeds 8.
    int vtable = table - bb.getInt(table);
    return 4 + 2 * slot < bb.getShort(vtable) ? bb.getShort(vtable + 4 + 2 * slot) : 0;
  }

  private static String string(ByteBuffer bb, int table, int slot) {
    int at = table + field(bb, table, slot);
    // The slot holds an offset to the string relative to itself; the string is a 4-byte length
    // followed by that many UTF-8 bytes.
    at += bb.getInt(at);
    byte[] bytes = new byte[bb.getInt(at)];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = bb.get(at + 4 + i);
    }
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
