/*
 * Holds the one render flag, shouldRender, for the recommended sticker component. An update of
 * type 0 sets it to true, and every other update type leaves it unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class RecommendedStickerRenderState extends StateContainer2 {
    @Comparable(type = 3)
    public boolean shouldRender;

    @Override
    public final void onUpdateState(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                StateHolder2 stateHolder2 = new StateHolderImpl();
                stateHolder2.set(this.shouldRender);
                // The value set just above is overwritten, so case 0 always ends with true.
                stateHolder2.set(Boolean.valueOf(true));
                this.shouldRender = ((Boolean) stateHolder2.value).booleanValue();
                return;
            default:
                return;
        }
    }
}
