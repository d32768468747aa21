/*
 * Assembles a ShareRequest in a fixed order: the CTA overlay block if present, then the related
 * article blocks, then the trailing block if present. It then copies the builder's extras into the
 * request's extras.
 */
package app.feed;

import android.content.Context;

public final class ShareRequestBuilder extends BlockListBuilder {
  public ShareRequestBuilder(Context context) {
    super(context);
  }

  @Override
  public final ArticleBlocks buildDocument() {
    ShareRequest request = new ShareRequest(this.pageId);
    // A null overlay or trailing block is skipped, so a request can hold only the related article
    // blocks.
    if (this.ctaOverlayBlock != null) {
      BaseListener baseListener = this.ctaOverlayBlock;
      request.addBlock(baseListener);
    }

    request.addBlocks(this.relatedArticleBlocks);
    if (this.trailingBlock != null) {
      BaseListener baseListener = this.trailingBlock;
      request.addBlock(baseListener);
    }

    request.getExtras().putAll(this.extras);
    return request;
  }
}
