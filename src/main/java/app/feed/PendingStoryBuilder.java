/*
 * Holds the parts of a pending story's stored data as public fields. The two setters return the
 * builder, so calls can be chained, and any field left unset stays null. The other fields have no
 * setter here and are assigned directly.
 */
package app.feed;

import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.graphql.model.GraphQLStory;

/** Collects the fields of a pending story's stored data. */
public final class PendingStoryBuilder {
    public PostParamsWrapper postParamsWrapper;
    public PublishAttemptInfo publishAttemptInfo;
    public GraphQLStory graphQLStory;
    public StoryOptimisticData storyOptimisticData;
    public CreateMutationResult createMutationResult;
    public String publishState;
    public PublishStep publishStep;

    public PendingStoryBuilder setPostParamsWrapper(PostParamsWrapper postParamsWrapper) {
        this.postParamsWrapper = postParamsWrapper;
        return this;
    }

    public PendingStoryBuilder setPublishAttemptInfo(PublishAttemptInfo publishAttemptInfo) {
        this.publishAttemptInfo = publishAttemptInfo;
        return this;
    }
}
