/*
 * Shows a tag bubble on a photo. The constructor inflates the layout, wires the tag text to
 * TagClickListener and the remove button to TagRemoveClickListener, and keeps the remove button
 * and its background hidden. Arrow direction, length and bounds come from the BubbleLayout, with
 * the bounds widened by fixed insets. Only editable tags get ViewAnimators and a global layout
 * listener, which is registered on attach and removed on detach.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.photos.tagging.shared.BubbleLayout;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.PhotoButton;

/**
 * A tag bubble on an individual photo.
 */
public final class TagView extends BaseTagView {

  public static final ArrowDirection DEFAULT_ARROW_DIRECTION = ArrowDirection.UP;

  public final BubbleLayout mBubbleLayout;
  public final ImageView mRemoveButtonBackground;
  public final PhotoButton mRemoveButton;
  public final FbTextView mPriceText;
  public final FbTextView mTagText;
  public ViewAnimator mBubbleAnimator;
  public ViewAnimator mRemoveButtonAnimator;
  public ViewAnimator mRemoveBackgroundAnimator;

  public AnimationSet mShowAnimation;
  public AnimationSet mHideAnimation;
  public final boolean mIsEditable;
  public final TagPresenter mTagPresenter;
  public int mArrowInset;
  public int mArrowLength;
  public ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
  public ControllerScope mControllerScope;

  public TagView(Context context, boolean isEditable, String tagText, TagPresenter tagPresenter) {
    super(context);
    mControllerScope = ControllerScope.getInstance(ServiceLocator2.get(getContext()));
    mIsEditable = isEditable;
    mTagPresenter = tagPresenter;
    setContentView(R.layout.media_gallery_tag_view);
    mBubbleLayout = (BubbleLayout) ViewFinder.find(this, R.id.media_gallery_tag_bubble);
    mRemoveButtonBackground = (ImageView) ViewFinder.find(this, R.id.media_gallery_tag_remove_button_background);
    mRemoveButton = (PhotoButton) ViewFinder.find(this, R.id.media_gallery_tag_remove_button);
    mPriceText = (FbTextView) ViewFinder.find(this, R.id.media_gallery_tag_price);
    mTagText = (FbTextView) ViewFinder.find(this, R.id.media_gallery_tag_text);

    Resources res = getResources();
    // Horizontal padding is zeroed and a stroke dimension is added to the bottom padding; top
    // padding is kept.
    mRemoveButton.setPadding(
        0,
        mRemoveButton.getPaddingTop(),
        0,
        mRemoveButton.getPaddingBottom() +
            res.getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke));
    // Rounded to whole pixels; onComputeBounds adds this on the right of an editable tag while its
    // remove button is hidden.
    mArrowLength =
        Math.round(res.getDimension(R.dimen.abc_dropdownitem_icon_width));

    mBubbleLayout.setArrowDirection(DEFAULT_ARROW_DIRECTION);
    mTagText.setText(tagText);
    mTagText.setOnClickListener(new TagClickListener(this));
    mRemoveButton.setOnClickListener(new TagRemoveClickListener(this));
    mRemoveButton.setUpColorFilterColor(
        ColorResolver3.resolve(getContext(), ColorUsage.PRIMARY_ICON_ON_MEDIA));

    mArrowInset =
        Math.round(res.getDimension(R.dimen.abc_button_inset_vertical_material));

    mRemoveButton.setVisibility(View.GONE);
    mRemoveButton.setContentDescription(
        getContext().getResources().getString(R.string.photo_tag_remove_tag_label, tagText));
    mRemoveButtonBackground.setVisibility(View.GONE);

    // Only editable tags build animators: 200 ms for the whole tag and 100 ms each for the remove
    // button and its background. In read-only tags these fields stay null.
    if (isEditable) {
      mBubbleAnimator = new ViewAnimator(this, 200L, true, mControllerScope);
      mRemoveButtonAnimator = new ViewAnimator(mRemoveButton, 100L, true, mControllerScope);
      mRemoveBackgroundAnimator =
          new ViewAnimator(mRemoveButtonBackground, 100L, true, mControllerScope);
    }
  }

  @Override
  public final void animateIn() {
    if (mRemoveButton.isShown()) {
      startAnimation(mShowAnimation);
    }
  }

  @Override
  public final void animateOut() {
    startAnimation(mRemoveButton.isShown() ? mShowAnimation : mHideAnimation);
  }

  @Override
  public void setArrowDirection(ArrowDirection direction) {
    mBubbleLayout.setArrowDirection(direction);
  }

  @Override
  public ArrowDirection getArrowDirection() {
    return mBubbleLayout.A01;
  }

  @Override
  public int getArrowLength() {
    return (int) mBubbleLayout.A06;
  }

  @Override
  public final void onComputeBounds(ArrowDirection direction, ArrowBounds outBounds) {
    // Example: with mArrowInset 4, outer bounds from 10 to 110 become 6 to 114. An editable tag
    // with a hidden remove button also gets mArrowLength, say 12, on the right, giving 126. The
    // inner bounds are then copied from the outer ones.
    mBubbleLayout.A05(direction, outBounds);
    Rect outerBounds = outBounds.outerBounds;
    outerBounds.left -= mArrowInset;
    outerBounds.right += mArrowInset;

    if (mIsEditable && mRemoveButton.getVisibility() != View.VISIBLE) {
      outBounds.outerBounds.right += mArrowLength;
    }

    outBounds.innerBounds.set(outBounds.outerBounds);
  }

  @Override
  public final void onArrowOffsetChanged(int offset) {
    // The offset becomes a fraction of the bubble width centred on 0.5: offset 20 on a 200-pixel
    // bubble gives 0.6. A zero width, before layout, skips the update instead of dividing by it.
    if (mBubbleLayout.getWidth() > 0) {
      mBubbleLayout.setArrowPosition(((float)offset / mBubbleLayout.getWidth()) + 0.5f);
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!mIsEditable) {
      return;
    }

    // The returned listener is kept so that onDetachedFromWindow can unregister it.
    mGlobalLayoutListener =
        TagOperations.addLayoutListener(this, new TagViewLayoutRunnable(this));
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The field is cleared after removal, so a second detach does nothing and a re-attach
    // registers a fresh listener.
    if (mGlobalLayoutListener != null) {
      getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
      mGlobalLayoutListener = null;
    }
  }
}
