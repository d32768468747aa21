package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.HashSet;
import java.util.Set;

/** Builds an AlbumSelectorInput; explicitlySetFields names the fields that were set. */
public final class AlbumSelectorInputBuilder {
    public String composerSessionId;
    public ViewerContext viewerContext;
    public AlbumModel selectedAlbum;
    public ComposerTargetData composerTargetData;
    public GraphQLStory story;
    public Set explicitlySetFields = new HashSet();
}
