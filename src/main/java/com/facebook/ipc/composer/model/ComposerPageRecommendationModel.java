package com.facebook.ipc.composer.model;

import app.feed.PageRecommendationModelBuilder;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;

/** A recommendation of a page being written: the page, whether it is recommended (the type), and its tags. */
public final class ComposerPageRecommendationModel implements Serializable {
    public final String pageId;
    public final String pageName;
    /** "POSITIVE" (recommends) or "NEGATIVE" (doesn't); null while unset. */
    public final String recommendationType;
    public final ImmutableList<String> tags;

    public ComposerPageRecommendationModel(PageRecommendationModelBuilder builder) {
        this.pageId = builder.pageId;
        this.pageName = builder.pageName;
        this.recommendationType = builder.recommendationType;
        this.tags = builder.tags;
    }
}
