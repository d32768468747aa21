package app.feed;

/** Told of the media card's buttons: back to the previous step, or on (share or skip). */
public interface PageRecommendationsMediaCardListener {
    void onNextClicked();

    void onBackClicked();
}
