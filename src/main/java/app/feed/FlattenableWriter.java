/*
 * Serializes models into a FlatBufferBuilder and returns each written object's offset, with 0
 * standing for a null model or an empty list. writeFlattenable copies a model's whole backing
 * buffer byte for byte when the model is that buffer's root. Any other model flattens itself.
 * writeFlattenableList flattens each element and then writes a vector of their offsets, and the
 * other methods only forward to these two.
 */
package app.feed;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.MutableFlattenable;

import java.nio.ByteBuffer;
import java.util.List;

public final class FlattenableWriter {
    /**
     * Returns 0 for null. The copy path needs a backing buffer whose root position equals the
     * model's own position; any other model, or one without a backing buffer, goes through its own
     * flatten.
     */
    public static int writeFlattenable(FlatBufferBuilder fBBuilder, MutableFlattenable mutableFlattenable) {
        int offset;
        if (mutableFlattenable == null) {
            return 0;
        }
        if (mutableFlattenable.getMutableFlatBuffer() != null && mutableFlattenable.getMutableFlatBuffer().getByteBuffer() != null) {
            mutableFlattenable.getMutableFlatBuffer().prepareBuffer();
            ByteBuffer byteBuffer = mutableFlattenable.getMutableFlatBuffer().getByteBuffer();
            int rootPosition = FlatBufferUtils.getRootPosition(byteBuffer);
            // The object is the buffer's root, so the whole buffer is copied as it is
            if (mutableFlattenable.getBufferPosition() == rootPosition) {
                // Raw bytes are spliced straight into the builder, so the copy is refused while
                // the builder reports itself nested.
                if (fBBuilder.nested) {
                    throw new AssertionError("FlatBuffers: object serialization must not be nested.");
                }
                int limit = byteBuffer.limit();
                // The builder fills its buffer from the end toward the front, so after room is
                // prepared both the write position and space move down by the copied length.
                FlatBufferBuilder.prep(fBBuilder, limit, 0);
                fBBuilder.buffer.position(fBBuilder.space - limit);
                fBBuilder.space -= limit;
                ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
                // put copies from the current position to the limit, so a nonzero position would
                // drop leading bytes and shift where the root lands.
                if (asReadOnlyBuffer.position() != 0) {
                    throw new IllegalStateException("Expected to be position 0");
                }
                fBBuilder.buffer.put(asReadOnlyBuffer);
                // Offsets count back from the buffer's end: the copy starts at space and its root
                // lies rootPosition bytes further in. Example: capacity 1024, space 924 after
                // copying 100 bytes, rootPosition 12 gives 1024 - 924 - 12 = 88.
                return (fBBuilder.buffer.capacity() - fBBuilder.space) - rootPosition;
            }
        }
        if (mutableFlattenable == null) {
            offset = 0;
        } else {
            offset = mutableFlattenable.flatten(fBBuilder);
        }
        return offset;
    }

    /**
     * Null elements get offset 0 in the vector, and every element must be a Flattenable or the
     * cast throws.
     */
    public static int writeFlattenableList(FlatBufferBuilder fBBuilder, List list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Flattenable flattenable = (Flattenable) list.get(i);
            int i2 = 0;
            if (flattenable != null) {
                i2 = flattenable.flatten(fBBuilder);
            }
            iArr[i] = i2;
        }
        return fBBuilder.createOffsetVector(iArr, true);
    }

    // The names GraphQLStory's flatten writes its child models with.
    public static int writeModel(FlatBufferBuilder fBBuilder, MutableFlattenable model) {
        return writeFlattenable(fBBuilder, model);
    }

    public static int writeModelList(FlatBufferBuilder fBBuilder, List list) {
        return writeFlattenableList(fBBuilder, list);
    }

    // The names GraphQLPage's and GraphQLFeedUnitEdge's flatten use.
    public static int write(FlatBufferBuilder fBBuilder, MutableFlattenable model) {
        return writeFlattenable(fBBuilder, model);
    }

    public static int flatten(FlatBufferBuilder fBBuilder, MutableFlattenable model) {
        return writeFlattenable(fBBuilder, model);
    }

    public static int flattenList(FlatBufferBuilder fBBuilder, List list) {
        return writeFlattenableList(fBBuilder, list);
    }
}
