/*
 * Span lookup giving full-span items the grid's A01 value and other items their own span size.
 */
package app.feed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FeedSpanSizeLookup extends SpanSizeLookupBase {
  public final BinderHost host;
  public FeedSpanSizeLookup(BinderHost host) {
    this.host = host;
  }

  @Override
  public final int getSpanSize(int position) {
    final RecyclerBinder2 binder = this.host.binder;
    // With no binder on the host, every position gets span 1.
    if (binder == null) {
      return 1;
    }
    RenderInfo item = binder.getRenderInfo(position);
    // The host's layoutManager must be a GridLayoutManager, or the cast throws.
    return item.isFullSpan() ?
        ((GridLayoutManager)this.host.layoutManager).A01 :
        item.getSpanSize();
  }
}
