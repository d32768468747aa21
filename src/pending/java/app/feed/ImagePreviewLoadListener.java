/*
 * When a preview image finishes loading, this starts it if it is animated. Unless keepWidth is
 * set, it also sizes the preview to the image's aspect ratio at targetHeight, then widens the
 * enclosing frame through CommentComposerPreviewHelper.resizePreviewLayout.
 */
package app.feed;

import android.graphics.drawable.Animatable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.fbui.widget.glyph.GlyphView;

public final class ImagePreviewLoadListener extends BaseImageLoadListener {
    public final boolean keepWidth;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int targetHeight;
    public final View rootView;
    public final GlyphView glyphView;

    public ImagePreviewLoadListener(boolean z, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view, GlyphView glyphView) {
        this.keepWidth = z;
        this.layoutParams = marginLayoutParams;
        this.targetHeight = i;
        this.rootView = view;
        this.glyphView = glyphView;
    }

    @Override
    public final void onFinalImageLoaded(String str, Object obj, Animatable animatable) {
        EventPayload eventPayload = (EventPayload) obj;
        // Only an animatable result is started. Animated and static images are both resized.
        if (animatable != null) {
            animatable.start();
        }
        if (!this.keepWidth && eventPayload != null) {
            // Scale the width to the image's aspect ratio at the target height
            this.layoutParams.width = (this.targetHeight * eventPayload.getWidth()) / eventPayload.getHeight();
            // glyphView is passed as the image view, so its width is added to the frame width.
            CommentComposerPreviewHelper.resizePreviewLayout(this.rootView, this.glyphView, this.layoutParams);
        }
    }
}
