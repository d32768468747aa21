package com.facebook.ui.emoji.model;

import android.os.Parcelable;

/**
 * An emoji of the emoji keyboard. Its kinds (plain and drawable-backed) are parcelled by the
 * same creator under their own indexes, and their arrays share this type.
 */
public abstract class Emoji implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
