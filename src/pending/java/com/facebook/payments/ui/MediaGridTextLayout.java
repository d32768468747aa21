/*
 * Lays out up to four images in a media grid above a badge-capable title, three optional subtitle
 * lines and two optional action buttons. The constructor inflates the layout, finds the children
 * and sets the title font. setViewParams then drives everything from one
 * MediaGridTextLayoutParams: it picks a cell pattern by image count, builds one image controller
 * per shown image, sizes the title by how many text lines are present and finally fills the texts.
 * Buttons are set separately through the two listener setters.
 */
package com.facebook.payments.ui;

import app.feed.BaseImageControllerBuilder;
import app.feed.FontFamily;
import app.feed.FontLoader;
import app.feed.FontStyle;
import app.feed.ImageControllerBuilder;
import app.feed.ImageRequest;
import app.feed.MediaGridLayoutSpec;
import app.feed.ServiceLocator2;
import app.feed.StringUtil;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbui.widget.text.BadgeTextView;
import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.fig.mediagrid.FigMediaGrid;
import com.facebook.lasso.R;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * MediaGrid + Title / subtitle
 */
public final class MediaGridTextLayout extends PaymentsComponentViewGroup
implements CallerContextable {

  public FigMediaGrid imageGrid;
  public BadgeTextView titleView;
  public BetterTextView subtitleView;
  public BetterTextView subSubtitleView;
  public BetterTextView subSubSubtitleView;
  public FigButton actionButton1;
  public FigButton actionButton2;
  /**
   * Field initializers run after super(context) returns, so getContext() is already usable here;
   * the one builder is shared by all images and reset before each use.
   */
  public ImageControllerBuilder controllerBuilder
      = ImageControllerBuilder.create(ServiceLocator2.get(getContext()));

  public MediaGridTextLayout(Context context) {
    super(context);
    setContentView(R.layout.media_grid_text_layout);
    imageGrid = (FigMediaGrid) ViewFinder.findViewById(this, R.id.images);
    titleView = (BadgeTextView) ViewFinder.findViewById(this, R.id.title);
    subtitleView = (BetterTextView) ViewFinder.findViewById(this, R.id.subtitle);
    subSubtitleView = (BetterTextView) ViewFinder.findViewById(this, R.id.sub_subtitle);
    subSubSubtitleView = (BetterTextView) ViewFinder.findViewById(this, R.id.sub_sub_subtitle);
    actionButton1 = (FigButton) ViewFinder.findViewById(this, R.id.action_button_1);
    actionButton2 = (FigButton) ViewFinder.findViewById(this, R.id.action_button_2);
    FontLoader.apply(titleView, FontFamily.ROBOTO, FontStyle.MEDIUM, titleView.getTypeface());
  }

  public static void setupBetterTextViewIfTextPresent(BetterTextView textView, String text) {
    if (StringUtil.isBlank(text)) {
      textView.setVisibility(View.GONE);
    } else {
      textView.setText(text);
      textView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * With blank text the button is hidden and no listener is attached, so a listener from an
   * earlier call stays registered.
   */
  public static void setupButtonIfPresent(FigButton buttonView, String text, OnClickListener clickListener) {
    if (StringUtil.isBlank(text))  {
      buttonView.setVisibility(View.GONE);
    } else {
      buttonView.setText(text);
      buttonView.setOnClickListener(clickListener);
      buttonView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The title is set even when blank and its visibility is never changed here; only the three
   * subtitle lines collapse when empty.
   */
  private void setupTexts(MediaGridTextLayoutParams params) {
    titleView.setText(params.title);
    if (params.badgeText != null) {
      titleView.setBadgeText(params.badgeText);
    }
    setupBetterTextViewIfTextPresent(subtitleView, params.subtitle);
    setupBetterTextViewIfTextPresent(subSubtitleView, params.subSubtitle);
    setupBetterTextViewIfTextPresent(subSubSubtitleView, params.subSubSubtitle);
  }

  public void setButton1OnClickListener(String buttonText, OnClickListener clickListener) {
    setupButtonIfPresent(actionButton1, buttonText, clickListener);
  }

  public void setButton2OnClickListener(String buttonText, OnClickListener clickListener) {
    setupButtonIfPresent(actionButton2, buttonText, clickListener);
  }

  public void setViewParams(MediaGridTextLayoutParams params) {
    // params.imageUrls must be non-null; an empty list hides the grid and skips all controller
    // work, while any non-empty list shows it.
    int imageUrlsSize = params.imageUrls.size();
    if (imageUrlsSize == 0) {
      imageGrid.setVisibility(View.GONE);
    } else {
      imageGrid.setVisibility(View.VISIBLE);
      // Four values per grid cell.
      List<Integer> cellData = new ArrayList<>(4 * 6);
      // Each pattern adds four values per cell, giving one cell for one image, two for two, three
      // for three and four for four or more, which matches the number of controllers built below.
      if (imageUrlsSize == 1) {
        // Full page
        cellData.add(0);
        cellData.add(0);
        cellData.add(2);
        cellData.add(2);
      } else if (imageUrlsSize == 2) {
        // Split page
        cellData.add(0);
        cellData.add(0);
        cellData.add(2);
        cellData.add(1);
        cellData.add(0);
        cellData.add(1);
        cellData.add(2);
        cellData.add(1);
      } else if (imageUrlsSize == 3) {
        cellData.add(0);
        cellData.add(0);
        cellData.add(2);
        cellData.add(1);
        cellData.add(0);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
      } else {
        cellData.add(0);
        cellData.add(0);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(0);
        cellData.add(1);
        cellData.add(1);
        cellData.add(0);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        cellData.add(1);
        // Past four images only four are shown, and the count indicator gets the remainder plus
        // one: for 6 URLs it shows 6 - 4 + 1 = 3.
        if (imageUrlsSize > 4) {
          imageGrid.extraCountIndicator.setCount(imageUrlsSize - 4 + 1);
          imageGrid.invalidate();
        }
      }

      ImmutableList.Builder controllers = new ImmutableList.Builder();
      // At most four controllers are built, one per cell; the shared builder is reset first so the
      // previous image's settings don't carry over.
      for (int i = 0, len = Math.min(imageUrlsSize, 4); i < len; i++) {
        controllerBuilder.reset();
        controllerBuilder.setCallerContext(CallerContext.fromClass(this.getClass()));
        ((BaseImageControllerBuilder) controllerBuilder).imageRequest =
            ImageRequest.fromUri(params.imageUrls.get(i));
        controllers.add(controllerBuilder.build());
      }
      ImmutableList controllerList = controllers.build();
      // Copies the boxed values into the int array the layout spec takes.
      int[] cells = new int[cellData.size()];
      for (int i = 0; i < cells.length; i++) {
        cells[i] = cellData.get(i);
      }
      MediaGridLayoutSpec layoutSpec = new MediaGridLayoutSpec(cells);
      Preconditions.checkNotNull(controllerList);
      Preconditions.checkNotNull(layoutSpec);
      // One controller per cell, and at least one cell.
      int cellCount = layoutSpec.cells.length >> 2;
      // cellCount is the value count shifted right by two, that is divided by four: 16 values give
      // 4 cells. The check throws unless that equals the controller count and is above zero.
      Preconditions.checkState(controllerList.size() == cellCount && cellCount > 0);
      imageGrid.setDraweeControllers(controllerList);
      imageGrid.layoutSpec = layoutSpec;
      imageGrid.invalidate();
      imageGrid.requestLayout();
      imageGrid.layoutChanged = true;
    }

    // Counts the non-blank lines among title and subtitles, from 0 to 4; a title plus a subtitle
    // gives 2.
    int lineCount =
        (StringUtil.isBlank(params.title) ? 0 : 1) +
        (StringUtil.isBlank(params.subtitle) ? 0 : 1) +
        (StringUtil.isBlank(params.subSubtitle) ? 0 : 1) +
        (StringUtil.isBlank(params.subSubSubtitle) ? 0 : 1);

    int fontSizeRes;
    // Two or fewer lines use the tetra title size, three use fbui_text_size_large and four use the
    // menu header size; the chosen dimension is applied to the title in pixels through
    // getDimensionPixelSize.
    if (lineCount <= 2) {
      fontSizeRes = R.dimen.address_type_ahead_text_view_tetra_title_size;
    } else if (lineCount == 3) {
      fontSizeRes = R.dimen.fbui_text_size_large;
    } else {
      fontSizeRes = R.dimen.abc_text_size_menu_header_material;
    }

    titleView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimensionPixelSize(fontSizeRes));

    setupTexts(params);
  }
}
