package app.feed;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * Finds the images a video's media shows before it plays (its cover) and makes the requests
 * that load them.
 */
public final class VideoUrlResolver {
    public final InjectorContext provider;

    public VideoUrlResolver(InjectorContext provider) {
        this.provider = provider;
    }

    public static VideoUrlResolver getInstance(InjectorContext injector) {
        return new VideoUrlResolver(injector);
    }

    /** The media's image of the kind asked for; media carry one image, which every kind shows. */
    public GraphQLImage getImageForType(GraphQLMedia media, Integer type) {
        return media == null ? null : media.getImage();
    }

    /** The request that loads the image; null with no image or no URI. */
    public ImageRequest createImageRequest(GraphQLImage image) {
        return image == null ? null : ImageRequest.fromUri(image.getUri());
    }
}
