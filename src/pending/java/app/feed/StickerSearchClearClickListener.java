/*
 * Clear button handler: hides the clear button (GONE), shows the search icon, empties the query
 * and the input, and drops focus. It then notifies the clear callback if one is set.
 */
package app.feed;

import android.view.View;

public final class StickerSearchClearClickListener implements View.OnClickListener {
    public final StickerSearchBox searchBox;

    public StickerSearchClearClickListener(StickerSearchBox searchBox) {
        this.searchBox = searchBox;
    }

    @Override
    public final void onClick(View v) {
        searchBox.clearButton.setVisibility(8);
        searchBox.searchIcon.setVisibility(0);
        StickerSearchBox.setQuery(searchBox, "");
        searchBox.searchInput.setText("");
        searchBox.clearFocus();
        if (searchBox.clearCallback != null) {
            searchBox.clearCallback.onClear();
        }
    }
}
