/*
 * Removes one recommended place from a suggestion comment on behalf of the logged-in user.
 * removePlaceRecommendation updates the story and the suggestion store locally, then sends a
 * GraphQL mutation that carries those results as its optimistic response. It then pushes the new
 * story and comment to the feed and live caches; failures are reported through
 * RemovePlaceCallback. getInstance hands out one shared instance per scope, created under a class
 * lock.
 */
package app.feed;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

public final class SuggestedPlaceRemover {
    public final RemoveServiceBundle mutationRunner;
    public final FeedStoryMutator feedStoryMutator;
    public final SuggestionStore suggestionStore;
    public final LiveEventPublisher cacheUpdater;
    public final FeedUnitDispatcher feedCacheUpdater;
    public final Toaster2 errorReporter;
    /**
     * Shared holder for the scoped instance. It is read and replaced only inside getInstance's
     * synchronized block.
     */
    public static SingletonHolder scopedInstance;

    /**
     * Lazy provider: each use calls get() and casts the result to User, so the user is read when a
     * call is made, not at construction.
     */
    @LoggedInUser
    public final LazyProvider2 loggedInUser;

    public SuggestedPlaceRemover(InjectorContext injector) {
        mutationRunner = new RemoveServiceBundle(injector);
        feedStoryMutator = new FeedStoryMutator(injector);
        suggestionStore = SuggestionStore.getInstance(injector);
        cacheUpdater = new LiveEventPublisher(injector);
        feedCacheUpdater = new FeedUnitDispatcher(injector);
        errorReporter = Toaster2.getInstance(injector);
        loggedInUser = ExperimentProvider.provideLoggedInUser(injector);
    }

    /**
     * Synchronizes on the class, so only one thread at a time can create or fetch the instance.
     */
    public static SuggestedPlaceRemover getInstance(InjectorContext injector) {
        Object result;
        synchronized (SuggestedPlaceRemover.class) {
            // obtain may hand back a different holder, so the static field is reassigned before
            // use.
            SingletonHolder holder = scopedInstance = SingletonHolder.obtain(scopedInstance);
            try {
                // When begin returns true, a new remover is built from the holder's scoped
                // injector rather than the caller's, and stored in A00. Otherwise the stored
                // instance is returned.
                if (holder.begin(injector)) {
                    InjectorContext injectorContext = (InjectorContext) scopedInstance.getScopedInjector();
                    scopedInstance.A00 = new SuggestedPlaceRemover(injectorContext);
                }
                result = scopedInstance.A00;
            } finally {
                // end runs in finally, so the holder is closed even if the constructor throws.
                scopedInstance.end();
            }
            return (SuggestedPlaceRemover) result;
        }
    }

    /**
     * recommendationType is used three times: in the local story update, in the store update, and
     * as the single element of the recommendation_types list in the mutation input.
     */
    public final void removePlaceRecommendation(StoryHolder storyHolder, GraphQLPage place, String recommendationType) {
        GraphQLComment suggestion = AttachmentConverter.getComment(storyHolder);
        // With no suggestion comment on the story, nothing changes and no request is sent.
        if (suggestion == null)
            return;
        StoryHolder updatedFeedStory =
                feedStoryMutator.A05(AttachmentConverter.getStory(storyHolder),
                        place.ADh(),
                        suggestion,
                        recommendationType,
                        ViewerContextHelper.fromUser((User) loggedInUser.get())
                );

        CommentUpdate suggestionFollowupOverride =
                suggestionStore.removePlace(AttachmentConverter.getCommentParent(storyHolder),
                        suggestion,
                        place.ADh(),
                        recommendationType,
                        ViewerContextHelper.fromUser((User) loggedInUser.get())
                );

        RemovePlaceCallback apolloMutatingVisitor = new RemovePlaceCallback(this);
        ImmutableList<String> of = ImmutableList.of(recommendationType);
        // The input fields are the suggestion's ADw() value, the place's ADh() value and the
        // recommendation_types list. ADw() is not null-checked here.
        GQLCallInputCInputShape1S0000000 setEnumParam = new GQLCallInputCInputShape1S0000000(38);
        setEnumParam.A0G(suggestion.ADw(), 24);
        setEnumParam.A0G(place.ADh(), 110);
        setEnumParam.A0B("recommendation_types", of);
        FeedQueryParams query = new FeedQueryParams();
        query.setParam("input", setEnumParam);
        query.setIntParam("profile_image_size", MutationHelper.getProfileImageSize().intValue());
        GraphQLRequest2 build = GraphQLRequest2.create(query);
        // Optimistic payload with the removed place and the updated comment and story
        GSMBuilderShape0S0000000 commentModerationTree = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getTreeFactory().newTreeBuilder("CommentPlaceRecommendationDeleteResponsePayload", GSMBuilderShape0S0000000.class, -1269934179);
        // The optimistic response always lists the removed place. It adds the updated comment and
        // story only when the local updates produced them.
        commentModerationTree.A0C(ImmutableList.of(GSTModelShape1S0000000.A1Q(GraphQLModelHelper.fromPage(place), 0)), 3);
        GraphQLComment graphQLComment = suggestionFollowupOverride == null ? null : suggestionFollowupOverride.comment;
        if (graphQLComment != null) {
            commentModerationTree.A0B(GSTModelShape1S0000000.A1P(GraphQLModelHelper.fromComment(graphQLComment), 4), 2);
        }
        GraphQLStory graphQLStory = updatedFeedStory == null ? null : (GraphQLStory) updatedFeedStory.value;
        if (graphQLStory != null) {
            commentModerationTree.A0B(GSTModelShape1S0000000.A1P(GraphQLModelHelper.fromStory(graphQLStory), 5), 36);
        }
        // The tree is read back under the same model class and tag value used to create it.
        build.setOptimisticModel((GSTModelShape1S0000000) commentModerationTree.getResult(GSTModelShape1S0000000.class, -1269934179));

        RemoveServiceBundle mRunner = mutationRunner;
        // mutate starts the request, and addTask tracks its future as remove_place.
        // RemovePlaceCallback only reports an error on failure.
        mRunner.auxService.addTask("remove_place", mRunner.mainService.mutate(build), AbstractFutureCallback.wrap(apolloMutatingVisitor));
        // The caches are updated right after queuing, before the server replies. Either argument
        // may be null if the matching local update returned null.
        feedCacheUpdater.dispatchFeedUnit(updatedFeedStory);
        cacheUpdater.publishEvent(suggestionFollowupOverride);
    }
}
