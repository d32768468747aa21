/*
 * Defines the photo_features table, passing the five feature columns to the DatabaseTable
 * constructor in the order listed.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class PhotoFeaturesCollection extends DatabaseTable {
   public static final ImmutableList FEATURES = ImmutableList.of(
       PhotoFeaturesColumns.FIRST_COLUMN,
       PhotoFeaturesColumns.SECOND_COLUMN,
       PhotoFeaturesColumns.THIRD_COLUMN,
       PhotoFeaturesColumns.FOURTH_COLUMN,
       PhotoFeaturesColumns.FIFTH_COLUMN);

   public PhotoFeaturesCollection() {
      super( "photo_features", FEATURES );
   }
}
