package app.feed;

import com.facebook.graphql.model.GraphQLAlbum;

/** The host of the album selector: told when the user picks an album or leaves without one. */
public interface SeeTranslationComponent {
    void onSelectionCancelled();

    void onAlbumSelected(GraphQLAlbum album);
}
