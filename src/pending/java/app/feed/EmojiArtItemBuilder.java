/*
 * Mutable builder for EmojiArtItem. Both constructors set flags to 2. The drawable defaults to a
 * new GradientDrawable unless it is copied from an existing item.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class EmojiArtItemBuilder extends EmojiItemBuilderBase {

  public Drawable drawable = new GradientDrawable();

  public EmojiArtItemBuilder() {
    flags = 2;
  }

  public EmojiArtItemBuilder(final EmojiArtItem item) {
    super(item);
    flags = 2;
    drawable = item.drawable;
  }


  @Override
  public final Object build() {
    return new EmojiArtItem(this);
  }

}
