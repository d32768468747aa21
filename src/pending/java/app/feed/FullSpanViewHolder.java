/*
 * View holder with a fixed full-span flag and a mutable StickyHeaderState reference.
 */
package app.feed;

import android.view.View;

public final class FullSpanViewHolder extends ViewHolderBase {
  public final boolean fullSpan;
  public StickyHeaderState holder;

  public FullSpanViewHolder(View view, boolean z) {
    super(view);
    this.fullSpan = z;
  }
}
