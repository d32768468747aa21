/*
 * Enum of broadcaster violation types, written to a Parcel as its constant name and parsed from
 * strings with UNKNOWN as the fallback.
 */
package com.facebook.video.videostreaming.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

/**
 * Broadcaster violation type of the commercial break settings. Unrecognized values map to
 * UNKNOWN.
 */
public enum CommercialBreakBroadcasterViolationType implements Parcelable {
  VIOLATION_HISTORY,
  UNKNOWN;

  public static final Creator CREATOR = new PCreatorEBaseShape14S0000000_14(55);

  /**
   * Only IllegalArgumentException is caught: an unmatched name such as "violation_history" yields
   * UNKNOWN, but null still throws NullPointerException.
   */
  public static CommercialBreakBroadcasterViolationType getViolationFromString(String violationTypeStr) {
    try {
      return valueOf(violationTypeStr);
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
