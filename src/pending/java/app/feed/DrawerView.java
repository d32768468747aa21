/*
 * LithoView for the drawer. After each measure it posts a DrawerHeightUpdater to the drawer's
 * container, so the height ratio is recomputed once measuring is done.
 */
package app.feed;

import com.facebook.litho.LithoView;

public final class DrawerView extends LithoView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Posting defers the work to a later turn of the UI thread's queue instead of running it
        // inside onMeasure.
        drawer.container.post(new DrawerHeightUpdater(this));
    }

    public DrawerView(DrawerController drawerController, ComponentContext2 componentContext) {
        super(componentContext);
        drawer = drawerController;
    }

    public final DrawerController drawer;
}
