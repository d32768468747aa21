package com.facebook.composer.publish.common;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A post being published: the composer session it comes from, the optimistic story shown in the
 * feed until the back end answers, and how many times publishing was tried.
 */
public class PendingStory {
    public final String sessionId;
    public final GraphQLStory story;
    public int attemptCount;
    /** The stored form of this story (its post, attempts and state), or null for one made in memory only. */
    public final PendingStoryPersistentData dbRepresentation;
    /** When the progress shown for this story started and finished (0 until then), and how it publishes. */
    public long progressStartTime;
    public long progressFinishTime;
    public String publishMode;

    public PendingStory(String sessionId, GraphQLStory story, int attemptCount) {
        this.sessionId = sessionId;
        this.story = story;
        this.attemptCount = attemptCount;
        this.dbRepresentation = null;
    }

    public PendingStory(PendingStoryPersistentData dbRepresentation, int attemptCount) {
        this.sessionId = dbRepresentation.getPostParamsWrapper().getSessionId();
        this.story = dbRepresentation.graphQLStory;
        this.attemptCount = attemptCount;
        this.dbRepresentation = dbRepresentation;
    }

    public com.facebook.composer.publish.api.model.PostParamsWrapper getPostParamsWrapper() {
        return dbRepresentation.getPostParamsWrapper();
    }

    public PublishAttemptInfo getPublishAttemptInfo() {
        return dbRepresentation.getPublishAttemptInfo();
    }

    public CreateMutationResult getCreateMutationResult() {
        return dbRepresentation.createMutationResult;
    }

    public void startProgress(long now, String publishMode) {
        this.progressStartTime = now;
        this.publishMode = publishMode;
    }

    public void finishProgress(long now) {
        this.progressFinishTime = now;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getIdentifier() {
        return sessionId;
    }

    public GraphQLStory getStory() {
        return story;
    }

    public GraphQLStory getGraphQLStory() {
        return story;
    }

    public int getAttemptCount() {
        return attemptCount;
    }
}
