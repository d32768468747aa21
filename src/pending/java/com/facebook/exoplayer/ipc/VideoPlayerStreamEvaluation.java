/*
 * Carries a stream evaluation's queue size, trigger and stream format across a Parcel, written and
 * read in that order.
 */
package com.facebook.exoplayer.ipc;

import X.VideoPlayerStreamEvaluationCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoPlayerStreamEvaluation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VideoPlayerStreamEvaluationCreator();
    public VideoPlayerStreamFormat format;
    public int queueSize;
    public int trigger;

    public VideoPlayerStreamEvaluation() {
    }

    public VideoPlayerStreamEvaluation(Parcel parcel) {
        this.queueSize = parcel.readInt();
        this.trigger = parcel.readInt();
        // The format is read with VideoPlayerStreamFormat's class loader so the nested Parcelable
        // can be instantiated. writeParcelable records the class name or a null marker, so a null
        // format comes back as null.
        this.format = (VideoPlayerStreamFormat) parcel.readParcelable(VideoPlayerStreamFormat.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.queueSize);
        parcel.writeInt(this.trigger);
        parcel.writeParcelable(this.format, 0);
    }
}
