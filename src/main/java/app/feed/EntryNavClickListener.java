package app.feed;

import android.view.View;

/**
 * Primary entry button: it opens the editor straight away and logs no click.
 */
public final class EntryNavClickListener implements PageAdvanceListener {
    public final AvatarCreationEntryFragment fragment;

    public EntryNavClickListener(AvatarCreationEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageAdvance(View unused, boolean isMandatory) {
        AvatarRefreshController refreshController = (AvatarRefreshController) ServiceLocator2.resolve(2, 25369, this.fragment.injector);
        refreshController.openEditor(0);
    }
}
