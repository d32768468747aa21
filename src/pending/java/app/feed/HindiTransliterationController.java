/*
 * Gathers what Hindi transliteration needs from the injector: keyboard settings, a transliteration
 * module, keyboard preferences and a scoped provider. HINDI_ID caches the Hindi language id when
 * the class loads.
 */
package app.feed;

public final class HindiTransliterationController {
    public static final int HINDI_ID = Language.HINDI.getId();
    public ScopedProvider2 lazyProvider;
    public final KeyboardSettings keyboardSettings;
    public final TransliterationModule transliterationModule;
    public final KeyboardPreferences keyboardPreferences;

    public HindiTransliterationController(InjectorContext injectorContext) {
        this.lazyProvider = new ScopedProvider2(0, injectorContext);
        this.keyboardSettings = KeyboardSettings.getInstance(injectorContext);
        this.transliterationModule = new TransliterationModule(injectorContext);
        this.keyboardPreferences = new KeyboardPreferences(injectorContext);
    }
}
