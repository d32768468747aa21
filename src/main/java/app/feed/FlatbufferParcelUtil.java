package app.feed;

import android.os.Parcel;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphservice.interfaces.Tree;

import java.nio.ByteBuffer;

/**
 * Parcels a model of the older flat-buffer kind: its class, type tag and its values as the tree
 * serializer writes them. Only tree models are parcelled this way.
 */
public final class FlatbufferParcelUtil {
    private FlatbufferParcelUtil() {
    }

    public static void writeFlatbuffer(Parcel parcel, Flattenable model) {
        if (!(model instanceof Tree)) {
            throw new IllegalArgumentException("Not a tree model: " + model.getClass());
        }
        ByteBuffer buffer = GraphQLParcelableObjectSerializerHolder.get().serializeTreeToByteBuffer((Tree) model);
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        parcel.writeString(model.getClass().getName());
        parcel.writeInt(((Tree) model).getTypeTag());
        parcel.writeByteArray(data);
    }

    public static Object readFlatbuffer(Parcel parcel) {
        String className = parcel.readString();
        int typeTag = parcel.readInt();
        byte[] data = parcel.createByteArray();
        try {
            return GraphQLParcelableObjectSerializerHolder.get().deserializeTreeFromByteBuffer(ByteBuffer.wrap(data), Class.forName(className), typeTag);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unknown model class " + className, e);
        }
    }
}
