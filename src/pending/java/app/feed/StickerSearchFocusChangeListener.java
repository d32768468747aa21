/*
 * Focus handler for the search input. Only in the comments drawer does it post the new focus state
 * on the search box's event bus. It calls the focus listener whenever focus is gained.
 */
package app.feed;

import android.view.View;

public final class StickerSearchFocusChangeListener implements View.OnFocusChangeListener {
    public final StickerSearchBox searchBox;
    public final StickerFocusListener focusListener;

    public StickerSearchFocusChangeListener(StickerSearchBox searchBox, StickerFocusListener focusListener) {
        this.searchBox = searchBox;
        this.focusListener = focusListener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.searchBox.drawerType == DrawerInterfaceType.COMMENTS_DRAWER) {
            this.searchBox.eventBus.post(new BooleanCodeItem35(hasFocus));
        }
        // Losing focus triggers nothing except the comments drawer event.
        if (hasFocus) {
            this.focusListener.onFocus();
        }
    }
}
