package app.feed;

import android.view.View;

/**
 * The profile card's set-as-profile button: the saved avatar is to become the profile picture,
 * and the closing card follows.
 */
public final class SetAsProfileState implements PageAdvanceListener {
    public final FinishScreenCallbacks editor;

    public SetAsProfileState(FinishScreenCallbacks editor) {
        this.editor = editor;
    }

    @Override
    public void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorFinishFragment fragment = editor.fragment;
        ((PostSaveOptions) ServiceLocator2.getService(24936, fragment.injector.injectorContext)).updateProfilePicture = true;
        AvatarEditorFinishFragment.renderFinishPage(fragment, fragment.currentPage + 1, animate);
    }
}
