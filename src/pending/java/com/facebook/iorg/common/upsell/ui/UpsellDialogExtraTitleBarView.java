package com.facebook.iorg.common.upsell.ui;

import app.feed.UpsellImageCallerContext;
import app.feed.ServiceLocator2;
import app.feed.ImageHierarchy;
import app.feed.ImageScaleType;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.picassolike.PicassoLikeViewStub;

/**
 * The title bar of an upsell dialog, holding an image.
 */
public class UpsellDialogExtraTitleBarView extends LinearLayout {
  public View titleImageView;
  public UpsellImageCallerContext callerContext;

  public UpsellDialogExtraTitleBarView(Context context) {
    super(context);
    initView();
  }

  public UpsellDialogExtraTitleBarView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView();
  }

  /**
   * Inflates the title bar and replaces its {@link PicassoLikeViewStub} with the
   * {@link FbDraweeView} that will display any image.
   */
  private void initView() {
    // The returned value is not kept.
    ServiceLocator2.get(this.getContext());
    this.callerContext = new UpsellImageCallerContext();
    LayoutInflater.from(this.getContext()).inflate(R.layout.upsell_dialog_title_bar, this);
    View stub = (PicassoLikeViewStub) this.findViewById(R.id.upsell_dialog_title_image);

    // The stub is replaced in place, which needs a ViewGroup parent. Without one this throws.
    ViewParent viewParent = stub.getParent();
    if (viewParent != null && viewParent instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) viewParent;
      // Not attached here, so it can be added below at the stub's index.
      View view = LayoutInflater.from(stub.getContext()).inflate(R.layout.drawee_view, viewGroup, false);
      // Takes over the stub's id, so lookups by upsell_dialog_title_image find the replacement.
      view.setId(stub.getId());
      int i = viewGroup.indexOfChild(stub);
      viewGroup.removeViewInLayout(stub);
      // The stub's params are reused so the replacement keeps its size and position. Without them
      // addView falls back to the parent's defaults.
      ViewGroup.LayoutParams layoutParams = stub.getLayoutParams();
      if (layoutParams != null) {
        viewGroup.addView(view, i, layoutParams);
      } else {
        viewGroup.addView(view, i);
      }

      this.titleImageView = view;
    } else {
      throw new IllegalStateException("PicassoLikeViewStub must have a non-null ViewGroup viewParent: " + viewParent);
    }
  }

  /**
   * Fetches the image at the provided URL and sets it
   * @param url the {@link String} representing the URL of the image that will ultimately be loaded
   */
  public void setTitleImageByUrl(String url) {
    // Fixes the image height before the image loads.
    this.titleImageView
        .getLayoutParams()
        .height = (int) getResources().getDimension(R.dimen.abc_dropdownitem_icon_width);

    // Assumes the drawee_view layout's root is an FbDraweeView. The cast fails otherwise.
    FbDraweeView view = (FbDraweeView) this.titleImageView;
    view.setImageURI(Uri.parse(url), UpsellImageCallerContext.CALLER_CONTEXT);
    ((ImageHierarchy) view.getHierarchy()).setScaleType(ImageScaleType.TITLE_IMAGE);
  }

  /**
   * Sets the image displayed in the extra title view
   * @param resourceId the resource ID of the image to be used
   */
  public void setTitleImageResource(int resourceId) {
    FbDraweeView view = (FbDraweeView) this.titleImageView;
    ImageHierarchy hierarchy = (ImageHierarchy) view.getHierarchy();
    hierarchy.setPlaceholder(hierarchy.resources.getDrawable(resourceId));
    // A null URI leaves the placeholder set above as the displayed image.
    view.setImageURI(null, UpsellImageCallerContext.CALLER_CONTEXT);
  }

}
