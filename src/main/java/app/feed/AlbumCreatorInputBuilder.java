package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.HashSet;
import java.util.Set;

/** Builds an AlbumCreatorInput; setFields names the fields that were set. */
public final class AlbumCreatorInputBuilder {
    public static volatile AlbumCreatorDefaults defaults;
    public Integer sourceType;
    public ViewerContext viewerContext;
    public ComposerTargetData targetData;
    public final Set setFields = new HashSet();
}
