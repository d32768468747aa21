/*
 * Bundles an article delegate and a scroll-state resettable into one immutable pair.
 */
package app.feed;

public final class CarouselDependencies {
    public final InstantArticlesDelegateImpl loader;
    public final ScrollStateResettable tracker;

    /**
     * The delegate argument is stored as loader.
     */
    public CarouselDependencies(InstantArticlesDelegateImpl listener,
                         ScrollStateResettable tracker){
        loader = listener;
        this.tracker = tracker;
    }

}
