/*
 * Runnable that keeps a drawer view reference; its run method does nothing.
 */
package app.feed;

import com.facebook.facecast.liveqa.view.LiveQACommentsDrawerView;

public final class DrawerNoOpTask implements Runnable {
    public final LiveQACommentsDrawerView drawer;

    public DrawerNoOpTask(LiveQACommentsDrawerView drawerView) {
        this.drawer = drawerView;
    }

    @Override
    public final void run() {}
}
