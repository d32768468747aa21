/*
 * Collects the fields of a page recommendation model, starting either empty or seeded from an
 * existing model.
 */
package app.feed;

import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.google.common.collect.ImmutableList;

/** Builds a ComposerPageRecommendationModel, from nothing or from another one's values. */
public final class PageRecommendationModelBuilder {
    public String pageId;
    public String pageName;
    public String recommendationType;
    /**
     * Tags start as an empty list rather than null, and copying from a null model leaves every
     * field at these defaults.
     */
    public ImmutableList<String> tags = ImmutableList.of();

    public PageRecommendationModelBuilder() {
    }

    public PageRecommendationModelBuilder(ComposerPageRecommendationModel model) {
        if (model != null) {
            this.pageId = model.pageId;
            this.pageName = model.pageName;
            this.recommendationType = model.recommendationType;
            this.tags = model.tags;
        }
    }
}
