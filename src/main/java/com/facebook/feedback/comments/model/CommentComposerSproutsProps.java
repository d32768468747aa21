/*
 * Holds the comment composer's feature switches as an immutable, parcelable value: five flags, an
 * optional source id, an optional initial sprout type, and the names of props the builder marked
 * as explicitly set. Instances come either from a builder or from a Parcel, and the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The initial sprout
 * type is read through getInitialCommentSproutType, which uses the stored value only when it was
 * explicitly set and otherwise returns a shared default. equals and hashCode both go through that
 * getter, so an unset type and the default compare alike.
 */
package com.facebook.feedback.comments.model;

import X.CommentComposerSproutsPropsBuilder;
import app.feed.Preconditions6;
import app.feed.SproutType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CommentComposerSproutsProps implements Parcelable {
    public static final Creator CREATOR = new PCreatorEBaseShape3S0000000_3(63);
    /**
     * Static, so the lazily chosen default is shared by every instance; volatile so a value set by
     * one thread is seen by the others.
     */
    public static volatile SproutType cachedDefaultSproutType;
    public final boolean attachmentsEnabled;
    /**
     * Read-only set of prop names the builder recorded as set; only "initialCommentSproutType" is
     * looked up here.
     */
    public final Set<String> explicitlySetProps;
    public final boolean gifsEnabled;
    public final SproutType initialCommentSproutType;
    public final boolean mentionsEnabled;
    public final String sproutsSourceId;
    public final boolean stickersEnabled;
    public final boolean voiceClipsEnabled;

    public CommentComposerSproutsProps(CommentComposerSproutsPropsBuilder builder) {
        this.stickersEnabled = builder.stickersEnabled;
        this.gifsEnabled = builder.gifsEnabled;
        this.attachmentsEnabled = builder.attachmentsEnabled;
        this.mentionsEnabled = builder.mentionsEnabled;
        this.voiceClipsEnabled = builder.voiceClipsEnabled;
        this.sproutsSourceId = builder.sproutsSourceId;
        this.initialCommentSproutType = builder.initialCommentSproutType;
        // Collections.unmodifiableSet gives a read-only view, so callers cannot change the set
        // through this field.
        this.explicitlySetProps = Collections.unmodifiableSet(builder.explicitlySetProps);
    }

    public CommentComposerSproutsProps(Parcel in) {
        String str;
        this.stickersEnabled = in.readInt() == 1;
        this.gifsEnabled = in.readInt() == 1;
        this.attachmentsEnabled = in.readInt() == 1;
        this.mentionsEnabled = in.readInt() == 1;
        this.voiceClipsEnabled = in.readInt() == 1;
        // A presence int precedes each nullable field: 0 means null and no value follows, matching
        // writeToParcel.
        if (in.readInt() == 0) {
            str = null;
        } else {
            str = in.readString();
        }
        this.sproutsSourceId = str;
        if (in.readInt() == 0) {
            this.initialCommentSproutType = null;
        } else {
            // The parcel holds the enum ordinal, so reordering SproutType constants changes which
            // type a given ordinal maps back to.
            this.initialCommentSproutType = SproutType.values()[in.readInt()];
        }
        Set hashSet = new HashSet();
        // The set is stored as a count followed by that many strings; a count of 0 yields an empty
        // set.
        int modelPropsCount = in.readInt();
        for (int i = 0; i < modelPropsCount; i++) {
            hashSet.add(in.readString());
        }
        this.explicitlySetProps = Collections.unmodifiableSet(hashSet);
    }

    public final SproutType getInitialCommentSproutType() {
        // An explicit null is returned as null; the default applies only when the prop was never
        // marked as set.
        if (this.explicitlySetProps.contains("initialCommentSproutType")) {
            return this.initialCommentSproutType;
        }
        // Double-checked lazy init; the default is STICKERS once filled.
        if (cachedDefaultSproutType == null) {
            synchronized (this) {
                if (cachedDefaultSproutType == null) {
                    cachedDefaultSproutType = SproutType.STICKERS;
                }
            }
        }
        return cachedDefaultSproutType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentComposerSproutsProps)) {
            return false;
        }
        CommentComposerSproutsProps other = (CommentComposerSproutsProps) obj;
        // explicitlySetProps is not compared, so one instance with the type unset and another
        // explicitly set to STICKERS, with all else equal, are equal because both getters return
        // STICKERS.
        if (this.stickersEnabled == other.stickersEnabled && this.gifsEnabled == other.gifsEnabled && this.attachmentsEnabled == other.attachmentsEnabled && this.mentionsEnabled == other.mentionsEnabled && this.voiceClipsEnabled == other.voiceClipsEnabled && Preconditions6.equal(this.sproutsSourceId, other.sproutsSourceId) && getInitialCommentSproutType() == other.getInitialCommentSproutType()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the five flags into a running hash starting at 1, mixes in the source id, then
        // multiplies by 31 and adds the effective type's ordinal, or -1 when it is null.
        return Preconditions6.hash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(Preconditions6.combineHash(1, this.stickersEnabled), this.gifsEnabled), this.attachmentsEnabled), this.mentionsEnabled), this.voiceClipsEnabled), this.sproutsSourceId) * 31 + (getInitialCommentSproutType() == null ? -1 : getInitialCommentSproutType().ordinal());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.stickersEnabled ? 1 : 0);
        dest.writeInt(this.gifsEnabled ? 1 : 0);
        dest.writeInt(this.attachmentsEnabled ? 1 : 0);
        dest.writeInt(this.mentionsEnabled ? 1 : 0);
        dest.writeInt(this.voiceClipsEnabled ? 1 : 0);
        if (this.sproutsSourceId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.sproutsSourceId);
        }
        // Writes the raw field, not the getter, so an unset type stays unset after unparceling and
        // the default is applied again on read.
        if (this.initialCommentSproutType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.initialCommentSproutType.ordinal());
        }
        dest.writeInt(this.explicitlySetProps.size());
        for (String propName : this.explicitlySetProps) {
            dest.writeString(propName);
        }
    }
}
