package com.facebook.facecast.form.privacy;

import android.os.Parcel;

import app.feed.AudiencePickerInputBuilder;
import app.feed.FacecastFormPrivacyModelBuilder;

import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;

/**
 * The audience of a live video's post: its kind (Constants.PRIVACY_*: an offered option, the
 * default, or a custom audience of chosen people), the offered options with the chosen one, and
 * the chosen people of a custom audience.
 */
public final class FacecastFormPrivacyModel {
    public final Integer privacyType;
    public final SelectablePrivacyData privacyData;
    public final SelectedAudienceModel selectedAudience;

    public FacecastFormPrivacyModel(FacecastFormPrivacyModelBuilder builder) {
        this.privacyType = builder.privacyType;
        this.privacyData = builder.privacyData;
        this.selectedAudience = builder.selectedAudience;
    }

    /** Read as writeToParcel wrote it; the privacy data travels as an audience picker input does. */
    public FacecastFormPrivacyModel(Parcel parcel) {
        this.privacyType = parcel.readInt();
        this.privacyData = new AudiencePickerInput(parcel).privacyData;
        this.selectedAudience = parcel.readInt() == 0 ? null : new SelectedAudienceModel(parcel);
    }

    public Integer getPrivacyType() {
        return privacyType;
    }

    public SelectablePrivacyData getSelectablePrivacyData() {
        return privacyData;
    }

    public SelectedAudienceModel getSelectedAudience() {
        return selectedAudience;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(privacyType);
        AudiencePickerInputBuilder input = new AudiencePickerInputBuilder();
        input.privacyData = privacyData;
        new AudiencePickerInput(input).writeToParcel(parcel, flags);
        parcel.writeInt(selectedAudience == null ? 0 : 1);
        if (selectedAudience != null) {
            selectedAudience.writeToParcel(parcel);
        }
    }
}
