/*
 * Builds a selectable typeahead token for a messenger thread, either from raw thread fields or
 * from a Parcel. The field constructor fills in a missing image URL and display name from the
 * participant list. It marks the name as customized only when the caller gave a name for a
 * non-group thread. writeToParcel and the Parcel constructor must keep the same field order, since
 * each reads back exactly what the other wrote.
 */
package com.facebook.facecast.typeahead;

import app.feed.Constants;
import app.feed.ItemSelectable;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape3S0000000_3;
import com.facebook.widget.tiles.GroupThreadTileViewData;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.List;

public final class SimpleMessengerThreadToken extends ItemSelectable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape3S0000000_3(26);

    public final String displayName;
    public final String groupName;
    public final List participants;
    public final GroupThreadTileViewData tileData;
    public final String userName;
    public final boolean isGroup;
    public final String imageUrl;
    public final int extraParticipantCount;
    public final boolean isHighlighted;
    public final boolean isNameCustomized;

    /**
     * Reads fields in the exact order writeToParcel writes them, so reordering either side shifts
     * every later value. Booleans come back as bytes equal to 1.
     */
    public SimpleMessengerThreadToken(Parcel parcel) {
        super(Constants.MESSENGER_THREAD);
        this.groupName = parcel.readString();
        this.userName = parcel.readString();
        this.imageUrl = parcel.readString();
        this.displayName = parcel.readString();
        this.isGroup = parcel.readByte() == (byte) 1;
        this.extraParticipantCount = parcel.readInt();
        this.tileData = (GroupThreadTileViewData) parcel.readParcelable(GroupThreadTileViewData.class.getClassLoader());
        this.participants = parcel.createTypedArrayList(SimpleUserToken.CREATOR);
        this.isHighlighted = parcel.readByte() == (byte) 1;
        this.isNameCustomized = parcel.readByte() == (byte) 1;
    }

    public SimpleMessengerThreadToken(String groupName, String userName, String imageUrl, String displayName, boolean isGroup, int participantCount, List participants, GroupThreadTileViewData groupThreadTileViewData, boolean isHighlighted) {
        super(Constants.MESSENGER_THREAD);
        this.groupName = groupName;
        this.userName = userName;
        this.isGroup = isGroup;
        this.extraParticipantCount = participantCount;
        this.participants = participants;
        this.tileData = groupThreadTileViewData;
        // With no image URL given, a group thread borrows its first participant's image. A
        // non-group thread, or a group with an empty list or a null first entry, keeps null.
        imageUrl = imageUrl == null ? (isGroup && !this.participants.isEmpty() && this.participants.get(0) != null) ? ((SimpleUserToken) this.participants.get(0)).getImageUrl() : null : imageUrl;
        this.imageUrl = imageUrl;
        String name;
        // participants is dereferenced here whenever displayName is null, so it must then be
        // non-null. Null entries are skipped rather than rejected.
        if (displayName == null) {
            StringBuilder stringBuilder = new StringBuilder();
            if (!this.participants.isEmpty()) {
                if (this.participants.get(0) != null) {
                    stringBuilder.append(((SimpleUserToken) this.participants.get(0)).name.displayName);
                }
                // Group threads show only the first participant's name. Other threads list up to
                // two names and a +N suffix.
                if (!this.isGroup) {
                    int min = Math.min(this.participants.size(), 2);
                    for (int index = 1; index < min; index++) {
                        if (this.participants.get(index) != null) {
                            stringBuilder.append(", ").append(((SimpleUserToken) this.participants.get(index)).name.displayName);
                        }
                    }
                    // Example: participants Ann, Bob and Cy with extraParticipantCount 5 give min
                    // 2. The loop appends Bob, and since 5 > 2 it adds +3, producing "Ann, Bob,
                    // +3"; Cy is never named.
                    if (this.extraParticipantCount > min) {
                        stringBuilder.append(", +").append(this.extraParticipantCount - min);
                    }
                }
            }
            name = stringBuilder.toString();
        } else {
            name = displayName;
        }
        this.displayName = name;
        this.isHighlighted = isHighlighted;
        // True only when the caller passed its own displayName and the thread is not a group; a
        // generated name never counts as customized.
        this.isNameCustomized = (displayName == null || this.isGroup) ? false : true;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final Object getUnderlyingModel() {
        return null;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Group threads are named by groupName and others by userName. Either may be null, since
     * neither constructor checks them.
     */
    public final String getThreadName() {
        return this.isGroup ? this.groupName : this.userName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupName);
        parcel.writeString(this.userName);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.displayName);
        parcel.writeByte((byte) (this.isGroup ? 1 : 0));
        parcel.writeInt(this.extraParticipantCount);
        parcel.writeParcelable(this.tileData, flags);
        parcel.writeTypedList(this.participants);
        parcel.writeByte((byte) (this.isHighlighted ? 1 : 0));
        parcel.writeByte((byte) (this.isNameCustomized ? 1 : 0));
    }

    @Override
    public final int getRowType() {
        return -1;
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final int getPresenceState() {
        return 0;
    }

    @Override
    public final int getUnreadCount() {
        return 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
