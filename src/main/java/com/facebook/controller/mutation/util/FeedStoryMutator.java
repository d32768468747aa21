package com.facebook.controller.mutation.util;

import app.feed.StoryHolder;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderBase;

/** Makes changed copies of feed stories (binding 17253); the props keep the holders above the story. */
public class FeedStoryMutator {
    private static final int STORY_HEADER_KEY = "story_header".hashCode();

    /** The props of a copy of the story with header as its story header (null removes the header). */
    public StoryHolder A03(StoryHolder props, GraphQLStoryHeader header) {
        GQLTypeModelMBuilder builder = GQLTypeModelMBuilderBase.from((GraphQLStory) props.story);
        builder.putObject(STORY_HEADER_KEY, header);
        GraphQLStory copy = builder.buildStory();
        return props.parent != null ? props.parent.createChild(copy) : StoryHolder.of(copy);
    }
}
