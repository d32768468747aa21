package app.feed;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a graph-service video model as a GraphQLVideo. */
public final class VideoModelConverter {
    private VideoModelConverter() {}

    public static GraphQLVideo toGraphQLVideo(GSTModelShape1S0000000 model) {
        return model == null ? null : model.reinterpret(GraphQLVideo.class);
    }
}
