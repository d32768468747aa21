/*
 * Holds a BannerSpec and a layout direction; updateState ignores every update, so neither field
 * changes through state updates.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class BannerState extends StateContainer2 {

    @Comparable(type = 13)
    public BannerSpec bannerSpec;

    @Comparable(type = 13)
    public Integer layoutDirection;

    public BannerState() {
    }

    @Override
    public final void updateState(StateUpdate stateUpdate) {
    }
}
