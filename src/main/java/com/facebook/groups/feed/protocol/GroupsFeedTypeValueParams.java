/*
 * Carries the parameters of a group feed fetch across a Parcel as twelve final fields. The Parcel
 * constructor and writeToParcel must list the fields in the same order and with the same encodings
 * (plain strings, helper-written booleans, string lists), because the parcel holds only values and
 * no field names.
 */
package com.facebook.groups.feed.protocol;

import app.feed.ParcelBooleanHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * What a group feed fetch asks for: the group, its ranking, the stories and comments to hoist, and what to leave out.
 */
public final class GroupsFeedTypeValueParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(95);

    public final String groupId;
    public final String rankingSetting;
    public final boolean excludeSuggestionUnits;
    public final String entryPoint;
    public final String inlineCommentsInteractionLikelihood;
    public final boolean excludeSectionHeader;
    public final ImmutableList<String> storyIds;
    public final String hoistedSectionHeaderType;
    public final ImmutableList<String> commentIds;
    public final String feedType;
    public final String memberId;
    public final String unitId;

    /** Reads the fields in the order writeToParcel writes them. */
    public GroupsFeedTypeValueParams(Parcel parcel) {
        this.groupId = parcel.readString();
        this.rankingSetting = parcel.readString();
        // Read with the same helper that writeToParcel writes with, so the boolean's encoding
        // matches on both sides.
        this.excludeSuggestionUnits = ParcelBooleanHelper.readBoolean(parcel);
        this.entryPoint = parcel.readString();
        this.inlineCommentsInteractionLikelihood = parcel.readString();
        this.excludeSectionHeader = ParcelBooleanHelper.readBoolean(parcel);
        ArrayList<String> storyIdsList = parcel.createStringArrayList();
        // createStringArrayList returns null for a list that was written as null, so a null
        // storyIds stays null instead of becoming an empty list. ImmutableList.copyOf rejects null
        // elements, so every story id must be non-null.
        this.storyIds = storyIdsList == null ? null : ImmutableList.copyOf(storyIdsList);
        this.hoistedSectionHeaderType = parcel.readString();
        ArrayList<String> commentIdsList = parcel.createStringArrayList();
        // The same null handling as storyIds applies here, and every comment id must be non-null
        // too.
        this.commentIds = commentIdsList == null ? null : ImmutableList.copyOf(commentIdsList);
        this.feedType = parcel.readString();
        this.memberId = parcel.readString();
        this.unitId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are among the parceled contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // Changing the order here without changing the constructor shifts every later value. For
        // example, swapping groupId and rankingSetting would swap their values on the reading
        // side.
        parcel.writeString(this.groupId);
        parcel.writeString(this.rankingSetting);
        ParcelBooleanHelper.writeBoolean(parcel, this.excludeSuggestionUnits);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.inlineCommentsInteractionLikelihood);
        ParcelBooleanHelper.writeBoolean(parcel, this.excludeSectionHeader);
        // A null list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(this.storyIds);
        parcel.writeString(this.hoistedSectionHeaderType);
        parcel.writeStringList(this.commentIds);
        parcel.writeString(this.feedType);
        parcel.writeString(this.memberId);
        parcel.writeString(this.unitId);
    }
}
