/*
 * Block that loads one image from imageUrl into a rich-document image view when it receives the
 * FIRST event, at the width and height given at construction. The lowest permitted request level
 * is DISK_CACHE, and fading is turned off before loading.
 */
package app.feed;

import android.net.Uri;

import com.facebook.richdocument.view.widget.RichDocumentImageView;

public final class ImageLoadBlock extends BlockBase {
    public final RichDocumentImageView imageView;
    public int width;
    public int height;
    public final String imageUrl;

    public ImageLoadBlock(BlockContainer blockContainer, RichDocumentImageView richDocumentImageView, String str, int i, int i2) {
        super(blockContainer);
        this.imageView = richDocumentImageView;
        this.imageUrl = str;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean onEvent(Integer num) {
        if (num == Constants.FIRST) {
            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(this.imageUrl));
            requestBuilder.mLowestPermittedRequestLevel = RequestLevel.DISK_CACHE;
            ImageRequest request = requestBuilder.build();
            // A zero fade duration shows the image at once when it arrives, with no fade-in.
            this.imageView.setFadeDuration(0);
            this.imageView.loadImage(request, this.width, this.height);
        }
        // Every event, FIRST included, still reaches the base handler.
        return super.onEvent(num);
    }
}
