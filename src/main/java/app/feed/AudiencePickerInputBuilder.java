package app.feed;

import com.facebook.privacy.model.SelectablePrivacyData;

/** Builds an AudiencePickerInput: the offered audiences and how the picker shows them. */
public final class AudiencePickerInputBuilder {
    public SelectablePrivacyData privacyData;
    public AudiencePickerType pickerType = AudiencePickerType.DEFAULT;
    public boolean isPlural;
    public boolean hasTitleBar;
    public boolean selectingForManagePosts;
    public boolean tagged;
}
