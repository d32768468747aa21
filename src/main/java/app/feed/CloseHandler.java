package app.feed;

import android.view.View;

/** The sheet's close control: asks for the dismissal (reason 4, OTHER). */
public final class CloseHandler implements View.OnClickListener {
    public final ReshareBottomSheetFragment fragment;

    public CloseHandler(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReshareBottomSheetFragment.handleDismissRequest(fragment, 4);
    }
}
