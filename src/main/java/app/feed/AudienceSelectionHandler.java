package app.feed;

import com.facebook.privacy.model.SelectablePrivacyData;

/** The audience picked in the sheet becomes the share's privacy, and the cached selection. */
public final class AudienceSelectionHandler implements AudienceSelectionListener {
    public final ReshareBottomSheetFragment fragment;

    public AudienceSelectionHandler(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAudienceSelected(SelectablePrivacyData privacyData) {
        fragment.privacyData = privacyData;
        fragment.privacyOptionsFetcher.select(privacyData.privacyOption);
        ReshareBottomSheetFragment.render(fragment);
    }
}
