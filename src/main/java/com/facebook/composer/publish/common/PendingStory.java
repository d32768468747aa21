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

    public PendingStory(String sessionId, GraphQLStory story, int attemptCount) {
        this.sessionId = sessionId;
        this.story = story;
        this.attemptCount = attemptCount;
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
