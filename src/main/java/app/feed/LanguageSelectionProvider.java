package app.feed;

/** The keyboard's languages and the one chosen (Hindi first: the only script the keyboard has). */
public final class LanguageSelectionProvider {
    private static final Language[] LANGUAGES = {Language.HINDI};
    public Language currentLanguage = LANGUAGES[0];
    public Language language = currentLanguage;

    public static LanguageSelectionProvider create(InjectorContext injector) {
        return new LanguageSelectionProvider();
    }

    public Language[] getLanguages() {
        return LANGUAGES.clone();
    }

    /** Chooses the language after the current one, in the order of getLanguages. */
    public Language selectNext() {
        int index = java.util.Arrays.asList(LANGUAGES).indexOf(currentLanguage);
        currentLanguage = LANGUAGES[(index + 1) % LANGUAGES.length];
        language = currentLanguage;
        return currentLanguage;
    }
}
