package com.facebook.facecast.broadcast.sharesheet.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import app.feed.FacecastSharesheetMetadataBuilder;

import com.facebook.facecast.form.privacy.FacecastFormPrivacyModel;

/**
 * What the live broadcast's share sheet opens with and returns: where the live video is posted (a
 * post, a story or both), whether followers are notified, the audience of the post, and the
 * broadcast it belongs to.
 */
public final class FacecastSharesheetMetadata implements Parcelable {
    public static final Parcelable.Creator<FacecastSharesheetMetadata> CREATOR = new Parcelable.Creator<FacecastSharesheetMetadata>() {
        @Override
        public FacecastSharesheetMetadata createFromParcel(Parcel parcel) {
            return new FacecastSharesheetMetadata(parcel);
        }

        @Override
        public FacecastSharesheetMetadata[] newArray(int size) {
            return new FacecastSharesheetMetadata[size];
        }
    };

    public final boolean postEnabled;
    public final boolean storyEnabled;
    public final boolean notificationOn;
    public final boolean audioLive;
    public final boolean postPrivacyChanged;
    /** The kind of live video (as the logs name it), and the broadcast's session. */
    public final String liveType;
    public final String sessionId;
    /** The orientation the sheet asks of its activity; -1 leaves it as it is. */
    public final int requestedOrientation;
    public final FacecastFormPrivacyModel privacyModel;

    /** The defaults (posted, not to a story, notifying, friends' default audience); a JSON model fills over them. */
    private FacecastSharesheetMetadata() {
        this(new FacecastSharesheetMetadataBuilder());
    }

    public FacecastSharesheetMetadata(FacecastSharesheetMetadataBuilder builder) {
        this.postEnabled = builder.postEnabled;
        this.storyEnabled = builder.storyEnabled;
        this.notificationOn = builder.notificationOn;
        this.audioLive = builder.audioLive;
        this.postPrivacyChanged = builder.postPrivacyChanged;
        this.liveType = builder.liveType;
        this.sessionId = builder.sessionId;
        this.requestedOrientation = builder.requestedOrientation;
        this.privacyModel = builder.privacyModel;
    }

    public FacecastSharesheetMetadata(Parcel parcel) {
        this.postEnabled = parcel.readInt() != 0;
        this.storyEnabled = parcel.readInt() != 0;
        this.notificationOn = parcel.readInt() != 0;
        this.audioLive = parcel.readInt() != 0;
        this.postPrivacyChanged = parcel.readInt() != 0;
        this.liveType = parcel.readString();
        this.sessionId = parcel.readString();
        this.requestedOrientation = parcel.readInt();
        this.privacyModel = new FacecastFormPrivacyModel(parcel);
    }

    public FacecastSharesheetMetadataBuilder toBuilder() {
        return new FacecastSharesheetMetadataBuilder(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(postEnabled ? 1 : 0);
        parcel.writeInt(storyEnabled ? 1 : 0);
        parcel.writeInt(notificationOn ? 1 : 0);
        parcel.writeInt(audioLive ? 1 : 0);
        parcel.writeInt(postPrivacyChanged ? 1 : 0);
        parcel.writeString(liveType);
        parcel.writeString(sessionId);
        parcel.writeInt(requestedOrientation);
        privacyModel.writeToParcel(parcel, flags);
    }
}
