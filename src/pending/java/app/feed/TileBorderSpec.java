/*
 * Holds final tile border insets copied from a TileBorderSpecBuilder and passes the builder's
 * model, which must not be null, to PairwiseMatcher. Two specs match when both are exactly
 * TileBorderSpec and have equal insets.
 */
package app.feed;

import com.google.common.base.Preconditions;

public final class TileBorderSpec extends PairwiseMatcher {

  public final int verticalInset;
  public final int horizontalInset;

  public TileBorderSpec(TileBorderSpecBuilder builder) {
    // A null model fails here with NullPointerException before any inset is copied.
    super(Preconditions.checkNotNull(builder.model));
    horizontalInset = builder.horizontalInset;
    verticalInset = builder.verticalInset;
  }

  @Override
  public final boolean matchesPair(PairwiseMatcher pairwisematcher) {
    // The exact class check rejects any other PairwiseMatcher before the cast.
    if (pairwisematcher.getClass() == TileBorderSpec.class) {
      TileBorderSpec tileborderspec = (TileBorderSpec) pairwisematcher;
      return horizontalInset == tileborderspec.horizontalInset
          && verticalInset == tileborderspec.verticalInset;
    }
    return false;
  }
}
