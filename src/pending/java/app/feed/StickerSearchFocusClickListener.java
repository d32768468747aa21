/*
 * Click handler that resets the query, moves focus to the search input and empties its text;
 * unlike the clear handler, it keeps focus.
 */
package app.feed;

import android.view.View;

public final class StickerSearchFocusClickListener implements View.OnClickListener {
    public final StickerSearchBox searchBox;

    public StickerSearchFocusClickListener(StickerSearchBox searchBox) {
        this.searchBox = searchBox;
    }

    @Override
    public final void onClick(View view) {
        StickerSearchBox.setQuery(searchBox, "");
        searchBox.searchInput.requestFocus();
        searchBox.searchInput.setText("");
    }
}
