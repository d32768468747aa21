/*
 * Immutable, parcelable set of search box options: entry point, texts, icon and priority values,
 * search mode and a scoped pill. The builder constructor copies only the left icon and priority
 * and leaves the rest null or false, while the parcel constructor restores all ten fields.
 * writeToParcel and the parcel constructor share one layout, so each must change in step with the
 * other; equals and hashCode cover the same ten fields.
 */
package com.facebook.search.api;

import app.feed.Preconditions6;
import X.DefaultConstants;
import X.EntryPoint;
import X.ObjectsUtil;
import X.SearchConfigBuilder;
import X.SearchMode;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.SharedParcelableCreator;

public final class SearchConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharedParcelableCreator(99);
    private final EntryPoint entryPoint;
    private final String hintText;
    private final Integer leftIconRes;
    private final Integer pillIconRes;
    private final Integer priority;
    public final String scopedPillText;
    public final boolean showScopedPill;
    private final SearchMode searchMode;
    private final String subtitle;
    private final String placeholder;

    /**
     * Only leftIconRes and priority come from the builder; every other field is fixed at null or
     * false.
     */
    public SearchConfig(SearchConfigBuilder searchConfigBuilder) {
        this.entryPoint = null;
        this.hintText = null;
        this.pillIconRes = null;
        this.leftIconRes = searchConfigBuilder.leftIconRes;
        this.searchMode = null;
        this.subtitle = null;
        this.scopedPillText = null;
        this.placeholder = null;
        this.showScopedPill = false;
        this.priority = searchConfigBuilder.priority;
        boolean z = true;
        // Showing the pill requires both scopedPillText and placeholder; a missing one makes
        // checkArgument fail even though the message names only the pill text.
        if (this.showScopedPill && (this.scopedPillText == null || this.placeholder == null)) {
            z = false;
        }
        Preconditions6.checkArgument(z, "Please specify scoped pill text in SearchConfig if you want to show scoped search pill in search box");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: entryPoint, hintText,
     * pillIconRes, leftIconRes, searchMode, subtitle, scopedPillText, placeholder, showScopedPill,
     * priority. Each nullable field starts with a presence int, 0 for null and any other value for
     * present.
     */
    public SearchConfig(Parcel parcel) {
        if (parcel.readInt() == 0) {
            this.entryPoint = null;
        } else {
            // Enums travel as ordinals, so reordering EntryPoint constants changes how stored
            // parcels decode, and an index past the end throws ArrayIndexOutOfBoundsException.
            this.entryPoint = EntryPoint.values()[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.hintText = null;
        } else {
            this.hintText = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.pillIconRes = null;
        } else {
            // The written int is used as an index into the DefaultConstants array for this kind,
            // not taken as the value itself.
            this.pillIconRes = DefaultConstants.values(1)[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.leftIconRes = null;
        } else {
            this.leftIconRes = DefaultConstants.values(5)[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.searchMode = null;
        } else {
            this.searchMode = SearchMode.values()[parcel.readInt()];
        }
        if (parcel.readInt() == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.scopedPillText = null;
        } else {
            this.scopedPillText = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.placeholder = null;
        } else {
            this.placeholder = parcel.readString();
        }
        // Has no presence marker; 1 means true and any other int means false.
        this.showScopedPill = parcel.readInt() == 1;
        if (parcel.readInt() == 0) {
            this.priority = null;
        } else {
            this.priority = DefaultConstants.values(2)[parcel.readInt()];
        }
    }

    @Override
    public final int describeContents() {
        // Zero since the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchConfig)) {
            return false;
        }
        SearchConfig searchConfig = (SearchConfig) obj;
        if (this.entryPoint == searchConfig.entryPoint && ObjectsUtil.equal(this.hintText, searchConfig.hintText) && this.pillIconRes == searchConfig.pillIconRes && this.leftIconRes == searchConfig.leftIconRes && this.searchMode == searchConfig.searchMode && ObjectsUtil.equal(this.subtitle, searchConfig.subtitle) && ObjectsUtil.equal(this.scopedPillText, searchConfig.scopedPillText) && ObjectsUtil.equal(this.placeholder, searchConfig.placeholder) && this.showScopedPill == searchConfig.showScopedPill && this.priority == searchConfig.priority) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field folds into a running hash with multiplier 31, and null enums or Integers
        // count as -1; for a null entryPoint the seed passed along with hintText is 31 + (-1) =
        // 30.
        int hash = ObjectsUtil.combineHash(31 + (this.entryPoint == null ? -1 : this.entryPoint.ordinal()), this.hintText);
        hash = hash * 31 + (this.pillIconRes == null ? -1 : this.pillIconRes.intValue());
        hash = hash * 31 + (this.leftIconRes == null ? -1 : this.leftIconRes.intValue());
        hash = ObjectsUtil.combineHashBoolean(ObjectsUtil.combineHash(ObjectsUtil.combineHash(ObjectsUtil.combineHash(hash * 31 + (this.searchMode == null ? -1 : this.searchMode.ordinal()), this.subtitle), this.scopedPillText), this.placeholder), this.showScopedPill);
        return hash * 31 + (this.priority != null ? this.priority.intValue() : -1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each nullable field is written as a lone 0 when null, otherwise 1 followed by its value,
        // strings through writeString and enums by ordinal.
        if (this.entryPoint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.entryPoint.ordinal());
        }
        if (this.hintText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.hintText);
        }
        if (this.pillIconRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.pillIconRes.intValue());
        }
        if (this.leftIconRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.leftIconRes.intValue());
        }
        if (this.searchMode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.searchMode.ordinal());
        }
        if (this.subtitle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.subtitle);
        }
        if (this.scopedPillText == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.scopedPillText);
        }
        if (this.placeholder == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.placeholder);
        }
        // Written as a bare 0 or 1, matching the unflagged read in the parcel constructor.
        parcel.writeInt(this.showScopedPill ? 1 : 0);
        if (this.priority == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.priority.intValue());
        }
    }
}
