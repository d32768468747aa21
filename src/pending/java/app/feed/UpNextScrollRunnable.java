/*
 * Runnable that scrolls the up-next list after a data update and, when a scroll is pending,
 * schedules two more delayed scrolls. The first pass scrolls to the index computed from the
 * current items at a gatekeeper-configured speed. The second pass runs only when the listener
 * state has a pending scroll and a gatekeeper flag is on, and posts two runnables on the
 * scroller's handler with separate gatekeeper-configured delays. The pending flag is cleared at
 * the end on every run, so later updates do not repeat the delayed scrolls.
 */
package app.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

public final class UpNextScrollRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.SocialPlayerUpNextFragment$UpNextDataUpdatesListener$1";
    public final UpNextListenerState presenter;

    public UpNextScrollRunnable(UpNextListenerState listenerState) {
        this.presenter = listenerState;
    }

    @Override
    public final void run() {
        UpNextState state = this.presenter.state;
        UpNextDataController dataController = state.dataController;
        // Each step needs the data controller, the scroller service and a LinearLayoutManager; a
        // missing one skips the scroll without stopping the rest of the run.
        if (dataController != null) {
            UpNextScroller upNextScroller = (UpNextScroller) ServiceLocator2.getService(1, 41282, state.dependencies);
            if (upNextScroller != null) {
                ImmutableList immutableList = dataController.items;
                RecyclerView recyclerView = upNextScroller.getRecyclerView();
                if (recyclerView != null ? recyclerView.getLayoutManager() instanceof LinearLayoutManager : false) {
                    int computeIndex = UpNextScroller.computeIndex(immutableList);
                    upNextScroller.speed = (float) ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, upNextScroller.gatekeepers.dependencies)).getDouble(1128348039184532L);
                    // The speed set just above also applies to the delayed scrolls below, which do
                    // not set it again.
                    new UpNextScrollAction(upNextScroller, upNextScroller.getRecyclerView()).scrollTo(immutableList.size(), computeIndex, ComponentTypes.DEFAULT);
                }
            }
        }
        UpNextListenerState listenerState = this.presenter;
        // The flag is read through the gatekeeper reached via the subtitle feature gatekeeper's
        // injector, not the scroller's own gatekeepers.
        if (listenerState.pendingScroll && ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper) ServiceLocator2.getService(2, 17054, listenerState.state.dependencies)).injector)).getBoolean(283923110825090L)) {
            UpNextState state2 = this.presenter.state;
            UpNextDataController dataController2 = state2.dataController;
            if (dataController2 != null) {
                UpNextScroller upNextScroller2 = (UpNextScroller) ServiceLocator2.getService(1, 41282, state2.dependencies);
                if (upNextScroller2 != null) {
                    ImmutableList immutableList2 = dataController2.items;
                    RecyclerView recyclerView2 = upNextScroller2.getRecyclerView();
                    if (recyclerView2 != null ? recyclerView2.getLayoutManager() instanceof LinearLayoutManager : false) {
                        UpNextScrollAction upNextScrollAction = new UpNextScrollAction(upNextScroller2, recyclerView2);
                        // The delayed scrolls aim one item past the computed index; an index of 2
                        // gives a target of 3.
                        int targetIndex = UpNextScroller.computeIndex(immutableList2) + 1;
                        // Both posted runnables share one scroll action, item list and target, and
                        // differ only in their delay, which is truncated from long to int.
                        upNextScroller2.handler.postDelayed(new UpNextFirstScroll(upNextScroller2, upNextScrollAction, immutableList2, targetIndex), (int) ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, upNextScroller2.gatekeepers.dependencies)).getLong(565398085960946L));
                        upNextScroller2.handler.postDelayed(new UpNextSecondScroll(upNextScroller2, upNextScrollAction, immutableList2, targetIndex), (int) ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, upNextScroller2.gatekeepers.dependencies)).getLong(565398086026483L));
                    }
                }
            }
        }
        // Cleared whether or not the delayed scrolls were scheduled, so a pending scroll is
        // consumed by this single run.
        this.presenter.pendingScroll = false;
    }
}
