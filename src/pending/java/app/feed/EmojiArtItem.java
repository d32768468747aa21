/*
 * Emoji item that adds a Drawable to the fields of EmojiItemBase. It is built from an
 * EmojiArtItemBuilder and can be turned back into one. Equality and hashing combine the base
 * class's result with name and leave the drawable out, so two items that differ only in their
 * drawable are equal.
 */
package app.feed;

import android.graphics.drawable.Drawable;

public final class EmojiArtItem extends EmojiItemBase {

  public final Drawable drawable;

  public EmojiArtItem(final EmojiArtItemBuilder builder) {
    super(builder);

    drawable = builder.drawable;
  }

  @Override
  public final EmojiItemBuilderBase createBuilder() {
    return new EmojiArtItemBuilder(this);
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == null || !(other instanceof EmojiArtItem)) {
      return false;
    }

    final EmojiArtItem otherItem = (EmojiArtItem) other;
    return super.equals(otherItem)
            && name.equals(otherItem.name)
            ;
  }

  // This method must be overwritten as well whenever equals is overwritten
  @Override
  public final int hashCode() {
    int hash = super.hashCode();
    // Mixes in name with the usual multiplier of 31, matching the fields that equals compares.
    hash = 31 * hash + name.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    // Reports name under the label id.
    return "[EmojiArtItem: "
           + super.toString()
           + ", id=" + name
           + "]";
  }

}
