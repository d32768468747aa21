package app.feed;

import com.google.common.collect.ImmutableList;

/** The suggestions picked in the sheet changed: the sheet shows them picked. */
public final class MultiSelectHandler implements MultiSelectListener {
    public final ReshareBottomSheetFragment fragment;

    public MultiSelectHandler(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(ImmutableList<ListEntry> selected) {
        ReshareBottomSheetFragment.render(fragment);
    }
}
