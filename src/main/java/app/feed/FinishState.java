package app.feed;

import android.view.View;

/** The stickers card's own button (step 1): the avatar flow is finished. */
public final class FinishState implements PageAdvanceListener {
    public final FinishScreenCallbacks editor;

    public FinishState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorFinishFragment.onFinishClicked(editor.fragment);
    }
}
