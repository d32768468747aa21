/*
 * Carries a message's original and translated text, two language values and a confidence score
 * across a Parcel. writeToParcel and the Parcel constructor must keep the same field order: four
 * strings, then the double.
 */
package com.facebook.messaging.translation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;

public final class MessageTranslation implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(90);

    public String originalText;

    public String sourceLanguage;

    public String targetLanguage;

    public String translatedText;

    public double confidence;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel.writeString accepts null, so any of the string fields may be unset when written
        // and will come back as null.
        parcel.writeString(this.originalText);
        parcel.writeString(this.sourceLanguage);
        parcel.writeString(this.targetLanguage);
        parcel.writeString(this.translatedText);
        parcel.writeDouble(this.confidence);
    }

    public MessageTranslation(Parcel parcel) {
        this.originalText = parcel.readString();
        this.sourceLanguage = parcel.readString();
        this.targetLanguage = parcel.readString();
        this.translatedText = parcel.readString();
        this.confidence = parcel.readDouble();
    }
}
