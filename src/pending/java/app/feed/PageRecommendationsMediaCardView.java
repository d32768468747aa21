/*
 * Shows a padded frame with two image views stacked to fill it, plus a table of ten illustration
 * drawables. The constructor posts a LoadingGlyphAnimator built on this view to a new Handler.
 * That Handler uses the looper of the constructing thread, so the animator runs after construction
 * finishes.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.lasso.R;

public final class PageRecommendationsMediaCardView extends FrameLayout {

  public static final int[] REX_ILLUSTRATION_IDS = {
      R.drawable.local_recommendations_illustrations_rex_baby,
      R.drawable.local_recommendations_illustrations_rex_cake,
      R.drawable.local_recommendations_illustrations_rex_dog,
      R.drawable.local_recommendations_illustrations_rex_food,
      R.drawable.local_recommendations_illustrations_rex_hair,
      R.drawable.local_recommendations_illustrations_rex_house,
      R.drawable.local_recommendations_illustrations_rex_map,
      R.drawable.local_recommendations_illustrations_rex_park,
      R.drawable.local_recommendations_illustrations_rex_travel,
      R.drawable.local_recommendations_illustrations_rex_wine,
  };

  public ImageView mPrimaryImage;
  public ImageView mSecondaryImage;

  public int mIndex;

  public boolean mShown;
  public boolean mCancelled;

  public PageRecommendationsMediaCardView(Context context) {
    super(context);

    // Children are clipped neither to the 30px padding nor to the frame, so content drawn past the
    // padding stays visible.
    setPadding(30, 30, 30, 30);
    setClipChildren(false);
    setClipToPadding(false);

    mPrimaryImage = new ImageView(getContext());
    mPrimaryImage.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    addView(mPrimaryImage);

    mSecondaryImage = new ImageView(getContext());
    mSecondaryImage.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    // Because it is added second, the secondary image draws above the primary one.
    addView(mSecondaryImage);

    new Handler().post(new LoadingGlyphAnimator(this));
  }

  public void setCancelled(boolean cancelled) {
    mCancelled = cancelled;
  }
}
