/*
 * Video transcode settings that travel through a Parcel, including a nested VideoEditConfig and
 * profile-level parameters. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, so an unparceled instance has a null outputFormat.
 */
package com.facebook.media.transcode.video;

import X.OutputFormat;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.media.transcode.MediaTranscodeParameters;
import com.facebook.redex.SharedParcelableCreator;
import com.facebook.videocodec.policy.VideoTranscodeProfileLevelParams;

public final class VideoTranscodeParameters extends MediaTranscodeParameters {
  public static final Parcelable.Creator CREATOR = new SharedParcelableCreator(99);

  public boolean keepAudio;
  public int bitrate;
  public VideoEditConfig editConfig;
  public VideoTranscodeProfileLevelParams profileLevelParams;
  public OutputFormat outputFormat;
  public int frameRate;
  public boolean hardwareEncode;

  public VideoTranscodeParameters() {
  }

  public VideoTranscodeParameters(Parcel source) {
    // A field added to writeToParcel must be read here at the same position, or every later read
    // shifts.
    keepAudio = (source.readInt() == 1);
    bitrate = source.readInt();
    editConfig = (VideoEditConfig) source.readParcelable(VideoEditConfig.class.getClassLoader());
    profileLevelParams = (VideoTranscodeProfileLevelParams) source.readParcelable(VideoTranscodeProfileLevelParams.class.getClassLoader());
    frameRate = source.readInt();
    hardwareEncode = (source.readInt() == 1);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  // outputFormat is not written to the parcel
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(keepAudio ? 1 : 0);
    dest.writeInt(bitrate);
    // editConfig is written as a nested Parcelable, so its own writeToParcel runs here and a null
    // value is allowed.
    dest.writeParcelable(editConfig, 0);
    dest.writeParcelable(profileLevelParams, 0);
    dest.writeInt(frameRate);
    dest.writeInt(hardwareEncode ? 1 : 0);
  }
}
