/*
 * Carries the start of a publish session across a Parcel: the session id, target id, composer type
 * and post type. Both the public constructor and CREATOR go through
 * PublishSessionStartDataBuilder, so parcelled copies are made the same way as new ones.
 */
package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.PublishSessionStartDataBuilder;

/** The start of a publish session as its broadcasts carry it: the session, the target, the composer and the kind of post. */
public final class PublishSessionStartData implements Parcelable {
    public static final Parcelable.Creator<PublishSessionStartData> CREATOR = new Parcelable.Creator<PublishSessionStartData>() {
        @Override
        public PublishSessionStartData createFromParcel(Parcel in) {
            // Reads the four values in the order writeToParcel writes them, and changing one side
            // only would, for example, read composerType where postType was written.
            PublishSessionStartDataBuilder builder = new PublishSessionStartDataBuilder();
            builder.sessionId = in.readString();
            builder.targetId = in.readLong();
            builder.composerType = in.readString();
            builder.postType = in.readString();
            return new PublishSessionStartData(builder);
        }

        @Override
        public PublishSessionStartData[] newArray(int size) {
            return new PublishSessionStartData[size];
        }
    };

    public final String sessionId;
    public final long targetId;
    public final String composerType;
    public final String postType;

    public PublishSessionStartData(PublishSessionStartDataBuilder builder) {
        this.sessionId = builder.sessionId;
        this.targetId = builder.targetId;
        this.composerType = builder.composerType;
        this.postType = builder.postType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes sessionId first and postType last, an order that must stay matched with
        // createFromParcel.
        out.writeString(sessionId);
        out.writeLong(targetId);
        out.writeString(composerType);
        out.writeString(postType);
    }
}
