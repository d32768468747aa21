/*
 * On each spring update, moves the search container up by the absolute spring value, so it never
 * goes below its rest position; e.g. 12 or -12 both give -12.
 */
package app.feed;

import X._2pm;

public final class StickerSearchTranslationListener extends ProgressBase {
    public final StickerSearchBox searchBox;

    public StickerSearchTranslationListener(StickerSearchBox searchBox) {
        this.searchBox = searchBox;
    }

    @Override
    public final void onSpringUpdate(_2pm spring) {
        searchBox.searchContainer.setTranslationY((float) (-Math.abs(spring.A01())));
    }
}
