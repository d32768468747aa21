/*
 * Adds a captured media item to the host's composer model by building a new model from a copy,
 * rather than changing the current one.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.google.common.collect.ImmutableList;

/** A photo the camera took for the composer joins its media. */
public final class ComposerCameraResultCallback {
    private final ComposerActionHost host;

    public ComposerCameraResultCallback(ComposerActionHost host) {
        this.host = host;
    }

    public void onMediaCaptured(MediaItem item) {
        PageRecommendationsModalComposerModel model = host.getComposerModel();
        ModalComposerModelBuilder builder = new ModalComposerModelBuilder(model);
        // Keeps the existing items in order and puts the new one last, so an empty media list
        // becomes a one-item list.
        builder.setMedia(ImmutableList.builder().addAll(model.getMediaItems()).add(item).build());
        host.updateComposerModel(new PageRecommendationsModalComposerModel(builder));
    }
}
