/*
 * Each click starts a MEDIA_ACCESS request on the page's drawer state, passing a fresh
 * PhotoPageCallback that carries this listener back to the page.
 */
package app.feed;

import android.view.View;

public final class PhotoPageClickListener implements View.OnClickListener {
    public final PhotoPageFragment page;

    public PhotoPageClickListener(final PhotoPageFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        this.page.drawerState.request(DrawerEventType.MEDIA_ACCESS, new PhotoPageCallback(this));
    }
}
