package app.feed;

/** The keyboard layers, in the order TransliterationFullView.updateKeyboardState reads them. */
public enum KeyboardType {
    ANDROID_SOFT,
    TRANSLITERATION,
    SCRIPT
}
