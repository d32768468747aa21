package app.feed;

/** Called with the stars a viewer gave a shown translation. */
public interface TranslationRatingAction {
    void onRating(int rating);
}
