/*
 * Long-pressing a view fetches the controller's media as a thumbnail-sized, progressively rendered
 * preview through the controller's loader. Resize and decode options are created on the first long
 * press and kept on the controller for later presses.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;

public final class PreviewLongClickListener implements View.OnLongClickListener {

    public final PreviewController controller;

    public PreviewLongClickListener(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onLongClick(View view) {
        PreviewController controller = this.controller;
        if (controller.resizeOptions == null) {
            // A square target taken from the album thumbnail dimension: a 120 px dimension gives a
            // 120 by 120 resize.
            int thumbnailSize =
                controller.context.getResources().getDimensionPixelSize(R.dimen.album_thumbnail_size);
            controller.resizeOptions =
                new ResizeSpec(thumbnailSize, thumbnailSize);
        }
        if (controller.decodeOptions == null) {
            DecodeOptionsBuilder builder =
                new DecodeOptionsBuilder();
            // Decodes a preview frame and not the last frame.
            builder.setDecodePreviewFrame(true);
            builder.setUseLastFrameForPreview(false);
            controller.decodeOptions = builder.build();
        }
        // With no media resource nothing is fetched, yet true is still returned, so the long press
        // counts as handled.
        if (controller.mediaResource != null && controller.decodeOptions != null) {
            FetchRequestBuilder requestBuilder = FetchRequestBuilder.fromUri(controller.mediaResource.uri);
            requestBuilder.progressiveRenderingEnabled = true;
            requestBuilder.localThumbnailPreviewsEnabled = true;
            requestBuilder.decodeOptions = controller.decodeOptions;
            requestBuilder.resizeOptions = controller.resizeOptions;
            FetchRequest request = requestBuilder.build();
            controller.loader.fetch(controller.context, request);
        }
        return true;
    }
}
