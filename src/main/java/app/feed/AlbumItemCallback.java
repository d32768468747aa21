package app.feed;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A tap on an album row of the selector: the album is the user's choice. */
public final class AlbumItemCallback {
    public final AlbumSectionFactory factory;

    public AlbumItemCallback(AlbumSectionFactory factory) {
        this.factory = factory;
    }

    public void onAlbumClicked(GSTModelShape1S0000000 album) {
        factory.state.callbacks.onAlbumChosen(album.reinterpret(GraphQLAlbum.class), false);
    }
}
