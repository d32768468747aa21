package app.feed;

import android.view.View;

/** Shows the camera's overlay views (the art items over the preview) again. */
public final class ShowOverlayHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        OverlayViewState overlay = store.get(OverlayViewState.KEY);
        if (overlay != null && overlay.container != null) {
            overlay.container.setVisibility(View.VISIBLE);
        }
    }
}
