/*
 * Click listener bound to one media item. A click asks previewClearer to clear that item's
 * attachment preview, so each preview's button needs its own listener instance.
 */
package app.feed;

import android.view.View;

public final class CommentButtonClickListener implements View.OnClickListener {
    public final AttachmentPreviewClearer previewClearer;
    public final MediaDescriptor media;

    public CommentButtonClickListener(AttachmentPreviewClearer attachmentPreviewClearer, MediaDescriptor mediaDescriptor) {
        this.previewClearer = attachmentPreviewClearer;
        this.media = mediaDescriptor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.previewClearer.clearAttachmentPreview(this.media);
    }
}
