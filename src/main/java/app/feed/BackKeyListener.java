package app.feed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** The back key on the reshare sheet asks for the dismissal (reason 1, BACK_BUTTON), which the retention dialog may hold. */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ReshareBottomSheetFragment fragment;

    public BackKeyListener(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            ReshareBottomSheetFragment.handleDismissRequest(fragment, 1);
        }
        return true;
    }
}
