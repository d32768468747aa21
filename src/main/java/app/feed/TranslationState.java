package app.feed;

/** Where the translation of a story's text stands. */
public enum TranslationState {
    SHOWING_ORIGINAL,
    TRANSLATING,
    SHOWING_TRANSLATION
}
