/*
 * Shows an image with a title, subtitle, second subtitle and auxiliary text, each filled by its
 * own setter. initView inflates the layout, finds the children and paints the background from a
 * theme. Every setter that colors text asks themeProvider for a new theme through createTheme, so
 * colors come from the current context at call time. CharSequence setters hide their view when
 * given null or empty text, while the int resource setters always show it.
 */
package com.facebook.payments.ui;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.FontFamily;
import app.feed.FontLoader;
import app.feed.FontStyle;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;
import app.feed.ViewUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;

/**
 * Использует простой вид, состоящий из изображения и четырех текстовых просмотров.
 *
 */
public class ImageDetailView extends PaymentsComponentViewGroup implements CallerContextable{

  public APAProviderShape0S0000000 themeProvider;
  public FbDraweeView imageView;
  public BetterTextView titleView;
  public BetterTextView subtitleView;
  public BetterTextView subSubtitleView;
  public BetterTextView auxTextView;

  public ImageDetailView(Context context) {
    super(context);
    initView();
  }

  public ImageDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ImageDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    Context context = getContext();
    // Created before anything else, since the background below and every text-coloring setter read
    // themes from it.
    themeProvider = new APAProviderShape0S0000000(ServiceLocator2.get(context), 660);
    setContentView(R.layout.image_detail_view);

    imageView = (FbDraweeView) ViewFinder.findViewById(this, R.id.image);
    titleView = (BetterTextView) ViewFinder.findViewById(this, R.id.title);
    subtitleView = (BetterTextView) ViewFinder.findViewById(this, R.id.subtitle);
    subSubtitleView = (BetterTextView) ViewFinder.findViewById(this, R.id.subsubtitle);
    auxTextView = (BetterTextView) ViewFinder.findViewById(this, R.id.aux_text_view);

    // The background color is read once here; the setters recolor only text, never the background.
    ColorDrawable drawable = new ColorDrawable(
        themeProvider.createTheme(context).getBackgroundColor());

    ViewUtils.setBackground(this, drawable);
  }

  /**
   * Null or empty text hides the view but leaves its previous text in place.
   */
  public void setAuxTextView(CharSequence auxText) {
    if (auxText == null || auxText.toString().isEmpty()) {
      auxTextView.setVisibility(View.GONE);
      return;
    }
    auxTextView.setText(auxText);
    auxTextView.setTextColor(themeProvider.createTheme(getContext()).getAuxTextColor());
    auxTextView.setVisibility(View.VISIBLE);
  }

  /**
   * A null uri hides the image and leaves the last loaded one set; a non-null uri is loaded with a
   * caller context naming this class and the view is shown.
   */
  public void setImageUrl(Uri uri) {
    if (uri == null) {
      imageView.setVisibility(View.GONE);
      return;
    }
    imageView.setImageURI(uri, CallerContext.fromClass(ImageDetailView.class));
    imageView.setVisibility(View.VISIBLE);
  }

  /**
   * Unlike the CharSequence overload, this never hides the view.
   */
  public void setSubSubtitle(int subSubTitle) {
    subSubtitleView.setText(subSubTitle);
    subSubtitleView.setTextColor(themeProvider.createTheme(getContext()).getAuxTextColor());
    subSubtitleView.setVisibility(View.VISIBLE);
  }

  public void setSubSubtitle(CharSequence subSubtitle) {
    if (subSubtitle == null || subSubtitle.toString().isEmpty()) {
      subSubtitleView.setVisibility(View.GONE);
      return;
    }
    subSubtitleView.setText(subSubtitle);
    subSubtitleView.setTextColor(themeProvider.createTheme(getContext()).getAuxTextColor());
    subSubtitleView.setVisibility(View.VISIBLE);
  }

  public void setSubtitle(int subtitle) {
    subtitleView.setText(subtitle);
    subtitleView.setTextColor(themeProvider.createTheme(getContext()).getSubtitleColor());
    subtitleView.setVisibility(View.VISIBLE);
  }

  public void setSubtitle(CharSequence subtitle) {
    if (subtitle == null || subtitle.toString().isEmpty()) {
      subtitleView.setVisibility(View.GONE);
      return;
    }
    subtitleView.setText(subtitle);
    subtitleView.setTextColor(themeProvider.createTheme(getContext()).getSubtitleColor());
    subtitleView.setVisibility(View.VISIBLE);
  }

  public void setTitle(int title) {
    titleView.setText(title);
    titleView.setVisibility(View.VISIBLE);
    titleView.setTextColor(themeProvider.createTheme(getContext()).getTitleColor());
  }

  /**
   * Unlike the other CharSequence setters, text and color are applied even for null or empty
   * input, so a blank title also clears the old text: "" sets empty text and then GONE.
   */
  public void setTitle(CharSequence title) {
    titleView.setText(title);
    titleView.setTextColor(themeProvider.createTheme(getContext()).getTitleColor());
    titleView
        .setVisibility(title == null || title.toString().isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Changes the font of the title only; the other text views keep theirs.
   */
  public void setTitleFont(FontFamily fontFamily, FontStyle fontStyle) {
    FontLoader.apply(titleView, fontFamily, fontStyle, titleView.getTypeface());
  }

}
