/*
 * Turns a GraphQLImage's string uri into a Uri and stores it in the state object
 * StoryValidator.getState returns, so later calls return the stored Uri without parsing again.
 */
package app.feed;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;

public final class ImageUriUtil {

    public static Uri getImageUri(final GraphQLImage graphQLImage) {
        if (graphQLImage == null) {
            return null;
        }
        Uri imageUri = StoryValidator.getState(graphQLImage).uri;
        if (imageUri != null) {
            return imageUri;
        }
        // A null image or null string uri gives null, and nothing is stored then.
        final String imageStringUri = graphQLImage.getUri();
        if (imageStringUri != null) {
            imageUri = Uri.parse(imageStringUri);
            StoryValidator.getState(graphQLImage).uri = imageUri;
        }
        return imageUri;
    }
}
