/*
 * Immutable social context: a text line and a list of friend ids. The constructor turns a null
 * list into an empty one, so friendIds is never null. In a Parcel the text goes first, then the
 * ids as a string list.
 */
package com.facebook.quickpromotion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Why the promotion concerns the viewer: a line of text and the friends it names (shown as faces). */
public class QuickPromotionDefinition$SocialContext implements Parcelable {
    /**
     * Used by Android and by QuickPromotionDefinition$Creative's readParcelable.
     */
    public static final Parcelable.Creator<QuickPromotionDefinition$SocialContext> CREATOR = new Parcelable.Creator<QuickPromotionDefinition$SocialContext>() {
        @Override
        public QuickPromotionDefinition$SocialContext createFromParcel(Parcel parcel) {
            return new QuickPromotionDefinition$SocialContext(parcel);
        }

        @Override
        public QuickPromotionDefinition$SocialContext[] newArray(int size) {
            return new QuickPromotionDefinition$SocialContext[size];
        }
    };

    public final String text;
    public final ImmutableList<String> friendIds;

    public QuickPromotionDefinition$SocialContext(String text, List<String> friendIds) {
        this.text = text;
        // Guava's copyOf throws NullPointerException if any id is null.
        this.friendIds = friendIds == null ? ImmutableList.of() : ImmutableList.copyOf(friendIds);
    }

    public QuickPromotionDefinition$SocialContext(Parcel parcel) {
        // Reads the text and then the list, in the order writeToParcel wrote them; an empty list
        // comes back empty.
        this(parcel.readString(), parcel.createStringArrayList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        // The ids are written as a plain string list, the form that createStringArrayList reads
        // back.
        parcel.writeStringList(new ArrayList<>(friendIds));
    }
}
