package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a graph-service story model as a GraphQLStory. */
public final class StoryConverter {
    private StoryConverter() {}

    public static GraphQLStory toGraphQLStory(GSTModelShape1S0000000 model) {
        return model.reinterpret(GraphQLStory.class);
    }
}
