/*
 * Writes and reads one tree model in a parcel through the helper's static routines. A leading int
 * of 1 marks the inline form, and any other leading int goes to the helper's generic reader.
 */
package shared;

import app.feed.TreeParcelHelper;

import android.os.Parcel;

import com.facebook.graphservice.interfaces.Tree;

/**
 * Parcels one GraphQL tree model: -1 for none, 3 and its flat buffer for an invalid older model,
 * else 1, its header (class and type tag) and its gzipped bytes.
 */
public final class TreeParcelReader extends TreeParcelHelper {
    public static final TreeParcelReader INSTANCE = new TreeParcelReader();

    private TreeParcelReader() {
    }

    @Override
    public final Object readFromParcel(Parcel parcel, int qplInstanceKey) {
        // The read order must mirror writeToParcel: the marker, then the header's class name and
        // type tag, then the byte array.
        int id = parcel.readInt();
        if (id != 1) {
            return TreeParcelHelper.readModelFromParcel(id, parcel);
        }
        String className = parcel.readString();
        int typeTag = parcel.readInt();
        byte[] data = parcel.createByteArray();
        return TreeParcelHelper.deserializeGzipTree(data, qplInstanceKey, className, typeTag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, Object trees, String format, int sessionId) {
        Tree tree = (Tree) trees;
        // When the helper writes the model in one of its other forms, it returns true and nothing
        // more is added.
        if (TreeParcelHelper.writeTreeToParcel(tree, parcel)) {
            return;
        }
        parcel.writeInt(1);
        TreeParcelHelper.startParcelMarker(sessionId, format, tree);
        byte[] data = TreeParcelHelper.serializeGzipTree(tree, sessionId);
        TreeParcelHelper.writeTreeHeader(parcel, tree);
        parcel.writeByteArray(data);
        TreeParcelHelper.endParcelMarker(sessionId);
    }
}
