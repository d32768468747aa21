/*
 * Carries one gallery photo or video between Android components as a Parcel. When built from its
 * fields, thumbnailUri is derived from uri.toString(), so a fresh item's thumbnail string matches
 * its uri. When rebuilt from a Parcel, every field, thumbnailUri included, is read in the order
 * writeToParcel writes it: uri, mimeType, bucketDisplayName, width, height, thumbnailUri.
 */
package com.facebook.youth.camera.components.gallery.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/** One photo or video of the device's gallery, as the gallery picker hands it back. */
public final class GalleryMediaItem implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(94);

  public final Uri uri;
  public final String mimeType;
  public final String bucketDisplayName;
  public final int width;
  public final int height;
  /** Where the item's thumbnail is read from (for gallery items, the item's own content uri). */
  public final String thumbnailUri;

  public GalleryMediaItem(Uri uri, String mimeType, String bucketDisplayName, int width, int height) {
    this.uri = uri;
    this.mimeType = mimeType;
    this.bucketDisplayName = bucketDisplayName;
    this.width = width;
    this.height = height;
    // This calls toString on uri, so this constructor needs a non-null uri.
    this.thumbnailUri = uri.toString();
  }

  public GalleryMediaItem(Parcel parcel) {
    // Uri is itself Parcelable, so it is written with writeParcelable and needs its class loader
    // when read back.
    this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    this.mimeType = parcel.readString();
    this.bucketDisplayName = parcel.readString();
    this.width = parcel.readInt();
    this.height = parcel.readInt();
    this.thumbnailUri = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(uri, flags);
    parcel.writeString(mimeType);
    parcel.writeString(bucketDisplayName);
    parcel.writeInt(width);
    parcel.writeInt(height);
    parcel.writeString(thumbnailUri);
  }
}
