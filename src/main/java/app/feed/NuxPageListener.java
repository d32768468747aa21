/*
 * Handles the footer button. On the last page it finishes the NUX; on any other page it moves the
 * pager forward one page.
 */
package app.feed;

import android.view.View;

public final class NuxPageListener implements PageAdvanceListener {
    public final AvatarEditorNuxPagerFragment fragment;

    public NuxPageListener(AvatarEditorNuxPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageAdvance(View rootView, boolean animate) {
        AvatarEditorNuxPagerFragment f = this.fragment;
        if (f.pager != null) {
            // On the last page the NUX is finished, otherwise move to the next page
            if ((f.pager.getCurrentItem() == f.pagerAdapter.getCount() - 1)) {
                f.finished = true;
                ((LocalPrefs) ServiceLocator2.getService(0, 24929, f.stickerModelStore.injector)).putBoolean(ExperimentParam.NUX_FINISHED, true);
                NuxSession2 nuxSession2 = f.nuxSession;
                nuxSession2.visitedScreens.clear();
                nuxSession2.lastScreenIndex = -1;
                AvatarAnalyticsLogger.logClick(f.analyticsLogger, "avatar_editor_nux", "finish_button");
                f.nuxController.openEditor(0);
            } else {
                f.pager.setCurrentItem(f.pager.getCurrentItem() + 1, true);
                f.nuxSession.visitedScreens.add(f.pager.getCurrentItem() + 1);
            }
            // Either path posts focus handling on the fragment's view 500 ms later. Nothing is
            // posted if the view is gone, and nothing happens at all while pager is null.
            View ffView = f.getView();
            if (ffView != null) {
                ffView.postDelayed(new NuxPageFocusRunnable(ffView), 500);
            }
        }
    }
}
