/*
 * Click listener that smooth-scrolls the up-next list one item past its last visible position.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;

public final class UpNextClickListener implements View.OnClickListener {
    public final UpNextState controller;

    public UpNextClickListener(UpNextState state) {
        this.controller = state;
    }

    @Override
    public final void onClick(View view) {
        // Nothing happens unless the state has a scrollable, the scroller service resolves and its
        // recycler view uses a LinearLayoutManager.
        if (this.controller.scrollable != null) {
            UpNextScroller upNextScroller = (UpNextScroller) ServiceLocator2.getService(1, 41282, this.controller.dependencies);
            if (upNextScroller != null) {
                AbstractCollection items = this.controller.dataController.items;
                RecyclerView recyclerView = upNextScroller.getRecyclerView();
                if (recyclerView != null ? recyclerView.getLayoutManager() instanceof LinearLayoutManager : false) {
                    // Scroll speed is refreshed from a gatekeeper double before each scroll, so a
                    // changed config applies on the next click.
                    upNextScroller.speed = (float) ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, upNextScroller.gatekeepers.dependencies)).getDouble(1128348039184532L);
                    UpNextScrollAction upNextScrollAction = new UpNextScrollAction(upNextScroller, upNextScroller.getRecyclerView());
                    // The item count bounds the scroll; with items 0 to 3 visible, the target is
                    // position 4.
                    upNextScrollAction.scrollTo(items.size(), upNextScrollAction.layoutManager.findLastVisiblePosition() + 1, ComponentTypes.DEFAULT);
                }
            }
        }
    }
}
