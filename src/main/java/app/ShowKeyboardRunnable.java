package app;

import com.facebook.ui.search.SearchEditText;

/** Tries again to focus a search field and show its keyboard. */
public final class ShowKeyboardRunnable implements Runnable {
    public final SearchEditText editText;

    public ShowKeyboardRunnable(SearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        SearchEditText.focusAndShowKeyboard(editText, true);
    }
}
