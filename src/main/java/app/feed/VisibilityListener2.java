package app.feed;

import com.facebook.transliteration.ui.view.TransliterationFullView;

/** When the system keyboard comes up over the script keyboard, the screen switches to it. */
public final class VisibilityListener2 {
    public final TransliterationFullView view;

    public VisibilityListener2(TransliterationFullView view) {
        this.view = view;
    }

    public void onVisibilityChanged(boolean visible) {
        if (visible && view.isScriptKeyboardShown()) {
            TransliterationFullView.saveKeyboardSelection(view, KeyboardType.TRANSLITERATION);
            TransliterationFullView.updateKeyboardState(view);
        }
    }
}
