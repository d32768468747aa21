/*
 * Holds video edit settings (mirroring, trim range, rotation, stabilization, crop, renderers,
 * volume) and moves them across a Parcel. Instances are built empty, by createDefault, by copying
 * a VideoEditConfigSource, or by reading a Parcel; the Parcel constructor reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.facebook.media.transcode.video;

import X.VideoEditConfigSource;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharedParcelableCreator;
import com.facebook.videocodec.effects.persistence.common.PersistedGLRenderer;

import java.util.ArrayList;
import java.util.List;

public final class VideoEditConfig implements Parcelable {
  public static final Parcelable.Creator CREATOR = new SharedParcelableCreator(98);

  public boolean mirrored;
  public int trimStartMs;
  public int trimEndMs;
  public int rotation;
  public boolean stabilized;
  public RectF cropRect;
  /**
   * Initialized here because the Parcel constructor reads renderers into an existing list rather
   * than creating one.
   */
  public List renderers = new ArrayList<>();
  public float volume;

  public static VideoEditConfig createDefault() {
    VideoEditConfig defaultConfig = new VideoEditConfig();
    defaultConfig.mirrored = false;
    defaultConfig.trimStartMs = -1;
    defaultConfig.trimEndMs = -2;
    defaultConfig.rotation = 0;
    defaultConfig.stabilized = false;
    defaultConfig.cropRect = null;
    // Volume is not set, so a default config has volume 0 and an empty renderer list.
    return defaultConfig;
  }

  public VideoEditConfig() {
  }

  public VideoEditConfig(VideoEditConfigSource videoEditConfigSource) {
    this.mirrored = videoEditConfigSource.mirrored;
    this.trimStartMs = videoEditConfigSource.trimStartMs;
    this.trimEndMs = videoEditConfigSource.trimEndMs;
    this.rotation = videoEditConfigSource.rotation;
    this.stabilized = videoEditConfigSource.stabilized;
    this.cropRect = videoEditConfigSource.cropRect;
    // The source's list is shared, not copied, so later changes through either object show in
    // both.
    this.renderers = videoEditConfigSource.renderers;
    this.volume = videoEditConfigSource.volume;
  }

  public VideoEditConfig(Parcel source) {
    // Booleans travel as ints with 1 meaning true; any other value reads as false.
    mirrored = (source.readInt() == 1);
    trimStartMs = source.readInt();
    trimEndMs = source.readInt();
    rotation = source.readInt();
    stabilized = (source.readInt() == 1);
    // cropRect may be null, since writeParcelable writes a null marker that readParcelable turns
    // back into null.
    cropRect = (RectF) source.readParcelable(RectF.class.getClassLoader());
    source.readTypedList(renderers, PersistedGLRenderer.CREATOR);
    volume = source.readFloat();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  // flatten the contents of this object into a parcel
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mirrored ? 1 : 0);
    dest.writeInt(trimStartMs);
    dest.writeInt(trimEndMs);
    dest.writeInt(rotation);
    dest.writeInt(stabilized ? 1 : 0);
    dest.writeParcelable(cropRect, 0);
    dest.writeTypedList(renderers);
    dest.writeFloat(volume);
  }
}
