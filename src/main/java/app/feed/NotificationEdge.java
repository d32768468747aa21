package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** One stored notification: the id of its story, the story, and its node as fetched. */
public final class NotificationEdge {
    /** A notification's node; its story model is what newer clients store. */
    public static final class Node {
        public final GSTModelShape1S0000000 storyModel;

        public Node(GSTModelShape1S0000000 storyModel) {
            this.storyModel = storyModel;
        }

        public GSTModelShape1S0000000 getStoryModel() {
            return storyModel;
        }
    }

    public final String storyId;
    public final GraphQLStory story;
    public final Node node;

    public NotificationEdge(String storyId, GraphQLStory story, Node node) {
        this.storyId = storyId;
        this.story = story;
        this.node = node;
    }

    public String getStoryId() {
        return storyId;
    }

    public GraphQLStory getStory() {
        return story;
    }

    public Node getNode() {
        return node;
    }
}
