/*
 * Immutable value holding one media item (path, URI, index), its caption and a delete permission,
 * which can be passed between components as a Parcelable. It is built either from a builder or
 * from a Parcel. The parcel layout is allowDelete as an int, then for each nullable field a 0 or 1
 * presence int followed by the value only when it is 1. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Example: allowDelete true, caption "hi" and the
 * rest null write 1, 1, "hi", 0, 0, 0.
 */
package com.facebook.crossposting.ipc;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.feed.CrossPostedMediaWithCaptionBuilder;
import app.feed.Preconditions6;

import com.facebook.redex.PCreatorEBaseShape2S0000000_2;

public final class CrossPostedMediaWithCaption implements Parcelable {
  public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape2S0000000_2(53);
  public final Boolean allowDelete;
  public final String caption;
  public final String mediaPath;
  public final Uri mediaUri;
  public final Integer mediaIndex;

  /**
   * Only allowDelete is required; checkNotNull rejects a null one, while caption, path, URI and
   * index may each be null.
   */
  public CrossPostedMediaWithCaption(CrossPostedMediaWithCaptionBuilder builder) {
    Boolean allowDeleteValue = builder.allowDelete;
    Preconditions6.checkNotNull(allowDeleteValue, "allowDelete");
    allowDelete = allowDeleteValue;
    caption = builder.caption;
    mediaPath = builder.mediaPath;
    mediaUri = builder.mediaUri;
    mediaIndex = builder.mediaIndex;
  }

  public CrossPostedMediaWithCaption(Parcel in) {
    // Any int other than 1 reads back as false, matching the 1 or 0 that writeToParcel writes.
    allowDelete = in.readInt() == 1;
    if (in.readInt() == 0) {
      caption = null;
    } else {
      caption = in.readString();
    }
    if (in.readInt() == 0) {
      mediaPath = null;
    } else {
      mediaPath = in.readString();
    }
    if (in.readInt() == 0) {
      mediaUri = null;
    } else {
      mediaUri = (Uri) in.readParcelable(Uri.class.getClassLoader());
    }
    // A zero marker means no index follows, so the method returns here without reading another
    // int.
    if (in.readInt() == 0) {
      mediaIndex = null;
      return;
    }
    mediaIndex = in.readInt();
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CrossPostedMediaWithCaption) {
        CrossPostedMediaWithCaption other = (CrossPostedMediaWithCaption) o;
        // All five fields must match, compared through Preconditions6.equal rather than direct
        // equals calls.
        if (Preconditions6.equal(allowDelete, other.allowDelete)
            && Preconditions6.equal(caption, other.caption)
            && Preconditions6.equal(mediaPath, other.mediaPath)
            && Preconditions6.equal(mediaUri, other.mediaUri)
            && Preconditions6.equal(mediaIndex, other.mediaIndex)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded into the hash in the same order equals compares them, so objects that are
    // equal give the same hash.
    return Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(
        Preconditions6.hash(1, allowDelete), caption), mediaPath), mediaUri), mediaIndex);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int i) {
    // Unboxing is safe here because both constructors leave allowDelete non-null.
    out.writeInt(allowDelete ? 1 : 0);
    if (caption == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(caption);
    }

    if (mediaPath == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeString(mediaPath);
    }

    if (mediaUri == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeParcelable(mediaUri, i);
    }

    if (mediaIndex != null) {
      out.writeInt(1);
      out.writeInt(mediaIndex);
    } else {
      out.writeInt(0);
    }
  }
}
