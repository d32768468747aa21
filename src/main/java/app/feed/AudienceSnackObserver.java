package app.feed;

import android.view.View;

import com.facebook.lasso.R;

/**
 * Opens the include/exclude list over the audience picker: "friends except..." (ready) in the
 * DEFAULT mode, "specific friends" (removed) in the other, each with the picker's model.
 */
public final class AudienceSnackObserver implements StorySnackObserver {
    public final AudiencePickerFragment fragment;

    public AudienceSnackObserver(AudiencePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSnackReady() {
        open(ComponentTypes.DEFAULT, R.string.privacy_selector_friends_except_title);
    }

    @Override
    public final void onSnackRemoved() {
        open(Constants.FRIEND_LIST, R.string.privacy_selector_specific_friends_title);
    }

    private void open(Integer mode, int titleRes) {
        AudiencePickerInclusionExclusionFragment list = new AudiencePickerInclusionExclusionFragment();
        AudiencePickerInclusionExclusionFragment.setAudienceModel(list, mode, fragment.audiencePickerModel);
        fragment.inclusionExclusionFragment = list;
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.audience_picker_custom_fragment_frame, list).commitNow();
        fragment.customFragmentFrame.setVisibility(View.VISIBLE);
        AudiencePickerFragment.setTitleRes(fragment, titleRes);
    }
}
