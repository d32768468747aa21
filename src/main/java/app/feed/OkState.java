package app.feed;

import android.view.View;

/** The closing card's OK button: the avatar flow is finished. */
public final class OkState implements PageAdvanceListener {
    public final FinishScreenCallbacks editor;

    public OkState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorFinishFragment.onFinishClicked(editor.fragment);
    }
}
