/*
 * Holds the data of a major life event being edited as an immutable value that can be passed
 * through an Android Parcel. Instances are built either from a builder, whose fields are copied as
 * they are, or from a Parcel. writeToParcel and the Parcel constructor share one layout: for each
 * field in a fixed order, an int flag (0 for null, 1 for present) is followed by the value, so
 * both sides must keep the same field order. equals and hashCode cover the same ten fields.
 */
package com.facebook.timeline.majorlifeevent.creation.system.edit;

import app.feed.IntentExtras;
import app.feed.MajorLifeEventEditDataBuilder;
import app.feed.Preconditions6;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.redex.PCreatorEBaseShape13S0000000_13;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class MajorLifeEventEditData implements Parcelable {
    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape13S0000000_13(78);
    public final ComposerLocationInfo location;
    /**
     * The lists may be null; a null list is written as a single 0 flag and reads back as null, not
     * as an empty list.
     */
    public final ImmutableList media;
    public final ImmutableList taggedUsers;
    public final String title;
    public final String subtitle;
    public final String dateText;
    public final GraphQLStoryAttachmentStyleInfo attachmentStyle;
    public final String coverPhotoId;
    public final GraphQLPrivacyScope privacyScope;
    public final String placeName;

    /**
     * Copies each builder field by reference with no checks, so any field may be null and the
     * lists are taken exactly as given.
     */
    public MajorLifeEventEditData(MajorLifeEventEditDataBuilder g) {
        this.location = g.location;
        this.media = g.media;
        this.taggedUsers = g.taggedUsers;
        this.title = g.title;
        this.subtitle = g.subtitle;
        this.dateText = g.dateText;
        this.attachmentStyle = g.attachmentStyle;
        this.coverPhotoId = g.coverPhotoId;
        this.privacyScope = g.privacyScope;
        this.placeName = g.placeName;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; each starts with an int flag
     * where 0 means null and any other value means a value follows, so reading out of order would
     * misalign every later field.
     */
    public MajorLifeEventEditData(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.location = null;
        } else {
            this.location = (ComposerLocationInfo) ComposerLocationInfo.CREATOR.createFromParcel(parcel);
        }

        if (parcel.readInt() == 0) {
            this.media = null;
        } else {
            // The element count comes right after the flag; for example, a list of two items is
            // stored as 1, 2, item, item, so this array gets length 2 and the loop reads two
            // ComposerMedia entries.
            ComposerMedia[] composerMediaArr = new ComposerMedia[parcel.readInt()];
            for (int i = 0; i < composerMediaArr.length; i++) {
                composerMediaArr[i] = (ComposerMedia) ComposerMedia.CREATOR.createFromParcel(parcel);
            }
            // The array becomes an ImmutableList, so the field cannot be modified after
            // construction.
            this.media = ImmutableList.copyOf((Object[]) composerMediaArr);
        }

        if (parcel.readInt() == 0) {
            this.taggedUsers = null;
        } else {
            ComposerTaggedUser[] composerTaggedUserArr = new ComposerTaggedUser[parcel.readInt()];
            for (int i4 = 0; i4 < composerTaggedUserArr.length; i4++) {
                composerTaggedUserArr[i4] = ComposerTaggedUser.CREATOR.createFromParcel(parcel);
            }
            this.taggedUsers = ImmutableList.copyOf((Object[]) composerTaggedUserArr);
        }

        if (parcel.readInt() == 0) {
            this.title = null;
        } else {
            this.title = parcel.readString();
        }

        if (parcel.readInt() == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = parcel.readString();
        }

        if (parcel.readInt() == 0) {
            this.dateText = null;
        } else {
            this.dateText = parcel.readString();
        }

        if (parcel.readInt() == 0) {
            this.attachmentStyle = null;
        } else {
            // Model-typed fields are read with IntentExtras.readModel instead of a CREATOR,
            // matching the IntentExtras.writeModel call on the write side.
            this.attachmentStyle = (GraphQLStoryAttachmentStyleInfo) IntentExtras.readModel(parcel);
        }

        if (parcel.readInt() == 0) {
            this.coverPhotoId = null;
        } else {
            this.coverPhotoId = parcel.readString();
        }

        if (parcel.readInt() == 0) {
            this.privacyScope = null;
        } else {
            this.privacyScope = (GraphQLPrivacyScope) IntentExtras.readModel(parcel);
        }

        if (parcel.readInt() == 0) {
            this.placeName = null;
        } else {
            this.placeName = parcel.readString();
        }

    }

    /**
     * Two instances are equal when every field compares equal through Preconditions6.isEqual,
     * checked in declaration order; the method returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MajorLifeEventEditData)) {
            return false;
        }
        MajorLifeEventEditData instance = (MajorLifeEventEditData) obj;
        if (!Preconditions6.isEqual(this.location, instance.location)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.media, instance.media)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.taggedUsers, instance.taggedUsers)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.title, instance.title)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.subtitle, instance.subtitle)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.dateText, instance.dateText)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.attachmentStyle, instance.attachmentStyle)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.coverPhotoId, instance.coverPhotoId)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.privacyScope, instance.privacyScope)) {
            return false;
        }
        if (!Preconditions6.isEqual(this.placeName, instance.placeName)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into one int by chaining Preconditions6.hash, starting from 1 with location
     * and ending with placeName, so it covers the same ten fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int hash = Preconditions6.hash(1, this.location);
        int combinedHash = Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(Preconditions6.hash(hash, this.media), this.taggedUsers), this.title), this.subtitle), this.dateText), this.attachmentStyle), this.coverPhotoId), this.privacyScope);
        return Preconditions6.hash(combinedHash, this.placeName);
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors to the framework.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes a presence flag for each field, followed by its value; the flags argument i is passed
     * on to the nested writeToParcel calls for location, media and tagged users.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.location == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.location.writeToParcel(parcel, i);
        }

        if (this.media == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size is written before the items so the reader can size its array; each element
            // is cast to ComposerMedia, so a list holding another type would throw
            // ClassCastException here.
            parcel.writeInt(this.media.size());
            Iterator it = this.media.iterator();
            while (it.hasNext()) {
                ComposerMedia indexMedia = (ComposerMedia)it.next();
                indexMedia.writeToParcel(parcel, i);
            }
        }

        if (this.taggedUsers == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.taggedUsers.size());
            Iterator taggedIt = this.taggedUsers.iterator();
            while (taggedIt.hasNext()) {
                ((ComposerTaggedUser) taggedIt.next()).writeToParcel(parcel, i);
            }
        }

        if (this.title == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.title);
        }

        if (this.subtitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.subtitle);
        }

        if (this.dateText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.dateText);
        }

        if (this.attachmentStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeModel(parcel, this.attachmentStyle);
        }

        if (this.coverPhotoId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.coverPhotoId);
        }

        if (this.privacyScope == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeModel(parcel, this.privacyScope);
        }

        if (this.placeName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.placeName);
        }

    }
}
