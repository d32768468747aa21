package app.feed;

import com.facebook.privacy.model.AudiencePickerModel;

/** The audience picker's custom-audience sub-screen: it hands back the model it was given, as edited. */
public final class CustomAudienceFragment extends BaseFragment {
    public AudiencePickerModel audiencePickerModel;

    public final AudiencePickerModel buildAudiencePickerModel() {
        return audiencePickerModel;
    }
}
