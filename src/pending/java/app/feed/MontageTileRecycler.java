/*
 * Recycles a montage tile view by clearing its image and bound item, resetting the controller, and
 * then rebinding it to the position captured at construction.
 */
package app.feed;

import android.view.View;

import com.facebook.messaging.montage.widget.tile.MontageTileView;

public final class MontageTileRecycler extends ViewRecycler {
    public final int mPosition;

    public MontageTileRecycler(MontageTileView montageTileView, int position) {
        super(montageTileView);
        mPosition = position;
    }

    @Override
    public final void recycleView(View view) {
        MontageTileController controller = ((MontageTileView) view).controller;
        int position = mPosition;
        controller.tileImage.draweeView.setController(null);
        controller.boundItem = null;
        MontageTileController.resetState(controller);
        // Rebinding comes last, so it starts from the state that resetState left.
        MontageTileController.bindPosition(controller, position);
    }
}
