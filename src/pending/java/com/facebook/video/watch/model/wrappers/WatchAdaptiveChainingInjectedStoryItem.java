/*
 * A story item that adds an injected model, the section ID, title and subtitle, and an injected ID
 * on top of WatchShowUnitItem. Both copy methods build a new instance with the same section fields
 * and injected ID. cloneForContext keeps the story and swaps in the model that resolveModel
 * returns for the given context. withStory swaps the story and keeps the original injected model.
 */
package com.facebook.video.watch.model.wrappers;

import feed.VideoHomeContext;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.video.videohome.model.VideoHomeItem;

public final class WatchAdaptiveChainingInjectedStoryItem extends WatchShowUnitItem {
    public final String sectionId;
    public final String sectionSubtitle;
    public final String sectionTitle;
    public String injectedId;
    public final GSTModel mInjectedModel;

    public WatchAdaptiveChainingInjectedStoryItem(GraphQLStory story, GSTModel injectedModel, String sectionId, String sectionTitle, String sectionSubtitle, String injectedId) {
        // The parent receives the story, model, section ID, title and subtitle; its other
        // arguments are null, -1 or false.
        super(story, injectedModel, sectionId, sectionTitle, null, null, null, -1, null, null, sectionSubtitle, false, null);
        this.mInjectedModel = injectedModel;
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.injectedId = injectedId;
    }

    @Override
    public final VideoHomeItem cloneForContext(VideoHomeContext videoHomeContext) {
        GSTModel model = this.resolveModel(videoHomeContext);
        return new WatchAdaptiveChainingInjectedStoryItem(this.getStory(), model, this.sectionId, this.sectionTitle, this.sectionSubtitle, this.injectedId);
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        return new WatchAdaptiveChainingInjectedStoryItem(graphQLStory, this.mInjectedModel, this.sectionId, this.sectionTitle, this.sectionSubtitle, this.injectedId);
    }
}
