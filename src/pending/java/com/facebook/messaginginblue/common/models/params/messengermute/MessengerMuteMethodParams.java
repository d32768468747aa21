/*
 * Immutable parameters for a mute request: a thread id and a time in milliseconds until which the
 * thread stays muted. Instances come from a builder, a Parcel, or JSON through the paired
 * deserializer and serializer. Equality, hashing and toString all cover the same two fields.
 */
package com.facebook.messaginginblue.common.models.params.messengermute;

import app.feed.Preconditions6;
import app.feed.MessengerMuteMethodParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape8S0000000_8;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = MessengerMuteMethodParams$Deserializer.class)
@JsonSerialize(using = MessengerMuteMethodParams$Serializer.class)
public final class MessengerMuteMethodParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape8S0000000_8(93);

    public final long mutedUntilMilliSeconds;

    public final String threadId;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessengerMuteMethodParams)) {
            return false;
        }
        MessengerMuteMethodParams messengerMuteMethodParams = (MessengerMuteMethodParams) obj;
        if (this.mutedUntilMilliSeconds != messengerMuteMethodParams.mutedUntilMilliSeconds || !Preconditions6.equal(this.threadId, messengerMuteMethodParams.threadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Preconditions6.hash(Preconditions6.hashLong(1, this.mutedUntilMilliSeconds), this.threadId);
    }

    @Override
    public final String toString() {
        // For example, a time of 5 and a thread id of abc give
        // MessengerMuteMethodParams{mutedUntilMilliSeconds=5, threadId=abc}; a null id prints as
        // null.
        StringBuilder sb = new StringBuilder("MessengerMuteMethodParams{");
        sb.append("mutedUntilMilliSeconds=");
        sb.append(this.mutedUntilMilliSeconds);
        sb.append(", ");
        sb.append("threadId=");
        sb.append(this.threadId);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.mutedUntilMilliSeconds);
        // A 0 or 1 marker records whether threadId is present, so a null id is written as the long
        // followed by 0 and nothing else.
        if (this.threadId == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.threadId);
    }

    public MessengerMuteMethodParams(MessengerMuteMethodParamsBuilder messengerMuteMethodParamsBuilder) {
        this.mutedUntilMilliSeconds = messengerMuteMethodParamsBuilder.mutedUntilMilliSeconds;
        this.threadId = messengerMuteMethodParamsBuilder.threadId;
    }

    public MessengerMuteMethodParams(Parcel parcel) {
        this.mutedUntilMilliSeconds = parcel.readLong();
        // Reads the presence marker written by writeToParcel; 0 restores a null id, and any other
        // value means a string follows.
        if (parcel.readInt() == 0) {
            this.threadId = null;
        } else {
            this.threadId = parcel.readString();
        }
    }
}
