/*
 * Runnable handed to the grid section. When run, it asks the GroupsSurfaceBinder, looked up
 * through the fragment's ComponentBuilderProvider, to refresh.
 */
package app.feed;

public final class ChoicesRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.choices.FbAvatarEditorCategoryChoicesFragment$1";
    public final CategoryChoicesFragment fragment;

    public ChoicesRefreshRunnable(CategoryChoicesFragment categoryChoicesFragment) {
        this.fragment = categoryChoicesFragment;
    }

    @Override
    public final void run() {
        ((GroupsSurfaceBinder) ServiceLocator2.lookup(0, 16670, ((ComponentBuilderProvider) ServiceLocator2.lookup(1, 16671, this.fragment.componentContext)).scopedProvider)).refresh();
    }
}
