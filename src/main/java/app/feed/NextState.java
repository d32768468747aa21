package app.feed;

import android.view.View;

/** The preview card's next button: the finish screen moves on to its next step. */
public final class NextState implements PageAdvanceListener {
    public final FinishScreenCallbacks editor;

    public NextState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorFinishFragment fragment = editor.fragment;
        AvatarEditorFinishFragment.renderFinishPage(fragment, fragment.currentPage + 1, animate);
    }
}
