/*
 * Click handler bound to one host, component context and value: each click sends the context's tag
 * and the value to a dispatcher fetched from the host's injector, then closes the host's viewer
 * room.
 */
package app.feed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(
            final LivingRoomHost host,
            final ComponentContext2 componentContext,
            final String value) {
        this.host = host;
        this.componentContext = componentContext;
        this.value = value;
    }

    @Override
    public final void onClick(final View view) {
        ((ActionDispatcher2) ServiceLocator2.get(
                0, 42483, this.host.injector)).dispatch(
                this.componentContext.tag, this.value);
        this.host.viewerRoom.close();
    }

    public final LivingRoomHost host;
    public final ComponentContext2 componentContext;
    public final String value;
}
