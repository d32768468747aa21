package app.feed;

/** Hears a rating bar's rating as it is set, and the star under the finger as it moves. */
public interface RatingListener {
    void onRatingSet(int rating);

    void onHoverRatingChanged(int previousRating, int rating);
}
