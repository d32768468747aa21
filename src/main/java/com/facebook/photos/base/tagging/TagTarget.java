package com.facebook.photos.base.tagging;

import android.os.Parcelable;

/** What a tag on a photo points at (a face box, a point); it travels inside its tag's parcel. */
public interface TagTarget extends Parcelable {
}
