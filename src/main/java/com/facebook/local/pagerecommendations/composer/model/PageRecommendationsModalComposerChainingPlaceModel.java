package com.facebook.local.pagerecommendations.composer.model;

/** A place the composer offers to recommend next, once a recommendation is posted. */
public final class PageRecommendationsModalComposerChainingPlaceModel {
    public final String pageId;
    public final String name;

    public PageRecommendationsModalComposerChainingPlaceModel(String pageId, String name) {
        this.pageId = pageId;
        this.name = name;
    }
}
