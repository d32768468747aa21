/*
 * Handles the entry screen's nav bar back button by resolving the refresh controller through the
 * fragment's injector and calling goBack, with no click logging.
 */
package app.feed;

public final class EntryBackListener implements BackClickListener7 {
    public final AvatarCreationEntryFragment fragment;

    public EntryBackListener(AvatarCreationEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackRequested() {
        AvatarRefreshController refreshController = (AvatarRefreshController) ServiceLocator2.resolve(2, 25369, this.fragment.injector);
        refreshController.goBack();
    }
}
