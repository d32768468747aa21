package app.feed;

import android.view.View;

/** The profile card's skip button: the avatar flow is finished without changing the profile picture. */
public final class SkipState implements PageAdvanceListener {
    public final FinishScreenCallbacks editor;

    public SkipState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorFinishFragment.onFinishClicked(editor.fragment);
    }
}
