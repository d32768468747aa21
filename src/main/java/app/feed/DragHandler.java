package app.feed;

import android.view.View;

/** Moves a dragged art item's view (the payload) so that its centre follows the finger. */
public final class DragHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof DraggedComponent)) {
            return;
        }
        DraggedComponent dragged = (DraggedComponent) payload;
        View view = dragged.view;
        view.setX(dragged.motionEvent.getX() - view.getWidth() / 2f);
        view.setY(dragged.motionEvent.getY() - view.getHeight() / 2f);
    }
}
