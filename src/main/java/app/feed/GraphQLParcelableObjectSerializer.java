/*
 * Encodes a TreeJNI model as a self-describing byte stream and decodes it again. Each value starts
 * with a one-byte kind tag, followed by its payload. Trees and lists recurse through writeValue
 * and readValue, so fields may hold nested trees and lists. The two public methods set up the
 * streams and turn IO failures into unchecked exceptions, and the decoder also checks the result's
 * class and type tag.
 */
package app.feed;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a GraphQL tree model as bytes and reads it back: the model class, type tag and type name
 * of each tree, then its field values by key (strings, numbers, booleans, enums, child trees and
 * lists of these).
 */
public final class GraphQLParcelableObjectSerializer {
    /**
     * Kind tags are the first byte of every value and so form the wire format. Renumbering one
     * makes bytes written earlier read as a different kind.
     */
    private static final int NULL = 0;
    private static final int STRING = 1;
    private static final int INT = 2;
    private static final int LONG = 3;
    private static final int DOUBLE = 4;
    private static final int BOOLEAN = 5;
    private static final int TREE = 6;
    private static final int LIST = 7;
    private static final int ENUM = 8;

    public ByteBuffer serializeTreeToByteBuffer(Tree tree) {
        if (!(tree instanceof TreeJNI)) {
            throw new IllegalArgumentException("Not a tree model: " + (tree == null ? null : tree.getClass()));
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            writeValue(out, tree);
            out.flush();
            return ByteBuffer.wrap(bytes.toByteArray());
        } catch (IOException e) {
            // The byte-array stream itself does not fail, so an IOException here comes from
            // writeUTF refusing a string of more than 65535 encoded bytes, such as a long field
            // value.
            throw new IllegalStateException(e);
        }
    }

    /** The tree the bytes hold; null when it is not of modelType or its type tag is not modelHash. */
    public Tree deserializeTreeFromByteBuffer(ByteBuffer buffer, Class<?> modelType, int modelHash) {
        // All remaining bytes are read before decoding, so the buffer's position ends at its limit
        // whatever the outcome.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        try {
            Object value = readValue(new DataInputStream(new ByteArrayInputStream(data)));
            // isInstance is false for null, so bytes that hold a single NULL value also return
            // null.
            if (!modelType.isInstance(value) || ((Tree) value).getTypeTag() != modelHash) {
                return null;
            }
            return (Tree) value;
        } catch (IOException | ClassNotFoundException e) {
            // Truncated data (EOFException), an unknown kind byte or a class name that cannot be
            // loaded all surface as IllegalArgumentException.
            throw new IllegalArgumentException("Bad tree data", e);
        }
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof TreeJNI) {
            TreeJNI tree = (TreeJNI) value;
            out.writeByte(TREE);
            // The class name is stored so that readValue can rebuild the same model class. The
            // type name is written through writeValue, so it may be NULL.
            out.writeUTF(tree.getClass().getName());
            out.writeInt(tree.getTypeTag());
            writeValue(out, tree.getTypeName());
            Map<Integer, Object> fields = tree.getFieldValues();
            out.writeInt(fields.size());
            for (Map.Entry<Integer, Object> field : fields.entrySet()) {
                out.writeInt(field.getKey());
                writeValue(out, field.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.writeByte(LIST);
            out.writeInt(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Boolean) {
            out.writeByte(BOOLEAN);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Number) {
            Number number = (Number) value;
            // Other numbers (as JSON gives them) keep their value as a long when whole.
            if (number.doubleValue() == Math.rint(number.doubleValue()) && !(value instanceof Double) && !(value instanceof Float)) {
                out.writeByte(LONG);
                out.writeLong(number.longValue());
            } else {
                out.writeByte(DOUBLE);
                out.writeDouble(number.doubleValue());
            }
        } else if (value instanceof Enum) {
            out.writeByte(ENUM);
            // getDeclaringClass is used rather than getClass, so a constant with its own body
            // still records its enum type, which Enum.valueOf needs when reading.
            out.writeUTF(((Enum<?>) value).getDeclaringClass().getName());
            out.writeUTF(((Enum<?>) value).name());
        } else {
            // Any other value, a Map included, is stored as its toString and reads back as a
            // String.
            out.writeByte(STRING);
            out.writeUTF(value.toString());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(DataInputStream in) throws IOException, ClassNotFoundException {
        int kind = in.readByte();
        switch (kind) {
            case NULL:
                return null;
            case STRING:
                return in.readUTF();
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case DOUBLE:
                return in.readDouble();
            case BOOLEAN:
                return in.readBoolean();
            case TREE: {
                Class cls = Class.forName(in.readUTF());
                int typeTag = in.readInt();
                // The type name was written by writeValue, so it arrives as a STRING or NULL
                // value.
                String typeName = (String) readValue(in);
                int count = in.readInt();
                Map<Integer, Object> fields = new LinkedHashMap<>();
                for (int i = 0; i < count; i++) {
                    int key = in.readInt();
                    fields.put(key, readValue(in));
                }
                return TreeJNI.create(cls, typeTag, typeName, fields);
            }
            case LIST: {
                int count = in.readInt();
                ImmutableList.Builder<Object> list = ImmutableList.builder();
                for (int i = 0; i < count; i++) {
                    Object item = readValue(in);
                    // ImmutableList takes no null elements, so NULL items are dropped: a written
                    // list [a, null, b] reads back as [a, b], size 2.
                    if (item != null) {
                        list.add(item);
                    }
                }
                return list.build();
            }
            case ENUM:
                // If the loaded enum has no constant of that name, Enum.valueOf throws
                // IllegalArgumentException, and it leaves deserializeTreeFromByteBuffer unwrapped.
                return Enum.valueOf((Class) Class.forName(in.readUTF()), in.readUTF());
            default:
                throw new IOException("Unknown value kind " + kind);
        }
    }
}
