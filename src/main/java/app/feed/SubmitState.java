package app.feed;

import android.view.View;

/** The stickers card's next button (step 2): the finish screen moves on to the profile card. */
public final class SubmitState implements PageAdvanceListener {
    public final FinishScreenCallbacks editor;

    public SubmitState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorFinishFragment fragment = editor.fragment;
        AvatarEditorFinishFragment.renderFinishPage(fragment, fragment.currentPage + 1, animate);
    }
}
