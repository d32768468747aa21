/*
 * Base for task parameters tied to one feed type; each subclass defines what apply does to the
 * home-stories database handler.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public abstract class FeedTypeAction implements DbTaskParams {
    public final FeedType feedType;

    public abstract void apply(HomeStoriesDbHandler homeStoriesDbHandler);

    public FeedTypeAction(FeedType feedType) {
        this.feedType = feedType;
    }
}
