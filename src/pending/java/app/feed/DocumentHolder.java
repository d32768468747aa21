/*
 * Holds a list of documents and interactions, with serialization that keeps only the first
 * document, which must be a BitmapDocument, plus the fps override. writeObject and readObject
 * share one field order: byte count and bytes, image count, then per image its id, width, height,
 * config name and pixel array, and finally the fps override. Both throw IllegalStateException when
 * called on the main thread. After reading, interactions come back empty and documents past the
 * first are not restored.
 */
package app.feed;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

public final class DocumentHolder implements Serializable {
    public static final long serialVersionUID = 3L;
    public ImmutableList mDocuments;
    public ImmutableList mInteractions;
    public Integer fpsOverride;

    public DocumentHolder(ImmutableList documents, ImmutableList interactions) {
        this.mDocuments = documents;
        this.mInteractions = interactions;
        this.fpsOverride = null;
    }

    /**
     * Wraps raw bytes and their images as a single BitmapDocument with no interactions, the shape
     * writeObject stores.
     */
    public DocumentHolder(byte[] bytes, ImmutableMap images, Integer fpsOverride) {
        this.mDocuments = ImmutableList.of(new BitmapDocument("", bytes, images, ImmutableList.of()));
        this.mInteractions = ImmutableList.of();
        this.fpsOverride = fpsOverride;
    }

    public final byte[] getBytes() {
        // Casts the first document, so it throws if the list is empty or starts with another
        // document type.
        return ((BitmapDocument) this.mDocuments.get(0)).bytes;
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        Preconditions.checkState(Thread.currentThread() != Looper.getMainLooper().getThread(), "Should run on background thread");
        int byteArrayLength = s.readInt();
        // A zero byte count ends reading with InvalidObjectException before any image is read.
        if (byteArrayLength == 0) {
            throw new InvalidObjectException("Document is empty");
        }
        byte[] bytes = new byte[byteArrayLength];
        s.readFully(bytes);
        int mapLength = s.readInt();
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        for (int i = 0; i < mapLength; i++) {
            String key = s.readUTF();
            if (key == null) {
                throw new InvalidObjectException("Image id is null");
            }
            int width = s.readInt();
            int height = s.readInt();
            String configName = s.readUTF();
            // Config.valueOf throws IllegalArgumentException for a name that is not a
            // Bitmap.Config constant, and the pixel array must hold enough bytes to fill the new
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.valueOf(configName));
            byte[] pixelBytes = (byte[]) s.readObject();
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixelBytes));
            builder.put(key, bitmap);
        }
        ImmutableMap images = builder.build();
        this.mDocuments = ImmutableList.of(new BitmapDocument("", bytes, images, ImmutableList.of()));
        this.mInteractions = ImmutableList.of();
        this.fpsOverride = (Integer) s.readObject();
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        Preconditions.checkState(Thread.currentThread() != Looper.getMainLooper().getThread(), "Should run on background thread");
        byte[] bytes = this.getBytes();
        ImmutableMap images = ((BitmapDocument) this.mDocuments.get(0)).images;
        s.writeInt(bytes.length);
        s.write(bytes);
        s.writeInt(images.size());
        Iterator iter = images.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            s.writeUTF(key);
            Bitmap bitmap = (Bitmap) entry.getValue();
            s.writeInt(bitmap.getWidth());
            s.writeInt(bitmap.getHeight());
            s.writeUTF(bitmap.getConfig().name());
            // Sized by getByteCount so the array holds the bitmap's full pixel data as copied by
            // copyPixelsToBuffer.
            ByteBuffer buf = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buf);
            s.writeObject(buf.array());
        }
        // Written last with writeObject, so a null override is read back as null.
        s.writeObject(this.fpsOverride);
    }
}
