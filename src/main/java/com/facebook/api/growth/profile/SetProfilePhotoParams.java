package com.facebook.api.growth.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The params of the "growth_set_profile_photo" operation: whose profile picture, the photo file,
 * where the upload comes from ("nux" or an external source) and how the photo was got ("camera"
 * or "camera_roll").
 */
public final class SetProfilePhotoParams implements Parcelable {
  public static final Parcelable.Creator<SetProfilePhotoParams> CREATOR = new Parcelable.Creator<SetProfilePhotoParams>() {
    @Override
    public SetProfilePhotoParams createFromParcel(Parcel parcel) {
      return new SetProfilePhotoParams(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public SetProfilePhotoParams[] newArray(int size) {
      return new SetProfilePhotoParams[size];
    }
  };

  public final long userId;
  public final String filePath;
  public final String source;
  public final String method;

  public SetProfilePhotoParams(long userId, String filePath, String source, String method) {
    this.userId = userId;
    this.filePath = filePath;
    this.source = source;
    this.method = method;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(userId);
    parcel.writeString(filePath);
    parcel.writeString(source);
    parcel.writeString(method);
  }
}
