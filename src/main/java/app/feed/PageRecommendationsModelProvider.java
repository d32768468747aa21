package app.feed;

import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

/** Holds the page recommendation composer's model: read it, and replace it with a changed copy. */
public interface PageRecommendationsModelProvider {
    PageRecommendationsModalComposerModel getComposerModel();

    void setComposerModel(PageRecommendationsModalComposerModel model);
}
