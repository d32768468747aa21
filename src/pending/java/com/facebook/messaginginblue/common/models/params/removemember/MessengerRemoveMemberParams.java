/*
 * Immutable parameters for a remove-member request, carrying only a thread id. The object converts
 * to JSON through the annotated serializer pair and to an Android Parcel. Instances come from a
 * RemoveMemberParamsBuilder, whose threadId is checked, or from a Parcel. Equality, hashing and
 * toString all depend on threadId alone.
 */
package com.facebook.messaginginblue.common.models.params.removemember;

import app.feed.Preconditions6;
import app.feed.RemoveMemberParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.IndexedParcelableCreator;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = MessengerRemoveMemberParams$Deserializer.class)
@JsonSerialize(using = MessengerRemoveMemberParams$Serializer.class)
public final class MessengerRemoveMemberParams implements Parcelable {
    /**
     * Parcel creation is delegated to a shared indexed creator. The index argument selects the
     * type it builds, so the sibling params classes pass different values.
     */
    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(94);
    public final String threadId;

    public MessengerRemoveMemberParams(RemoveMemberParamsBuilder removeMemberParamsBuilder) {
        String str = removeMemberParamsBuilder.threadId;
        Preconditions6.checkNotNull(str, "threadId");
        this.threadId = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.threadId);
    }

    /**
     * Unlike the builder path, this constructor performs no check. A parcel holding a null string
     * therefore yields a null threadId.
     */
    public MessengerRemoveMemberParams(Parcel parcel) {
        this.threadId = parcel.readString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessengerRemoveMemberParams)) {
            return false;
        }
        return Preconditions6.areEqual(this.threadId, ((MessengerRemoveMemberParams) obj).threadId);
    }

    @Override
    public final int hashCode() {
        // Seeded with 1 so the hash follows the same combining chain as the multi-field params
        // classes.
        return Preconditions6.hashCombine(1, this.threadId);
    }

    @Override
    public final String toString() {
        return "MessengerRemoveMemberParams{threadId=" + this.threadId + "}";
    }
}
