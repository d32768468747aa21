/*
 * Carries a template clip's ID, name, thumbnail URL and duration in milliseconds, either copied
 * from a SuggestionInfo or restored from a Parcel that writeToParcel filled; all fields are final.
 */
package com.facebook.youth.camera.configuration.shortformvideo;

import app.feed.SuggestionInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape14S0000000_14;

public final class TemplateClipMetadata implements Parcelable {
    public final String templateClipId;
    public final String thumbnailUrl;
    public final int durationMs;
    /**
     * Android needs a public static CREATOR to rebuild Parcelable objects from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape14S0000000_14(98);
    public final String templateName;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "TemplateClipMetadata{mTemplateClipId='" + this.templateClipId + "'}";
    }

    /**
     * Field order here must match the Parcel constructor: ID, name, thumbnail, then duration;
     * reordering either side swaps the string values on read.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.templateClipId);
        parcel.writeString(this.templateName);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeInt(this.durationMs);
    }

    /**
     * Maps title to the clip ID, subtitle to the thumbnail URL, imageUrl to the template name and
     * position to the duration.
     */
    public TemplateClipMetadata(SuggestionInfo suggestionInfo) {
        this.templateClipId = suggestionInfo.title;
        this.thumbnailUrl = suggestionInfo.subtitle;
        this.templateName = suggestionInfo.imageUrl;
        this.durationMs = suggestionInfo.position;
    }

    public TemplateClipMetadata(Parcel parcel) {
        this.templateClipId = parcel.readString();
        this.templateName = parcel.readString();
        this.thumbnailUrl = parcel.readString();
        this.durationMs = parcel.readInt();
    }
}
