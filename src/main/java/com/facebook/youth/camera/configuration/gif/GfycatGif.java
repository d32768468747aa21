/*
 * Holds a Gfycat gif's id, name, urls and pixel size and carries them through a Parcel.
 * writeToParcel writes the four strings and then width and height, and the Parcel constructor
 * reads them in that order into the field constructor.
 */
package com.facebook.youth.camera.configuration.gif;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/** A gif of the Gfycat catalogue: its id, name, urls and size. */
public final class GfycatGif implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(95);

  public final String id;
  public final String name;
  public final String url;
  public final String thumbnailUrl;
  public final int width;
  public final int height;

  public GfycatGif(String id, String name, String url, String thumbnailUrl, int width, int height) {
    this.id = id;
    this.name = name;
    this.url = url;
    this.thumbnailUrl = thumbnailUrl;
    this.width = width;
    this.height = height;
  }

  public GfycatGif(Parcel parcel) {
    // Java evaluates arguments left to right, so the reads run in write order: id, name, url,
    // thumbnailUrl, width, height.
    this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(id);
    parcel.writeString(name);
    parcel.writeString(url);
    parcel.writeString(thumbnailUrl);
    parcel.writeInt(width);
    parcel.writeInt(height);
  }
}
