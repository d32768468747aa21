/*
 * Pairs a GraphQLPage with a CarouselStateCallback; both are set once in the constructor.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLPage;

public final class PageStoryContext
{
    public final GraphQLPage page;
    public final CarouselStateCallback extras;

    public PageStoryContext(GraphQLPage page, CarouselStateCallback extras) {
        this.page = page;
        this.extras = extras;
    }
}
