/*
 * Parcelable analytics parameters for a media gallery session: an optional tag, a required session
 * id, an optional viewing surface and a read-only set of keys. extraKeys records which optional
 * values were given. getViewingSurface returns the stored surface only when the set contains
 * "viewingSurface", and otherwise returns a shared default held in the static
 * cachedViewingSurface, which is filled on first use. equals and hashCode both go through
 * getViewingSurface, so instances compare by the effective surface rather than the raw field.
 */
package com.facebook.photos.base.analytics.params;

import app.feed.Constants;
import app.feed.Preconditions6;
import app.feed.SeenIdTracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape11S0000000_11;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class MediaGalleryLoggingParams implements Parcelable {
    public static final Parcelable.Creator CREATOR =
            new PCreatorEBaseShape11S0000000_11(70);

    /**
     * Shared across all instances. It is volatile so that the unlocked null check in
     * getViewingSurface sees a value set by another thread.
     */
    public static volatile Integer cachedViewingSurface;

    public final String analyticsTag;
    public final Set extraKeys;
    public final Integer viewingSurface;
    public final String viewingSessionId;

    public MediaGalleryLoggingParams(Parcel parcel) {
        // Presence flag: 0 means analyticsTag was null when written; any other value means a
        // string follows.
        int flag = parcel.readInt();
        if (flag == 0) {
            this.analyticsTag = null;
        } else {
            this.analyticsTag = parcel.readString();
        }

        this.viewingSessionId = parcel.readString();

        flag = parcel.readInt();
        if (flag == 0) {
            this.viewingSurface = null;
        } else {
            // On read, the stored int is used as an index into the array from
            // Constants.getViewingSurfaces(8), not as the surface value itself.
            Integer[] surfaces = Constants.getViewingSurfaces(8);
            int index = parcel.readInt();
            this.viewingSurface = surfaces[index];
        }

        HashSet keys = new HashSet();
        // The key count comes first, then that many strings. Duplicates collapse in the HashSet,
        // and a count of 0 gives an empty set.
        flag = parcel.readInt();
        for(int i = 0; i < flag; i++) {
            keys.add(parcel.readString());
        }

        this.extraKeys = Collections.unmodifiableSet(keys);
    }

    public MediaGalleryLoggingParams(SeenIdTracker tracker) {
        this.analyticsTag = null;
        String sessionId = tracker.cursor;
        // Rejects a null or empty cursor before any field is assigned.
        Preconditions6.checkNotEmpty(sessionId, "viewingSessionId");
        this.viewingSessionId = sessionId;
        this.viewingSurface = null;
        // Collections.unmodifiableSet returns a read-only view of tracker.seenIds, so later
        // changes to the tracker's set show through here.
        this.extraKeys = Collections.unmodifiableSet(tracker.seenIds);
    }

    public final Integer getViewingSurface() {
        Integer surface;
        // When "viewingSurface" is in extraKeys, the field is returned even if it is null, as it
        // is for an instance built from a tracker.
        if(this.extraKeys.contains("viewingSurface")) {
            surface = this.viewingSurface;
        } else if(cachedViewingSurface == null) {
            // Lazily set the shared default used when no surface was given explicitly.
            synchronized(this) {
                if(cachedViewingSurface == null) {
                    cachedViewingSurface = Constants.DEFAULT_VIEWING_SURFACE;
                }

                surface = cachedViewingSurface;
            }
        } else {
            surface = cachedViewingSurface;
        }

        return surface;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if(this != obj) {
            if((obj instanceof MediaGalleryLoggingParams)) {
                // extraKeys is not compared. Only the tag, the session id and the effective
                // surface decide equality.
                if(!(Preconditions6.equal(this.analyticsTag, ((MediaGalleryLoggingParams)obj).analyticsTag)) || !(Preconditions6.equal(this.viewingSessionId, ((MediaGalleryLoggingParams)obj).viewingSessionId)) || this.getViewingSurface() != ((MediaGalleryLoggingParams)obj).getViewingSurface()) {
                    result = false;
                }
            }
            else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The last step folds in the effective surface, using -1 when it is null. For example, a
        // surface of 3 adds 3 to 31 times the combined tag and session hash.
        return Preconditions6.combineHash(Preconditions6.combineHash(1, this.analyticsTag), this.viewingSessionId) * 0x1F + ((this.getViewingSurface() == null) ? -1 :this.getViewingSurface().intValue());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        if(this.analyticsTag == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.analyticsTag);
        }

        parcel.writeString(this.viewingSessionId);
        if(this.viewingSurface == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.viewingSurface.intValue());
        }

        // Keys are written as a count followed by each string, matching the loop in the Parcel
        // constructor.
        parcel.writeInt(this.extraKeys.size());
        Iterator iterator = this.extraKeys.iterator();
        while(iterator.hasNext()) {
            parcel.writeString(((String)iterator.next()));
        }
    }
}
