/*
 * Forwards a click to onSecondaryAction on the host renderer's callbacks. The renderer is looked
 * up when the click happens.
 */
package app.feed;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final MenuHost owner;

    public SecondaryClickListener(MenuHost host) {
        owner = host;
    }

    @Override
    public final void onClick(View view) {
        MenuRenderer renderer = owner.renderer;
        renderer.callbacks.onSecondaryAction();
    }
}
