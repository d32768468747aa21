package com.facebook.ui.legacynavbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feed.TitleBar;
import app.feed.TitleBarButtonListener;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's title bar view: an up (back) button, the title or a custom title view, a search
 * button and one view per button spec, in a row. A click on a spec's button goes to the toolbar
 * button listener with that spec; a click on the up button goes to the back listener or, without
 * one, to the activity's back press.
 */
public class LegacyNavigationBar extends CustomLinearLayout implements TitleBar {

  public final ImageView upButton;

  public final TextView titleView;

  public final FrameLayout customTitleContainer;

  public final ImageView searchButton;

  public final LinearLayout buttonContainer;

  private List<TitleBarButtonSpec> buttonSpecs = Collections.emptyList();

  private TitleBarButtonListener buttonListener;

  private View.OnClickListener backListener;

  private View.OnClickListener actionButtonListener;

  private Integer primaryActionButtonColor;

  public LegacyNavigationBar(Context context) {
    this(context, null);
  }

  public LegacyNavigationBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LegacyNavigationBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setMinimumHeight(getTitleBarHeight());
    upButton = new ImageView(context);
    upButton.setImageResource(R.drawable.abc_ic_ab_back_material);
    upButton.setContentDescription("Back");
    upButton.setOnClickListener(v -> onUpClick(v));
    addView(upButton, new LayoutParams(getTitleBarHeight(), getTitleBarHeight()));
    titleView = new FbTextView(context);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    titleView.setSingleLine(true);
    titleView.setGravity(Gravity.CENTER_VERTICAL);
    addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    // The bar is light: its icons take the title's colour (the theme's control colour is white).
    upButton.setImageTintList(titleView.getTextColors());
    customTitleContainer = new FrameLayout(context);
    customTitleContainer.setVisibility(GONE);
    addView(customTitleContainer, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    searchButton = new ImageView(context);
    searchButton.setImageResource(R.drawable.abc_ic_search_api_material);
    searchButton.setImageTintList(titleView.getTextColors());
    searchButton.setContentDescription("Search");
    searchButton.setVisibility(GONE);
    addView(searchButton, new LayoutParams(getTitleBarHeight(), getTitleBarHeight()));
    buttonContainer = new LinearLayout(context);
    buttonContainer.setGravity(Gravity.CENTER_VERTICAL);
    addView(buttonContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
  }

  private void onUpClick(View view) {
    if (backListener != null) {
      backListener.onClick(view);
      return;
    }
    Context context = getContext();
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (context instanceof Activity) {
      ((Activity) context).onBackPressed();
    }
  }

  public int getTitleBarHeight() {
    return getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
  }

  @Override
  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  @Override
  public void setTitle(int titleRes) {
    titleView.setText(titleRes);
  }

  public void setTitleText(CharSequence title) {
    setTitle(title);
  }

  public CharSequence getTitle() {
    return titleView.getText();
  }

  public void setTitleColor(int color) {
    titleView.setTextColor(color);
  }

  public void setTitleTextTypeface(Typeface typeface) {
    titleView.setTypeface(typeface);
  }

  public void setTitleLayoutGravity(int gravity) {
    titleView.setGravity(gravity);
  }

  @Override
  public void setHasBackButton(boolean hasBackButton) {
    upButton.setVisibility(hasBackButton ? VISIBLE : GONE);
  }

  /** The screen draws its own back button (in its title bar buttons) rather than the up button. */
  public boolean useCustomBackButton;
  /** The bar keeps its own colours rather than the white chrome. */
  public boolean suppressWhiteChrome;

  /** Shows or hides the up button; a bar with a custom back button never shows it. */
  public static void updateBackButton(LegacyNavigationBar bar, boolean visible) {
    bar.setHasBackButton(visible && !bar.useCustomBackButton);
  }

  public void setSuppressWhiteChrome(boolean suppress) {
    suppressWhiteChrome = suppress;
  }

  public void setUpButtonColor(int color) {
    upButton.setImageTintList(ColorStateList.valueOf(color));
  }

  /** Shows the back (up) button, which then calls the listener. */
  public void setBackButtonVisible(View.OnClickListener listener) {
    setHasBackButton(true);
    setOnBackPressedListener(listener);
  }

  @Override
  public void setOnBackPressedListener(View.OnClickListener listener) {
    backListener = listener;
  }

  public void setSearchButtonVisible(boolean visible) {
    searchButton.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setOnSearchClickListener(View.OnClickListener listener) {
    searchButton.setOnClickListener(listener);
  }

  /** Shows the view in place of the title; null shows the title again. */
  @Override
  public void setCustomTitleView(View view) {
    customTitleContainer.removeAllViews();
    if (view != null) {
      customTitleContainer.addView(view);
    }
    setCustomTitleVisible(view != null);
  }

  @Override
  public void setCustomTitleVisible(boolean visible) {
    customTitleContainer.setVisibility(visible ? VISIBLE : GONE);
    titleView.setVisibility(visible ? GONE : VISIBLE);
  }

  /** Inflates the layout as the custom title view. */
  public void setTitleView(int layoutRes) {
    setCustomTitleView(LayoutInflater.from(getContext()).inflate(layoutRes, customTitleContainer, false));
  }

  public void setTitleViewLayout(int layoutRes) {
    setTitleView(layoutRes);
  }

  @Override
  public void setButtonSpecs(List<TitleBarButtonSpec> specs) {
    buttonSpecs = specs == null ? Collections.emptyList() : new ArrayList<>(specs);
    refresh();
  }

  @Override
  public void addButton(TitleBarButtonSpec spec) {
    List<TitleBarButtonSpec> specs = new ArrayList<>(buttonSpecs);
    specs.add(spec);
    setButtonSpecs(specs);
  }

  /** The one button of the bar (Done...), in place of any others; null: none. */
  public void setPrimaryButton(TitleBarButtonSpec spec) {
    setButtonSpecs(spec == null ? null : Collections.singletonList(spec));
  }

  public void resetButtonSpecs() {
    setButtonSpecs(null);
  }

  @Override
  public void setOnToolbarButtonListener(TitleBarButtonListener listener) {
    buttonListener = listener;
  }

  /** A click on the first button also goes to this listener, before the toolbar button listener. */
  public void setActionButtonOnClickListener(View.OnClickListener listener) {
    actionButtonListener = listener;
  }

  public void setPrimaryActionButtonGlyphColor(int color) {
    primaryActionButtonColor = color;
    refresh();
  }

  /** The view of the first button, or null when there is none. */
  public View getPrimaryActionButton() {
    return buttonContainer.getChildCount() > 0 ? buttonContainer.getChildAt(0) : null;
  }

  public void tintStatusBar(Window window, int color) {
    window.setStatusBarColor(color);
  }

  /** Rebuilds the button views from the specs. */
  public void refresh() {
    buttonContainer.removeAllViews();
    int padding = getTitleBarHeight() / 4;
    for (int i = 0; i < buttonSpecs.size(); i++) {
      TitleBarButtonSpec spec = buttonSpecs.get(i);
      View button;
      if (spec.drawable != null) {
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(spec.drawable);
        if (i == 0 && primaryActionButtonColor != null) {
          image.setImageTintList(ColorStateList.valueOf(primaryActionButtonColor));
        }
        button = image;
      } else {
        TextView text = spec.layoutResId != 0
            ? (TextView) android.view.LayoutInflater.from(getContext()).inflate(spec.layoutResId, buttonContainer, false)
            : new FbTextView(getContext());
        text.setText(spec.text);
        if (spec.textColor != 0) {
          text.setTextColor(spec.textColor);
        }
        text.setGravity(Gravity.CENTER);
        if (i == 0 && primaryActionButtonColor != null) {
          text.setTextColor(primaryActionButtonColor);
        }
        button = text;
      }
      button.setPadding(padding, 0, padding, 0);
      button.setTag(spec.tag);
      if (spec.id != 0) {
        button.setId(spec.id);
      }
      button.setContentDescription(spec.contentDescription != null ? spec.contentDescription : spec.text);
      button.setEnabled(spec.enabled);
      button.setVisibility(spec.visible ? VISIBLE : GONE);
      final boolean primary = i == 0;
      button.setOnClickListener(v -> {
        if (primary && actionButtonListener != null) {
          actionButtonListener.onClick(v);
        }
        if (buttonListener != null) {
          buttonListener.onTitleBarButtonClick(v, spec);
        }
      });
      buttonContainer.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }
  }

  public void refresh(boolean force) {
    refresh();
  }
}
