/*
 * Keeps the drawer's pager, its page visuals and quiet mode in step. Scroll callbacks blend the
 * two pages under the finger. Selection toggles item animations for the ticker page. When a scroll
 * settles, the new page is committed, and if the user swiped onto or off the quiet-mode page,
 * quiet mode is turned on or off through the shared quiet-mode manager.
 */
package app.feed;

import com.facebook.facecast.display.ticker.LiveEventsTickerView;
import com.facebook.facecast.display.view.recyclerview.FacecastRecyclerView;

import java.util.List;

public final class DrawerPageChangeListener extends PageChangeListener {
    public final DrawerPresenter drawer;
    /**
     * Set when a drag starts and cleared when the scroll settles, so only gestures the user made
     * can change quiet mode.
     */
    public boolean userSwiping = false;

    public DrawerPageChangeListener(DrawerPresenter drawerPresenter) {
        this.drawer = drawerPresenter;
    }

    @Override
    public final void onPageSelected(int i) {
        BonusButtonBase bonusButtonBase = this.drawer.commentHolder;
        boolean z = false;
        // If the ticker page is absent, indexOf returns -1 and no valid position matches.
        if (i == this.drawer.pages.indexOf(DrawerPage.TICKER_VIEW)) {
            z = true;
        }
        Object view = bonusButtonBase.view;
        if (view != null) {
            FacecastRecyclerView facecastRecyclerView = ((LiveEventsTickerView) view).facecastRecyclerView;
            if (facecastRecyclerView != null) {
                // The ticker page gets an item animator with animations turned off; any other page
                // removes the animator altogether.
                if (z) {
                    ItemAnimatorImpl itemAnimatorImpl = new ItemAnimatorImpl();
                    itemAnimatorImpl.animationsEnabled = false;
                    facecastRecyclerView.recyclerView.setItemAnimator(itemAnimatorImpl);
                    return;
                }
                facecastRecyclerView.recyclerView.setItemAnimator(null);
            }
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i3;
        DrawerPresenter drawerPresenter = this.drawer;
        // A positive offset means the pager sits between page i and i + 1; for example i = 1 and f
        // = 0.4 blend pages 1 and 2 at 0.4, while f = 0 passes page 1 twice.
        if (f > 0.0f) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        DrawerPresenter.updatePages(drawerPresenter, i, i + i3, f);
        List<DrawerPage> list = this.drawer.pages;
        DrawerPage drawerPage = DrawerPage.QUIET_MODE;
        // Touching the quiet-mode page on either side of the scroll marks the drawer as not
        // settled.
        if (i == list.indexOf(drawerPage) || i + i3 == this.drawer.pages.indexOf(drawerPage)) {
            this.drawer.pageSettled = false;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // State 1 records that the user is dragging; state 0 below commits the settled page.
        if (i == 1) {
            this.userSwiping = true;
        }
        if (i == 0) {
            DrawerPage drawerPage = (DrawerPage) this.drawer.pages.get(DrawerPresenter.getCurrentPageIndex(this.drawer));
            DrawerPage drawerPage2 = DrawerPage.QUIET_MODE;
            boolean z = false;
            // Both flags compare the settled page with the previous selectedIndex, so they must be
            // computed before selectedIndex is overwritten below; z2 means the pager moved onto
            // the quiet-mode page, and z means it moved off it.
            boolean z2 = drawerPage == drawerPage2 && this.drawer.pages.get(this.drawer.selectedIndex) != drawerPage2;
            if (this.drawer.pages.get(DrawerPresenter.getCurrentPageIndex(this.drawer)) != drawerPage2 && this.drawer.pages.get(this.drawer.selectedIndex) == drawerPage2) {
                z = true;
            }
            int currentPageIndex = DrawerPresenter.getCurrentPageIndex(this.drawer);
            // The swipe flag is read before it is reset, so a settle that follows a user drag is
            // still counted as user-driven.
            boolean z3 = this.userSwiping;
            this.drawer.selectedIndex = currentPageIndex;
            this.userSwiping = false;
            DrawerPresenter.updatePages(this.drawer, currentPageIndex, currentPageIndex, 0.0f);
            DrawerPresenter.applyPageSelection(this.drawer, currentPageIndex, z3);
            // Quiet mode changes only when the user dragged across the quiet-mode boundary:
            // landing on it turns quiet mode on, and leaving it calls exitQuietMode, both with the
            // USER_SWIPE trigger.
            if ((z2 || z) && z3) {
                if (z2) {
                    // enter quiet mode and notify listeners if it was not already on
                    QuietModeManager quietModeManager = (QuietModeManager) ServiceLocator2.getService(20, 33677, this.drawer.injector);
                    QuietModeTrigger quietModeTrigger = QuietModeTrigger.USER_SWIPE;
                    synchronized (quietModeManager) {
                        if (!quietModeManager.quietModeEnabled) {
                            quietModeManager.quietModeEnabled = true;
                            QuietModeManager.notifyListeners(quietModeManager, quietModeTrigger);
                        }
                    }
                } else {
                    ((QuietModeManager) ServiceLocator2.getService(20, 33677, this.drawer.injector)).exitQuietMode(QuietModeTrigger.USER_SWIPE);
                }
            }
        }
    }
}
