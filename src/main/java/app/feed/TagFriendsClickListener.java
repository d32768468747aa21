package app.feed;

import android.view.View;

/** The tag row: picks friends to tag in the share (request 4; the picks come back as full profiles). */
public final class TagFriendsClickListener implements View.OnClickListener {
    public final ReshareBottomSheetFragment fragment;

    public TagFriendsClickListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SheetPickers.open(fragment, FriendSuggestionsAndSelectorFragment.class.getName(), 4);
    }
}
