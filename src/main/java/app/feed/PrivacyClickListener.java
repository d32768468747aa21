package app.feed;

import android.view.View;

/** The privacy row: picks who sees the share (request 14159; the pick comes back as the audience picker's result). */
public final class PrivacyClickListener implements View.OnClickListener {
    public final ReshareBottomSheetFragment fragment;

    public PrivacyClickListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SheetPickers.open(fragment, AudiencePickerFragment.class.getName(), 14159);
    }
}
