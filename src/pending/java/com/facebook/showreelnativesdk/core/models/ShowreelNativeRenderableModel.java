/*
 * Carries a document byte array, a map from image ids to bitmaps and an optional integer tag
 * across a Parcel. Both directions refuse to run on the main thread. The format is the version
 * number 1, the document, the image count, then for each image its id, width, height, config name
 * and raw pixel bytes, and finally the tag.
 */
package com.facebook.showreelnativesdk.core.models;

import X.ShowreelNativeException;

import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

public final class ShowreelNativeRenderableModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(17);
    public final byte[] document;
    public final ImmutableMap images;
    public final Integer tag;

    public ShowreelNativeRenderableModel(byte[] document, ImmutableMap images, Integer tag) {
        this.document = document;
        this.images = images;
        this.tag = tag;
    }

    public ShowreelNativeRenderableModel(byte[] document, ImmutableMap images) {
        this.document = document;
        this.images = images;
        this.tag = null;
    }

    public ShowreelNativeRenderableModel(Parcel in) {
        // checkState throws IllegalStateException when this runs on the main looper's thread.
        Preconditions.checkState(Thread.currentThread() != Looper.getMainLooper().getThread(), "Should run on background thread");
        int readVersion = in.readInt();
        // Any version other than 1 is rejected before anything else is read.
        if (readVersion != 1) {
            throw new ShowreelNativeException("Expected: 1, Actual: " + readVersion);
        }
        byte[] readByteArray = in.createByteArray();
        if (readByteArray == null) {
            throw new BadParcelableException("Document is null");
        }
        this.document = readByteArray;
        int imagesSize = in.readInt();
        ImmutableMap.Builder imagesMapBuilder = new ImmutableMap.Builder();
        for (int i = 0; i < imagesSize; i++) {
            String imageId = in.readString();
            if (imageId == null) {
                throw new BadParcelableException("Image id is null");
            }
            // Width and height are read in the order they were written, and the config is rebuilt
            // from its enum name, such as ARGB_8888.
            Bitmap imageBitmap = Bitmap.createBitmap(in.readInt(), in.readInt(), Bitmap.Config.valueOf(in.readString()));
            // The pixel array must hold at least as many bytes as the new bitmap needs; a 10×10
            // ARGB_8888 image needs 10 × 10 × 4 = 400.
            imageBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(in.createByteArray()));
            imagesMapBuilder.put(imageId, imageBitmap);
        }
        this.images = imagesMapBuilder.build();
        // The tag may be null, as the two-argument constructor leaves it.
        this.tag = (Integer) in.readSerializable();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkState(Thread.currentThread() != Looper.getMainLooper().getThread(), "Should run on background thread");
        dest.writeInt(1);
        dest.writeByteArray(this.document);
        dest.writeInt(this.images.size());
        Iterator iterator = this.images.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            dest.writeString((String) entry.getKey());
            Bitmap bitmap = (Bitmap) entry.getValue();
            dest.writeInt(bitmap.getWidth());
            dest.writeInt(bitmap.getHeight());
            dest.writeString(bitmap.getConfig().name());
            // Sized from getByteCount, the bitmap's row bytes times its height, so for the 10×10
            // ARGB_8888 case the array holds 400 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(byteBuffer);
            dest.writeByteArray(byteBuffer.array());
        }
        dest.writeSerializable(this.tag);
    }

    public final int describeContents() {
        return 0;
    }
}
