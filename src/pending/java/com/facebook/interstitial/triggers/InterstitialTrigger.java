package com.facebook.interstitial.triggers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.redex.MergedParcelableCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Preconditions;

@JsonDeserialize(using = InterstitialTriggerDeserializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class InterstitialTrigger implements Comparable, Parcelable {
    /**
     * Every trigger read back from a parcel goes through the Parcel constructor below.
     */
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(5);
    @JsonProperty("action")
    public final InterstitialTrigger.Action action;
    @JsonProperty("activity_class")
    public final String activityClass;
    /**
     * This is null from every constructor except the Parcel one, and equals, hashCode and
     * compareTo ignore it.
     */
    public final InterstitialTriggerContext triggerContext;

    public InterstitialTrigger() {
        this(InterstitialTrigger.Action.UNKNOWN, null);
    }

    public InterstitialTrigger(InterstitialTrigger.Action action, String str) {
        this.activityClass = str;
        // Action is never null, but activityClass may be.
        this.action = (InterstitialTrigger.Action) Preconditions.checkNotNull(action);
        this.triggerContext = null;
    }

    public InterstitialTrigger(InterstitialTrigger.Action action) {
        this(action, null);
    }

    public final int compareTo(Object obj) {
        // Ordering uses the same string as equals, so compareTo returns 0 exactly when equals is
        // true. "NEWSFEED" sorts before "NEWSFEED:X".
        return toString().compareTo(((InterstitialTrigger) obj).toString());
    }

    public final boolean equals(Object obj) {
        if (obj instanceof InterstitialTrigger) {
            // Two triggers with the same action and activity class are equal even when their
            // contexts differ.
            return toString().equals(obj.toString());
        }
        return false;
    }

    public final int hashCode() {
        return toString().hashCode();
    }

    /**
     * With TIMELINE and "Foo" this gives "TIMELINE:Foo", and with a null class just "TIMELINE".
     */
    public final String toString() {
        if (this.activityClass != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.action.name());
            stringBuilder.append(":");
            stringBuilder.append(this.activityClass);
            return stringBuilder.toString();
        }
        return this.action.name();
    }

    public final int describeContents() {
        return 0;
    }

    public InterstitialTrigger(Parcel parcel) {
        // Reads must follow the write order in writeToParcel. An unrecognised action name comes
        // back as UNKNOWN.
        this.action = InterstitialTrigger.Action.fromString(parcel.readString());
        this.activityClass = parcel.readString();
        this.triggerContext = (InterstitialTriggerContext) parcel.readParcelable(InterstitialTriggerContext.class.getClassLoader());
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.action.name());
        parcel.writeString(this.activityClass);
        parcel.writeParcelable(this.triggerContext, i);
    }
}
