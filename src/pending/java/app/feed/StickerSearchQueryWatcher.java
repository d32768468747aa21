/*
 * Text watcher that copies the input's full current text into the search box query on each change;
 * the before and after hooks do nothing.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class StickerSearchQueryWatcher implements TextWatcher {
    public final StickerSearchBox searchBox;

    public StickerSearchQueryWatcher(StickerSearchBox searchBox) {
        this.searchBox = searchBox;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole text, not only the changed range.
        StickerSearchBox.setQuery(searchBox, s.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
