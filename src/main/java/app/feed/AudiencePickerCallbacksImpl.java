package app.feed;

import com.facebook.privacy.model.AudiencePickerModel;

/** Keeps the fragment's model and title bar in step with the list. */
public final class AudiencePickerCallbacksImpl implements AudiencePickerCallbacks {
    public final AudiencePickerFragment fragment;

    public AudiencePickerCallbacksImpl(AudiencePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPickerOpened() {
        fragment.privacyLogger.logAction("opened_for_manage_posts", null);
    }

    /** The chosen row becomes the model's selection, and the title bar leaves its EMPTY state. */
    @Override
    public final void onOptionSelected(int index) {
        AudiencePickerModelBuilder builder = fragment.audiencePickerModel.toBuilder();
        builder.selectedIndex = index;
        AudiencePickerModel model = builder.build();
        fragment.audiencePickerModel = model;
        AudiencePickerFragment.updateTitleBarState(fragment, ComponentTypes.DEFAULT);
        AnalyticsParams params = AnalyticsParams.create();
        params.putString("optionType", PrivacyOptionUtils.getOptionType(model.options.get(index)));
        fragment.privacyLogger.logAction("option_selected", params);
    }
}
