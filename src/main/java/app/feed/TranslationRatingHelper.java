package app.feed;

/** The logger the rating listeners of the translation menus get (binding 34140). */
public class TranslationRatingHelper extends TranslationLogger {
    public TranslationRatingHelper(InjectorContext injector) {
        super(injector);
    }
}
