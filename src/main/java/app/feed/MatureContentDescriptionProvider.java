/*
 * Supplies the tooltip text for a mature-content pill by formatting the stored rating into the
 * description string resource, using the pill's context. The placeholders passed to get are
 * ignored.
 */
package app.feed;

import com.facebook.lasso.R;

public final class MatureContentDescriptionProvider implements StringSupplier {
   public final MatureContentPill pill;
   public final int rating;

   public MatureContentDescriptionProvider(MatureContentPill matureContentPill, int rating) {
      this.pill = matureContentPill;
      this.rating = rating;
   }

   @Override
   public final String get(String... placeHolders) {
      Object[] args = new Object[]{Integer.valueOf(this.rating)};
      return this.pill.getContext().getString(R.string.mature_content_tooltip_description, args);
   }
}
