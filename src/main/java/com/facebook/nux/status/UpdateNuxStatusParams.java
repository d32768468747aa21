/*
 * Carries the params of a NUX step status update across a Parcel: writeToParcel writes the step
 * name, the status as an int and the extra data as a Bundle of strings, and CREATOR reads them in
 * that order and rebuilds an ImmutableMap from the Bundle.
 */
package com.facebook.nux.status;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** The update_nux_status operation's params: the step, its result (Constants.DONE, SKIPPED...) and extra data. */
public final class UpdateNuxStatusParams implements Parcelable {
  public final String stepName;
  public final Integer status;
  public final ImmutableMap<String, String> extraData;

  public UpdateNuxStatusParams(String stepName, Integer status, ImmutableMap<String, String> extraData) {
    this.stepName = stepName;
    this.status = status;
    this.extraData = extraData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(stepName);
    parcel.writeInt(status);
    // The map is copied key by key into a Bundle because the parcel stores a Bundle, not the map
    // itself.
    Bundle extras = new Bundle();
    for (Map.Entry<String, String> entry : extraData.entrySet()) {
      extras.putString(entry.getKey(), entry.getValue());
    }
    parcel.writeBundle(extras);
  }

  public static final Creator<UpdateNuxStatusParams> CREATOR = new Creator<UpdateNuxStatusParams>() {
    @Override
    public UpdateNuxStatusParams createFromParcel(Parcel parcel) {
      String stepName = parcel.readString();
      int status = parcel.readInt();
      Bundle extras = parcel.readBundle(UpdateNuxStatusParams.class.getClassLoader());
      // ImmutableMap's builder fails on duplicate keys, but a Bundle's keys are unique, so build
      // cannot fail for that reason.
      ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
      for (String key : extras.keySet()) {
        builder.put(key, extras.getString(key));
      }
      return new UpdateNuxStatusParams(stepName, status, builder.build());
    }

    @Override
    public UpdateNuxStatusParams[] newArray(int size) {
      return new UpdateNuxStatusParams[size];
    }
  };
}
