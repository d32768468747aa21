package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

/**
 * The parameters of editing a post: the story it edits, when it was made and the schema of its stored form.
 */
public final class EditPostParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(89);

    public final String storyId;
    public final long createdTime;
    public final int schemaVersion;
    /** The page recommendation that the edited post makes, or null. */
    public final ComposerPageRecommendationModel pageRecommendation;

    /** Reads the fields in the order writeToParcel writes them. */
    public EditPostParams(Parcel parcel) {
        this.storyId = parcel.readString();
        this.createdTime = parcel.readLong();
        this.schemaVersion = parcel.readInt();
        this.pageRecommendation = (ComposerPageRecommendationModel) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.storyId);
        parcel.writeLong(this.createdTime);
        parcel.writeInt(this.schemaVersion);
        parcel.writeSerializable(this.pageRecommendation);
    }
}
