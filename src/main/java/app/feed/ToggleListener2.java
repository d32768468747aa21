package app.feed;

import com.facebook.transliteration.ui.view.TransliterationFullView;

/** A tap on the keyboard toggle shows the chosen keyboard and keeps the choice. */
public final class ToggleListener2 {
    public final TransliterationFullView view;

    public ToggleListener2(TransliterationFullView view) {
        this.view = view;
    }

    public void onToggle(KeyboardType type) {
        TransliterationFullView.saveKeyboardSelection(view, type);
        TransliterationFullView.updateKeyboardState(view);
        TransliterationFullView.logScriptKeyboardLanguage(view);
    }
}
