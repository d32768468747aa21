package app.feed;

import android.view.View;

import com.facebook.transliteration.ui.view.TransliterationFullView;

/** The language button: the next language, and the keyboards set up for it. */
public final class LanguageButtonClickListener implements View.OnClickListener {
    public final TransliterationFullView view;

    public LanguageButtonClickListener(TransliterationFullView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.languageSelectionProvider.selectNext();
        view.setUpKeyboard();
        TransliterationFullView.logScriptKeyboardLanguage(view);
    }
}
