package app.feed;

import com.facebook.composer.album.activity.AlbumSelectorFragment;
import com.facebook.graphql.model.GraphQLAlbum;

/**
 * What the album selector does with the user's choice: the fragment's host (a SeeTranslationComponent)
 * gets the album, or hears that the user left; a fragment with no such host closes itself.
 */
public final class AlbumSelectorCallbacks {
    public final AlbumSelectorFragment controller;

    public AlbumSelectorCallbacks(AlbumSelectorFragment controller) {
        this.controller = controller;
    }

    /** An album was picked in the list (created: made in the album creator just now). */
    public void onAlbumChosen(GraphQLAlbum album, boolean created) {
        if (controller.A1F() instanceof SeeTranslationComponent) {
            ((SeeTranslationComponent) controller.A1F()).onAlbumSelected(album);
        } else {
            controller.A12();
        }
    }

    /** Closes the selector: with the album given, as a choice of it; with none, as a cancel. */
    public void close(GraphQLAlbum album, boolean created) {
        if (album != null) {
            onAlbumChosen(album, created);
        } else if (controller.A1F() instanceof SeeTranslationComponent) {
            ((SeeTranslationComponent) controller.A1F()).onSelectionCancelled();
        } else {
            controller.A12();
        }
    }
}
