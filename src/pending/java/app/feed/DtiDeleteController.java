/*
 * Deletes a feed story from a component, acting only when the CTA provider's menu handler is a
 * FeedMenuHost that allows deleting the story. With z false it deletes straight away through a
 * mutation caller and shows a toast; with z true it opens the delete dialog instead.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

public final class DtiDeleteController {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 injector;

    public final void hideStory(ComponentContext2 componentContext, CtaProvider ctaProvider, StoryHolder storyHolder, boolean z) {
        AdClickHandler clickHandler = ctaProvider.getMenuHandler();
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        // Any other handler type, or a story that cannot be deleted, leaves everything untouched.
        if (clickHandler instanceof FeedMenuHost) {
            FeedStoryMenuHelper feedStoryMenuHelper = (FeedMenuHost) clickHandler;
            if (feedStoryMenuHelper.canDeleteStory(story)) {
                if (!z) {
                    MutationCallerFactory callerFactory = (MutationCallerFactory) ServiceLocator2.resolve(4, 17559, this.injector);
                    MutationCaller mutationCaller = callerFactory.create(655651, "dti_component");
                    feedStoryMenuHelper.deleteStory(storyHolder, componentContext.androidContext, mutationCaller);
                    ((ToastManager) ServiceLocator2.resolve(0, 8977, this.injector)).show(new ErrorMessage(R.string.dti_delete_toast));
                    return;
                }
                feedStoryMenuHelper.showDeleteDialog(storyHolder, componentContext.androidContext);
            }
        }
    }

    public DtiDeleteController(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
    }
}
