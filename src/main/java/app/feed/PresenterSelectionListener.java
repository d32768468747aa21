/*
 * Reacts to a choice in the avatar editor. It records the selection, turns off the NUX flow state
 * and shows the new title and subtitle, then loads choices for the category pages after the
 * current one.
 */
package app.feed;

public final class PresenterSelectionListener implements SelectionListener3 {
    public final AvatarEditorFragment presenter;

    public PresenterSelectionListener(AvatarEditorFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSelectionChanged(String str, String str2, String str3, String str4) {
        ((AvatarEditorSession) ServiceLocator2.getService(6, 25390, this.presenter.injector)).setSelection(str3, str4);
        AvatarEditorFragment editorFragment = this.presenter;
        ((NuxFlowState) ServiceLocator2.getService(26, 25368, editorFragment.injector)).active = false;
        editorFragment.editorTitle = str;
        editorFragment.editorSubtitle = str2;
        AvatarEditorFragment.refreshWindow(editorFragment);
        ((AvatarEditorModel) ServiceLocator2.getService(0, 25381, this.presenter.injector)).title = str;
        // Every page except the current one needs refreshing
        for (int i = 0; i < ((PagerState2) ServiceLocator2.getService(12, 25382, this.presenter.injector)).categories.size(); i++) {
            this.presenter.needsTransition[i] = i != ((PagerState2) ServiceLocator2.getService(12, 25382, this.presenter.injector)).currentIndex;
        }
        int currentPage = ((PagerState2) ServiceLocator2.getService(12, 25382, this.presenter.injector)).currentIndex;
        int clampIndex = AvatarEditorFragment.clampIndex(this.presenter, currentPage);
        // Loads choices for pages from currentIndex + 1 through the clamped index and clears their
        // flags; pages without a fragment keep their flags set. Example: current 1 and clamp 3
        // load pages 2 and 3.
        while (true) {
            currentPage++;
            if (currentPage <= clampIndex) {
                CategoryChoicesFragment page = (CategoryChoicesFragment) this.presenter.categoryFragments.get(currentPage);
                if (page != null && this.presenter.needsTransition[currentPage]) {
                    page.loadChoices();
                    this.presenter.needsTransition[currentPage] = false;
                }
            } else {
                return;
            }
        }
    }
}
