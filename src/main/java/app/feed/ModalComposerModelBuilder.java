/*
 * Keeps the fields of a page-recommendation modal composer model as public mutable fields. The
 * copying constructor reads each field from an existing model, and setMedia returns the builder
 * itself so calls can be chained.
 */
package app.feed;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.google.common.collect.ImmutableList;

/** Builds a PageRecommendationsModalComposerModel, from nothing or from another one's values. */
public final class ModalComposerModelBuilder {
    public ComposerConfiguration composerConfiguration;
    public boolean eligibleForMediaCard;
    public String sessionId;
    public ComposerPageRecommendationModel pageRecommendationModel;
    /**
     * Text and media start as an empty string and an empty list, so a builder made from nothing
     * never holds null in either; the copying constructor replaces both with whatever the model
     * holds.
     */
    public String text = "";
    public ImmutableList media = ImmutableList.of();

    public ModalComposerModelBuilder() {
    }

    public ModalComposerModelBuilder(PageRecommendationsModalComposerModel model) {
        this.composerConfiguration = model.composerConfiguration;
        this.eligibleForMediaCard = model.eligibleForMediaCard;
        this.sessionId = model.sessionId;
        this.pageRecommendationModel = model.pageRecommendationModel;
        // The model's reviewText becomes the builder's text.
        this.text = model.reviewText;
        this.media = model.getMediaItems();
    }

    public ModalComposerModelBuilder setMedia(ImmutableList media) {
        this.media = media;
        return this;
    }
}
