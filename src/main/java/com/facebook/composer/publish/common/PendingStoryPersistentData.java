/*
 * Holds the stored parts of one pending post, copied unchecked from a PendingStoryBuilder.
 * PendingStory's second constructor takes its session id through getPostParamsWrapper() and its
 * story from graphQLStory, and later reads the attempt info and mutation result through this
 * object. The fields are final but PublishAttemptInfo's are not, so attempt counts and times can
 * change inside a stored instance.
 */
package com.facebook.composer.publish.common;

import app.feed.PendingStoryBuilder;
import app.feed.PublishStep;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.graphql.model.GraphQLStory;

/** What is stored of a pending story: its post, attempts, optimistic story and data, mutation result and state. */
public final class PendingStoryPersistentData {
    public final PostParamsWrapper postParamsWrapper;
    public final PublishAttemptInfo publishAttemptInfo;
    public final GraphQLStory graphQLStory;
    public final StoryOptimisticData storyOptimisticData;
    public final CreateMutationResult createMutationResult;
    public final String publishState;
    public final PublishStep publishStep;

    /**
     * Any builder value may arrive null, but PendingStory's constructor needs a non-null wrapper
     * here to read the session id.
     */
    public PendingStoryPersistentData(PendingStoryBuilder builder) {
        this.postParamsWrapper = builder.postParamsWrapper;
        this.publishAttemptInfo = builder.publishAttemptInfo;
        this.graphQLStory = builder.graphQLStory;
        this.storyOptimisticData = builder.storyOptimisticData;
        this.createMutationResult = builder.createMutationResult;
        this.publishState = builder.publishState;
        this.publishStep = builder.publishStep;
    }

    public PostParamsWrapper getPostParamsWrapper() {
        return postParamsWrapper;
    }

    public PublishAttemptInfo getPublishAttemptInfo() {
        return publishAttemptInfo;
    }
}
