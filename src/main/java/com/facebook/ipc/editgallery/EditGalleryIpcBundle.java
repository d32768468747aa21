/*
 * Carries an edited photo's media id and file uri across a Parcel. The parcel constructor reads
 * the two values in the same order writeToParcel writes them: the id first, then the uri.
 */
package com.facebook.ipc.editgallery;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the photo editor (cropper) hands back: the edited photo's file uri and the media item it came from. */
public final class EditGalleryIpcBundle implements Parcelable {
  public static final Parcelable.Creator<EditGalleryIpcBundle> CREATOR = new Parcelable.Creator<EditGalleryIpcBundle>() {
    @Override
    public EditGalleryIpcBundle createFromParcel(Parcel parcel) {
      return new EditGalleryIpcBundle(parcel);
    }

    @Override
    public EditGalleryIpcBundle[] newArray(int size) {
      return new EditGalleryIpcBundle[size];
    }
  };

  public final String mediaId;
  public final Uri photoUri;

  public EditGalleryIpcBundle(String mediaId, Uri photoUri) {
    this.mediaId = mediaId;
    this.photoUri = photoUri;
  }

  public EditGalleryIpcBundle(Parcel parcel) {
    this.mediaId = parcel.readString();
    // Uri's class loader lets readParcelable rebuild whichever Uri subclass was written, since
    // writeParcelable records the class name. A null uri that was written comes back as null.
    this.photoUri = parcel.readParcelable(Uri.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(mediaId);
    parcel.writeParcelable(photoUri, flags);
  }
}
