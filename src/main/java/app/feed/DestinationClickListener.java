package app.feed;

import android.view.View;

/** The destination row: picks whose timeline the share goes to (request 3; the pick comes back as target data). */
public final class DestinationClickListener implements View.OnClickListener {
    public final ReshareBottomSheetFragment fragment;

    public DestinationClickListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SheetPickers.open(fragment, FriendSingleSelectorFragment.class.getName(), 3);
    }
}
