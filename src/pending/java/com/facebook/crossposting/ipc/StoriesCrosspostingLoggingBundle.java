/*
 * Immutable logging payload holding optional media-list metadata, an optional story id and a
 * required session id, passed as a Parcelable. The builder path checks that sessionId is non-null
 * and always leaves storyId null, so only a Parcel can yield a story id. In the parcel, metadata
 * and storyId each carry a 0 or 1 presence int, while sessionId is written last with no marker.
 */
package com.facebook.crossposting.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.Preconditions6;
import app.feed.StoriesCrosspostingLoggingBundleBuilder;

import com.facebook.redex.PCreatorEBaseShape2S0000000_2;

public final class StoriesCrosspostingLoggingBundle implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape2S0000000_2(55);
  public final MediaListMetadata mediaListMetadata;
  public final String storyId;
  public final String sessionId;

  public StoriesCrosspostingLoggingBundle(StoriesCrosspostingLoggingBundleBuilder builder) {
    mediaListMetadata = builder.mediaListMetadata;
    // storyId is set to null here whatever the builder holds, so equal builders always give equal
    // bundles in this field.
    storyId = null;
    String sessionIdValue = builder.sessionId;
    Preconditions6.checkNotNull(sessionIdValue, "sessionId");
    sessionId = sessionIdValue;
  }

  public StoriesCrosspostingLoggingBundle(Parcel parcel) {
    if (parcel.readInt() == 0) {
      mediaListMetadata = null;
    } else {
      mediaListMetadata = (MediaListMetadata) parcel.readParcelable(MediaListMetadata.class.getClassLoader());
    }
    if (parcel.readInt() == 0) {
      storyId = null;
    } else {
      storyId = parcel.readString();
    }
    // sessionId has no presence marker, so this read must stay last to match the final write in
    // writeToParcel.
    sessionId = parcel.readString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof StoriesCrosspostingLoggingBundle) {
        StoriesCrosspostingLoggingBundle bundle = (StoriesCrosspostingLoggingBundle) o;
        // mediaListMetadata is compared by value through MediaListMetadata.equals, so two bundles
        // with equal counts are equal.
        if (Preconditions6.equal(mediaListMetadata, bundle.mediaListMetadata)
            && Preconditions6.equal(storyId, bundle.storyId)
            && Preconditions6.equal(sessionId, bundle.sessionId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash folds metadata, storyId and sessionId in the same order that equals compares them.
    return Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(1, mediaListMetadata), storyId), sessionId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    if (mediaListMetadata == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      // writeParcelable records the class name before the data, which readParcelable needs
      // together with the class loader passed in the Parcel constructor.
      parcel.writeParcelable(mediaListMetadata, flags);
    }

    if (storyId == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeString(storyId);
    }

    parcel.writeString(sessionId);
  }
}
