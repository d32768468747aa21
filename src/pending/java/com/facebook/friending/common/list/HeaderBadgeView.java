/*
 * Linear layout that inflates a header row with title text, a badge, subtext and a checkbox. It
 * styles the badge from config values read during construction. Every constructor sets
 * checkboxEnabled to true and then calls init, which binds the child views and applies the badge
 * size, the text weight and the colors. setHeaderText turns the row into a plain header:
 * transformed text, a full-width container with a fixed height, a surface background, and the
 * subtext and badge hidden. The remaining methods set the checkbox state and visibility and the
 * text color, and register a layout listener that receives this view.
 */
package com.facebook.friending.common.list;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.ColorResolver;
import X.ColorResources;
import app.feed.ColorUsage;
import app.feed.FontFamily;
import X.FontHelper;
import X.FontWeight;
import app.feed.GatekeeperStore;
import X.MobileConfigProvider;
import X.TextTransformer;
import X.TextViewDrawables;
import X.ViewBackgrounds;
import X.ViewBinder;
import X.ViewHeightLayoutListener;
import X.ViewHeightListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbCheckBox;
import com.facebook.widget.CustomLinearLayout;

public class HeaderBadgeView extends CustomLinearLayout {
  public LinearLayout.LayoutParams headerLayoutParams;
  public TextView badgeView;
  public TextView subtextView;
  public TextView headerTextView;
  public TextTransformer textTransformer;
  public ViewHeightListener viewHeightListener;
  public GatekeeperStore gatekeepers;
  public CustomLinearLayout headerContainer;
  private FbCheckBox headerCheckbox;
  public boolean checkboxEnabled;

  public HeaderBadgeView(Context context,
                         AttributeSet attributeSet,
                         int n) {
    super(context, attributeSet, n);
    // Set before init in each constructor, so the flag holds by the time the children are bound.
    checkboxEnabled = true;
    init();
  }

  public HeaderBadgeView(Context context,
                         AttributeSet attributeSet) {
    super(context, attributeSet);
    checkboxEnabled = true;
    init();
  }

  public HeaderBadgeView(Context context) {
    super(context);
    checkboxEnabled = true;
    init();
  }

  private void init() {
    InjectorContext sl = ServiceLocator2.get(getContext());
    this.textTransformer = TextTransformer.get(sl);
    this.gatekeepers = MobileConfigProvider.get(sl);

    this.setContentView(R.layout.header_badge_view);
    this.headerContainer = (CustomLinearLayout) ViewBinder.bind(this, R.id.friending_header);
    this.headerTextView = (TextView) ViewBinder.bind(this, R.id.friending_section_header_text);
    this.badgeView = (TextView) ViewBinder.bind(this, R.id.friending_section_header_badge);
    this.subtextView = (TextView) ViewBinder.bind(this, R.id.friending_section_header_subtext);
    this.headerCheckbox = (FbCheckBox) ViewBinder.bind(this, R.id.header_checkbox);
    // With clicks and focus turned off, the checkbox changes only through
    // setHeaderCheckboxSelected.
    this.headerCheckbox.setClickable(false);
    this.headerCheckbox.setFocusable(false);
    // These layout params are kept and later mutated in place by setHeaderText.
    this.headerLayoutParams = (LinearLayout.LayoutParams)this.headerTextView.getLayoutParams();
    FontHelper.apply(this.headerTextView, FontFamily.ROBOTO, FontWeight.MEDIUM, this.headerTextView.getTypeface());
    long badgeSizeValue = this.gatekeepers.getNumber(563813241979415L);
    // The config number is narrowed to int. A value of 2 selects the medium badge; any other value
    // selects the small one.
    int badgeSize = (int)badgeSizeValue;
    this.setupBadgeSize(badgeSize);
    // When this config value is 2, the header text gets weight 1 out of a weight sum of 1, so it
    // takes all the remaining width in the row.
    if ((int)this.gatekeepers.getNumber(563813241913878L) == 2) {
      this.setWeightSum(1.0F);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.headerTextView.getLayoutParams();
      layoutParams.weight = 1.0F;
      this.headerTextView.setLayoutParams(layoutParams);
    }

    // Uses the same size as setupBadgeSize, so the drawable matches the text size.
    this.setupBadgeColor(badgeSize);
    String textColor = this.gatekeepers.getString(845288218755185L);
    // Color.parseColor throws IllegalArgumentException if the configured string is not a valid
    // color.
    this.badgeView.setTextColor(Color.parseColor(textColor));
  }

  private LinearLayout.LayoutParams getDefaultLayoutParamsForHeaderView() {
    // -1 is MATCH_PARENT for the width; the height is a dimension resource in pixels.
    return new LinearLayout.LayoutParams(-1, this.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
  }

  private void setupBadgeColor(int size) {
    Drawable drawable;
    String color = this.gatekeepers.getString(845288218558576L);
    int parsedColour = Color.parseColor(color);
    // Size 2 picks the medium badge drawable; every other size picks the small one.
    if (size == 2) {
      drawable = this.getResources().getDrawable(R.drawable.friending_header_badge_m);
    } else {
      drawable = this.getResources().getDrawable(R.drawable.friending_header_badge_s);
    }
    TextViewDrawables.setDrawable(this.badgeView, drawable);
    // The tint is applied according to the drawable type. Any other drawable type keeps its own
    // color.
    if (drawable instanceof ShapeDrawable) {
      ((ShapeDrawable)drawable).getPaint().setColor(parsedColour);
    } else if (drawable instanceof GradientDrawable) {
      ((GradientDrawable)drawable).setColor(parsedColour);
    } else if (drawable instanceof ColorDrawable){
      ((ColorDrawable)drawable).setColor(parsedColour);
    }
  }

  private void setupBadgeSize(int size) {
    if (size == 2) {
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is used as raw pixels. The medium
      // size also sets a square minimum size.
      this.badgeView.setTextSize(0, this.getResources().getDimension(R.dimen.admin_message_size));
      this.badgeView.setMinHeight(this.getResources().getDimensionPixelSize(R.dimen.comment_composer_sprouts_media_item_badge_size));
      this.badgeView.setMinWidth(this.getResources().getDimensionPixelSize(R.dimen.comment_composer_sprouts_media_item_badge_size));
    } else {
      // The small size sets only the text size, with no minimum width or height.
      this.badgeView.setTextSize(0, this.getResources().getDimension(R.dimen.admin_emoji_size));
    }
  }

  public final void setHeaderText(int res) {
    // The string resource passes through the text transformer with a null second argument before
    // it is shown.
    CharSequence text = this.textTransformer.getTransformation(this.getResources().getString(res), null);
    this.headerTextView.setText(text);
    this.headerContainer.setLayoutParams(this.getDefaultLayoutParamsForHeaderView());
    ColorDrawable drawable = new ColorDrawable(ColorResolver.resolve(this.getContext(), ColorUsage.SURFACE_BACKGROUND_FIX_ME));
    ViewBackgrounds.setBackground(this.headerContainer, drawable);
    // 8 is View.GONE, so the subtext takes no space.
    this.subtextView.setVisibility(8);
    // -1 is MATCH_PARENT, so the text fills the container's fixed height.
    this.headerLayoutParams.height = -1;
    this.headerTextView.setLayoutParams(this.headerLayoutParams);

    int color = ColorResources.getColor(this.getContext(), R.color.fbui_bluegrey_20);
    this.headerTextView.setTextColor(color);
    // The badge is hidden too, which leaves only the header text.
    this.badgeView.setVisibility(8);
  }

  public FbCheckBox getHeaderCheckbox() {
    return this.headerCheckbox;
  }

  public void setHeaderCheckboxSelected(boolean selected) {
    this.headerCheckbox.setChecked(selected);
  }

  public void setHeaderCheckboxVisibility(boolean visibility) {
    if (visibility) {
      // 0 is View.VISIBLE; any false value hides the checkbox with GONE.
      this.headerCheckbox.setVisibility(0);
      return;
    }
    this.headerCheckbox.setVisibility(8);
  }

  public void setHeaderTextColor(int color) {
    this.headerTextView.setTextColor(color);
  }

  public void setOnViewHeightMeasuredListener(ViewHeightListener listener) {
    this.viewHeightListener = listener;
    ViewTreeObserver viewTreeObserver = this.headerContainer.getViewTreeObserver();
    // Each call adds another global layout listener. The stored listener field is replaced, but
    // earlier layout listeners stay registered.
    viewTreeObserver.addOnGlobalLayoutListener(new ViewHeightLayoutListener(this));
  }
}
