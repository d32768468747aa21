/*
 * Holds the grid width, column count, layout direction and per-photo corner radii that
 * PhotoGridComponent computes once; updateState ignores every update.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class PhotoGridState extends StateContainer2 {

    @Comparable(type = 3)
    public int columnCount;

    @Comparable(type = 2)
    public CornerRadii[] cornerRadii;

    @Comparable(type = 3)
    public int gridWidth;

    @Comparable(type = 3)
    public boolean isRtl;

    public PhotoGridState() {
    }

    @Override
    public final void updateState(StateUpdate stateUpdate) {
    }
}
