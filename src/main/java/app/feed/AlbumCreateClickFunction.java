/*
 * Handles a tap on the create-album row by logging a tap event that carries the composer session
 * id, then filling an album-creator input builder with a source type, the viewer context and the
 * composer target data. The parent factory supplies the shared selector state. That state provides
 * the injector, the selector input and the callbacks, whose controller holds the input read here.
 * The argument passed in is ignored.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class AlbumCreateClickFunction implements Function {
    public final AlbumSectionFactory parentFactory;

    @Override
    public final Object apply(Object ignored_input) {
        AlbumSelectorState state = this.parentFactory.state;
        UploadLogger logger = (UploadLogger) ServiceLocator2.getInstance(2, 25092, state.injectorRef);
        String sourceSessionId = state.selectorInput.composerSessionId;
        AnalyticsEvent5 event = ((AnalyticsLogger3) ServiceLocator2.getInstance(1, 8610, logger.mProvider)).createEvent("creation_album_tap_create");
        USLEBaseShape0S0000000 usleEvent = new USLEBaseShape0S0000000(event);
        // The event is written only when its logger says it should be, and the session id is
        // attached just before logging.
        if (usleEvent.shouldLog()) {
            usleEvent.withString(sourceSessionId, 100).log();
        }
        AlbumSelectorCallbacks callbacks = state.callbacks;
        AlbumSelectorInput input = callbacks.controller.albumSelectorInput;
        AlbumCreatorInputBuilder albumCreatorInputBuilder = new AlbumCreatorInputBuilder();
        // Assigns the source type and checks the assigned value in one step, so a null constant
        // fails here.
        NullChecks.checkNotNull(albumCreatorInputBuilder.sourceType = ComponentTypes.ALBUM_CREATOR_SOURCE, "sourceType");
        ViewerContext viewerContext = input.viewerContext;
        if (AlbumCreatorInputBuilder.defaults == null) {
            synchronized (albumCreatorInputBuilder) {
                if (AlbumCreatorInputBuilder.defaults == null) {
                    AlbumCreatorInputBuilder.defaults = new AlbumCreatorDefaults();
                }
            }
        }
        // A null viewer context passes through unchanged. A non-null one must be a page context,
        // or checkArgument throws IllegalArgumentException.
        if (viewerContext != null) {
            Preconditions.checkArgument(viewerContext.mIsPageContext, "Not a page context!");
        }
        albumCreatorInputBuilder.viewerContext = viewerContext;
        NullChecks.checkNotNull(albumCreatorInputBuilder.targetData = callbacks.controller.albumSelectorInput.getComposerTargetData(), "targetData");
        // Marks target data as explicitly set on the builder.
        albumCreatorInputBuilder.setFields.add("targetData");
        new AlbumCreatorInput(albumCreatorInputBuilder);

        throw new RuntimeException("Album creator implementation not found: Make sure the top-level app module has a dependency on it");
    }

    public AlbumCreateClickFunction(AlbumSectionFactory albumSectionFactory) {
        this.parentFactory = albumSectionFactory;
    }
}
