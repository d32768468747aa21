/*
 * Applies a page name fetched from the back end to the composer activity's model. On success the
 * name goes into a rebuilt recommendation model, which is wrapped in a rebuilt composer model and
 * handed back through updateComposerModel. A failure is only logged, and the model is left
 * unchanged.
 */
package app.feed;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.local.pagerecommendations.composer.activity.PageRecommendationsComposerActivity;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.google.common.util.concurrent.FutureCallback;

/** The page's name from the back end goes into the composer's recommendation. */
public final class RecommendationLoadCallback implements FutureCallback<String> {
    private final PageRecommendationsComposerActivity activity;

    public RecommendationLoadCallback(PageRecommendationsComposerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String pageName) {
        PageRecommendationsModalComposerModel model = activity.getComposerModel();
        // A null name, or one equal to the current name, returns early, so a reload that brings
        // the same name pushes no model update.
        if (pageName == null || pageName.equals(model.pageRecommendationModel.pageName)) {
            return;
        }
        PageRecommendationModelBuilder recommendation = new PageRecommendationModelBuilder(model.pageRecommendationModel);
        recommendation.pageName = pageName;
        ModalComposerModelBuilder builder = new ModalComposerModelBuilder(model);
        builder.pageRecommendationModel = new ComposerPageRecommendationModel(recommendation);
        activity.updateComposerModel(new PageRecommendationsModalComposerModel(builder));
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.errorf("PageRecommendations", "Page of the recommendation not loaded: %s", error);
    }
}
