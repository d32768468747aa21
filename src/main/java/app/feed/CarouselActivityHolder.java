/*
 * Holds a single carousel activity reference in a final field so other code can pass it along.
 */
package app.feed;

import com.facebook.instantarticles.InstantArticlesCarouselActivity;

public final class CarouselActivityHolder {
    public final InstantArticlesCarouselActivity activity;

    /**
     * Stores the given activity as is, with no null check.
     */
    public CarouselActivityHolder(InstantArticlesCarouselActivity activity) {
        this.activity = activity;
    }
}
