package com.facebook.sharing.audience.models;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;

/**
 * An audience of chosen people: its kind (Constants.PRIVACY_EXCLUDED for people chosen outside the
 * offered options, PRIVACY_DEFAULT for none chosen), the audience picker's mode they were chosen
 * in (ComponentTypes.DEFAULT: friends except them; 1: only them) and their ids.
 */
public final class SelectedAudienceModel {
    public final Integer audienceType;
    public final Integer pickerMode;
    public final ImmutableList<String> userIds;
    /** The privacy of a share to the feed, and the group of a share to a group. */
    public final com.facebook.privacy.model.SelectablePrivacyData privacyData;
    public final app.feed.GroupAudience groupAudience;

    public SelectedAudienceModel(app.feed.SelectedAudienceModelBuilder builder) {
        this.audienceType = builder.selectedAudienceType;
        this.pickerMode = null;
        this.userIds = ImmutableList.of();
        this.privacyData = builder.privacyData;
        this.groupAudience = builder.groupAudience;
    }

    public SelectedAudienceModel(Integer audienceType, Integer pickerMode, ImmutableList<String> userIds) {
        this.audienceType = audienceType;
        this.pickerMode = pickerMode;
        this.userIds = userIds;
        this.privacyData = null;
        this.groupAudience = null;
    }

    public SelectedAudienceModel(Parcel parcel) {
        this.audienceType = parcel.readInt();
        this.pickerMode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        ImmutableList.Builder<String> ids = ImmutableList.builder();
        for (int i = parcel.readInt(); i > 0; i--) {
            ids.add(parcel.readString());
        }
        this.userIds = ids.build();
        this.privacyData = null;
        this.groupAudience = null;
    }

    public Integer getAudienceType() {
        return audienceType;
    }

    public void writeToParcel(Parcel parcel) {
        parcel.writeInt(audienceType);
        parcel.writeValue(pickerMode);
        parcel.writeInt(userIds.size());
        for (String id : userIds) {
            parcel.writeString(id);
        }
    }
}
