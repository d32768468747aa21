package app;

import com.facebook.ui.search.SearchEditText;

/** Takes the focus off a search field (after the back key closed its keyboard). */
public final class ClearFocusRunnable implements Runnable {
    public final SearchEditText editText;

    public ClearFocusRunnable(SearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.clearFocus();
    }
}
