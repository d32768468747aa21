package com.facebook.common.messagedraft.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What a message draft previews: the shared thing's title, subtitle and image. */
public final class MessageDraftViewModel implements Parcelable {
    public static final Parcelable.Creator<MessageDraftViewModel> CREATOR = new Parcelable.Creator<MessageDraftViewModel>() {
        @Override
        public MessageDraftViewModel createFromParcel(Parcel parcel) {
            return new MessageDraftViewModel(parcel.readString(), parcel.readString(),
                    (Uri) parcel.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public MessageDraftViewModel[] newArray(int size) {
            return new MessageDraftViewModel[size];
        }
    };

    public final String title;
    public final String subtitle;
    public final Uri image;

    public MessageDraftViewModel(String title, String subtitle, Uri image) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeParcelable(image, flags);
    }
}
