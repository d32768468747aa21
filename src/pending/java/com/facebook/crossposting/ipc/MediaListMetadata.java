/*
 * Immutable set of five media counts (total, image, video, pending, error) that can be passed as a
 * Parcelable. Because every field is a primitive int, the parcel has no presence markers;
 * writeToParcel and the Parcel constructor both use the fixed order total, image, video, pending,
 * error. The builder constructor copies the counts without checking them, so nothing ties the
 * image, video, pending and error counts to totalCount.
 */
package com.facebook.crossposting.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.MediaListMetadataBuilder;

import com.facebook.redex.PCreatorEBaseShape2S0000000_2;

public final class MediaListMetadata implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape2S0000000_2(54);
  public final int totalCount;
  public final int imageCount;
  public final int videoCount;
  public final int pendingCount;
  public final int errorCount;

  public MediaListMetadata(MediaListMetadataBuilder builder) {
    totalCount = builder.totalCount;
    imageCount = builder.imageCount;
    videoCount = builder.videoCount;
    pendingCount = builder.pendingCount;
    errorCount = builder.errorCount;
  }

  public MediaListMetadata(Parcel parcel) {
    totalCount = parcel.readInt();
    imageCount = parcel.readInt();
    videoCount = parcel.readInt();
    pendingCount = parcel.readInt();
    errorCount = parcel.readInt();
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof MediaListMetadata) {
        MediaListMetadata metadata = (MediaListMetadata) o;
        if (totalCount == metadata.totalCount && imageCount == metadata.imageCount
            && videoCount == metadata.videoCount && pendingCount == metadata.pendingCount
            && errorCount == metadata.errorCount) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-multiplier hash over the five counts in declaration order; with every count at 0
    // it gives 31, 961, 29791, 923521 and then 28629151. Larger counts can overflow int and wrap
    // around, which leaves equal objects with equal hashes.
    return ((((31 + totalCount) * 31 + imageCount) * 31 + videoCount) * 31 + pendingCount) * 31 + errorCount;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Reordering these writes without reordering the reads in the Parcel constructor would swap
    // counts between fields.
    parcel.writeInt(totalCount);
    parcel.writeInt(imageCount);
    parcel.writeInt(videoCount);
    parcel.writeInt(pendingCount);
    parcel.writeInt(errorCount);
  }
}
