/*
 * Handles a click on a story's media. It first notifies the attachment helper, then logs a photo
 * impression when a logger is present. It then builds a PhotoViewerRequest from the values
 * captured at construction plus the clicked view, and hands it to the viewer dispatcher together
 * with the stored controller.
 */
package app.feed;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.google.common.collect.ImmutableList;

/** Opens the photo viewer for a story's media when clicked. */
public final class StoryMediaClickAction {
    public final CallerContext callerContext;
    public final DraweeController listener;
    public final PhotoViewerController dispatcher;
    public final GraphQLStory story;
    public final ImmutableList mediaList;
    public final boolean isEnabled;
    public final ImageRequest analyticsTracker;
    public final StoryHolder storyModel;
    public final ReactionsData dataSource;
    public final LogContext3 trackingNode;
    public final ActionDispatcher4 unitLogger;
    public final PhotoAttachmentHelper actionHandler;

    public StoryMediaClickAction(ImmutableList items, ReactionsData reactions, ImageRequest request, StoryHolder holder, boolean enabled, GraphQLStory graphStory, LogContext3 key, PhotoViewerController photoDispatcher, DraweeController clickListener, PhotoAttachmentHelper attachmentHelper, ActionDispatcher4 loggingHelper, CallerContext context) {
        this.mediaList = items;
        this.dataSource = reactions;
        this.analyticsTracker = request;
        this.storyModel = holder;
        this.isEnabled = enabled;
        this.story = graphStory;
        this.trackingNode = key;
        this.dispatcher = photoDispatcher;
        this.listener = clickListener;
        this.actionHandler = attachmentHelper;
        this.unitLogger = loggingHelper;
        this.callerContext = context;
    }

    public final void onClick(View view) {
        actionHandler.handleStoryAttachment(storyModel, null);

        ActionDispatcher4 logger = unitLogger;
        // A null unit logger skips impression logging, but the viewer still opens.
        if (logger != null) {
            PhotoAttachmentComponent.logPhotoImpression(logger, storyModel, callerContext, trackingNode, true);
        }

        ImmutableList mediaListCopy = mediaList;
        // dataSource must be a MediaDataSource. Any other ReactionsData implementation makes this
        // cast throw before the viewer opens. The same object is also wrapped in a
        // MediaDataAdapter for the request.
        MediaGalleryLoggingParams params = ((MediaDataSource) dataSource).getLoggingParams();
        ImageRequest requestCopy = analyticsTracker;
        StoryHolder holdCopy = storyModel;
        boolean enabledCopy = isEnabled;
        GraphQLStory storyCopy = story;
        MediaDataAdapter mediaAdapter = new MediaDataAdapter(dataSource);
        LogContext3 keyCopy = trackingNode;

        // The clicked view is passed into the request. The -1, the false flags and the null slots
        // are fixed, so only the captured fields and the view change from click to click.
        PhotoViewerRequest viewerRequest = new PhotoViewerRequest(holdCopy, requestCopy, params, view, false, false, false, enabledCopy, -1, null,
                storyCopy, mediaListCopy, mediaAdapter, null,
                null, keyCopy, false, null);

        dispatcher.openViewer(viewerRequest, listener);
    }
}
