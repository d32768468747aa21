/*
 * Shows a "too short" hint under a review field. setTargetView styles the TextView. Each
 * updateCounter call then reads the current text through a weakly held ReviewTextProvider, counts
 * its code points and compares the count with a minimum. That minimum comes from a gatekeeper
 * value, with a resource integer as the default. The hint is visible only while the count is above
 * zero and below the minimum; otherwise the view is set GONE, and updateCounter does nothing until
 * a target view is set.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * When entering a very short review for a recommendation post, shows the number
 * of characters entered so far together with the required minimum.
 */
public final class ReviewLengthCounter {
  
  /**
   * Source of the minimum-length override read in getMinimumLength.
   */
  public final GatekeeperStore experiments;
  /**
   * Held weakly so the counter does not keep the provider reachable; once the provider is
   * collected, getReviewCodePoints fails in checkNotNull.
   */
  public final WeakReference<ReviewTextProvider> sourceRef;
  public final Resources resources;

  public Optional<TextView> targetView = Optional.absent();
  
  public ReviewLengthCounter(
    InjectorContext injector,
    ReviewTextProvider textProvider,
    Resources resources) {
    this.experiments = GatekeeperProvider.get(injector);
    this.sourceRef = new WeakReference<ReviewTextProvider>(
        Preconditions.checkNotNull(textProvider));
    this.resources = resources;
  }

  /** 
   * Update the review-length counter, if showing.
   * Auto-hide if no longer needed. 
   */
  public final void updateCounter() {
    // A minimum of zero or below turns the counter off entirely, and without a target view there
    // is nothing to update.
    if (getMinimumLength(this) <= 0 || !targetView.isPresent()) {
      // Abort.
      return;
    }

    int length = getReviewCodePoints(this);
    // Empty text also hides the hint, so it only appears once typing starts; e.g. with a minimum
    // of 10, a length of 0 hides it, 4 shows "4" and 10 hides it again.
    if (length <= 0 || getReviewCodePoints(this) >= getMinimumLength(this)) {
      targetView.get().setVisibility(View.GONE);
    } else {
      // First, compose string
      TextView view = targetView.get();
      // The placeholder token is formatted into the message and then replaced by the count, so
      // only the digits carry the red span.
      String raw = resources.getString(R.string.page_recommendation_composer_short_message,
                          "[[REVIEW_LENGTH]]", getMinimumLength(this));
      SpannedTextBuilder builder = new SpannedTextBuilder(resources);
      builder.append(raw);
      builder.replaceWithSpan("[[REVIEW_LENGTH]]", String.valueOf(length),
          new ForegroundColorSpan(Color.RED),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Next, set on the view
      view.setText(builder.build());
      targetView.get().setVisibility(View.VISIBLE);
    }
  }

  /** Set the view that will show the review - length info. */
  public final void setTargetView(TextView view) {
    Preconditions.checkNotNull(view);

    this.targetView = Optional.of(view);

    if (targetView.isPresent()) {
      targetView.get().setGravity(Gravity.CENTER_HORIZONTAL);
      float textSize = 
        DimensionUtil.getDimension(resources, R.dimen.admin_message_size);
      targetView.get().setTextSize(textSize);
    }
  }
  
  public static int getMinimumLength(ReviewLengthCounter counter) {
    // The gatekeeper value is used when it is set; otherwise the minimum_review_length resource
    // integer is returned as the default.
    return counter.experiments.getInt(
        570509095864873L,
        counter.resources.getInteger(R.integer.minimum_review_length));
  }
  
  public static int getReviewCodePoints(ReviewLengthCounter counter) {
    ReviewTextProvider provider = 
      Preconditions.checkNotNull(counter.sourceRef.get());
    String reviewText = provider.getReviewText();
    // Counts code points rather than chars, so a character stored as a surrogate pair counts once;
    // "ab" followed by one emoji has length 4 but counts as 3.
    return reviewText.codePointCount(0, reviewText.length());
  }
}
