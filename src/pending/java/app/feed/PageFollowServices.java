/*
 * Groups four services, each obtained from the same injector context at construction: a
 * GraphQLService2, a TaskRunner3, a new FeedStoryMutator and an EventBus6.
 */
package app.feed;

import com.facebook.controller.mutation.util.FeedStoryMutator;

public final class PageFollowServices
{
    public final GraphQLService2 mutationHelper;
    public final TaskRunner3 pageStore;
    public final FeedStoryMutator feedStoryMutator;
    public final EventBus6 pageLookup;

    public PageFollowServices(InjectorContext scopedProvider) {
        this.mutationHelper = GraphQLService2.getInstance(scopedProvider);
        this.pageStore = TaskRunner3.getInstance(scopedProvider);
        this.feedStoryMutator = new FeedStoryMutator(scopedProvider);
        this.pageLookup = EventBus6.getInstance(scopedProvider);
    }
}
