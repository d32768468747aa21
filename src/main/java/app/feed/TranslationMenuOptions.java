package app.feed;

/** What the translation menu calls back: the listener of the viewer's rating. */
public class TranslationMenuOptions {
    public TranslationRatingAction ratingListener;
}
