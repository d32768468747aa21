/*
 * Runnable posted by ListFetchCallback onto the UI thread; when run it calls
 * ProfileListTabsFragment.refreshList with the callback's parent fragment.
 */
package app.feed;

public final class UiThreadRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.profileplus.followerslist.fragment.ProfileListTabsFragment$1$1";

    public final ListFetchCallback callback;

    public UiThreadRefreshRunnable(ListFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ProfileListTabsFragment.refreshList(this.callback.parentFragment);
    }
}
