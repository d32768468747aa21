/*
 * Routes a nav bar back tap: the fragment steps back a page when it can, otherwise the NUX
 * controller goes back.
 */
package app.feed;

public final class NuxBackListener implements BackClickListener7 {
    public final AvatarEditorNuxPagerFragment fragment;

    public NuxBackListener(AvatarEditorNuxPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackRequested() {
        if (!this.fragment.onBackPressed()) {
            this.fragment.nuxController.goBack();
        }
    }
}
