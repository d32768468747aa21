/*
 * Enum of broadcaster viewer-count categories that travels through a Parcel as its constant name
 * and is rebuilt from strings by a lenient lookup.
 */
package com.facebook.video.videostreaming.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/**
 * Broadcaster viewer count category of the commercial break settings. Unrecognized values map to
 * UNKNOWN.
 */
public enum CommercialBreakBroadcasterViewerCountCategory implements Parcelable {
  ALWAYS_MEETS_THRESHOLD,
  SOMETIMES_MEETS_THRESHOLD,
  UNKNOWN;

  public static final Creator CREATOR = new PCreatorEBaseShape14S0000000_14(54);

  /**
   * The match is exact and case-sensitive, so "SOMETIMES_MEETS_THRESHOLD" maps to its constant
   * while "sometimes_meets_threshold" gives UNKNOWN; null is not caught and throws
   * NullPointerException.
   */
  public static CommercialBreakBroadcasterViewerCountCategory getBroadcasterViewerCountCategoryFromString(String viewerCountCategoryStr) {
    try {
      return valueOf(viewerCountCategoryStr);
    } catch (IllegalArgumentException e) {
      return UNKNOWN;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
  }
}
