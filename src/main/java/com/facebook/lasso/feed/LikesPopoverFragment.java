/*
 * Shows a bottom popover that hosts a single LikesFragment child. onCreate adds the child only if
 * one tagged "LikesFragment" is not already present, copying the container id, both like counts
 * and the fb_uri into its arguments. onAttachFragment gives that child a LikesPopoverHolder
 * pointing back at this popover. onCreateDialog builds the dialog once, makes it cancel on an
 * outside touch, and sizes it to 0.75 of the screen height through resizeDialog.
 */
package com.facebook.lasso.feed;

import app.feed.LikesFragment;
import app.feed.LikesContentProvider;
import app.feed.LikesPopoverHolder;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.DelightsFrequencyLimiter;
import app.feed.PopoverContentProvider;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.lasso.R;
import com.facebook.widget.popover.SimplePopoverFragment;
import com.google.common.base.Preconditions;

/**
 * A simple popover which shows the Likes from Lasso and Facebook.
 */

public class LikesPopoverFragment extends SimplePopoverFragment {

  public Dialog dialog;

  public Window dialogWindow;

  public ScopedProvider2 injector;

  /**
   * d is a fraction of the screen height, and the product is truncated to an int. For example,
   * 0.75 on a 2000 px screen gives a height of 1500. The call does nothing until both the dialog
   * and its window exist.
   */
  public static void resizeDialog(LikesPopoverFragment likesPopoverFragment, double d) {
    if (likesPopoverFragment.dialog != null && likesPopoverFragment.dialogWindow != null) {
      WindowManager.LayoutParams attributes = likesPopoverFragment.dialogWindow.getAttributes();
      attributes.gravity = Gravity.BOTTOM;
      attributes.height = (int) (d * ((DelightsFrequencyLimiter) ServiceLocator2.getService(0, 8988, likesPopoverFragment.injector)).getScreenHeight());
      likesPopoverFragment.dialogWindow.setAttributes(attributes);
    }
  }

  @Override
  public final void onAttachFragment(Fragment childFragment) {
    // Only a LikesFragment child receives the holder; any other child is ignored.
    if (!(childFragment instanceof LikesFragment)) {
      return;
    }
    LikesPopoverHolder likesPopoverHolder = new LikesPopoverHolder(this);
    ((LikesFragment) childFragment).popoverHolder = likesPopoverHolder;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // resizeDialog looks up the screen height through this injector, so the injector has to be set
    // before the dialog is sized.
    injector = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
    Fragment fragment = getChildFragmentManager().findFragmentByTag("LikesFragment");
    // If the child manager already holds the tagged fragment, no second copy is added.
    if (fragment != null) {
      return;
    }
    BaseBundle extras = getArguments();
    Preconditions.checkNotNull(extras);
    String containerId = extras.getString("container_id");
    Preconditions.checkNotNull(containerId);
    // getInt returns a primitive, and a missing key reads as 0, so this boxed value is never null.
    Integer lassoLikeCount = extras.getInt("lasso_like_count");
    Preconditions.checkNotNull(lassoLikeCount);
    int lassoLikeCountInt = (int) lassoLikeCount;
    Integer fbLikeCount = extras.getInt("fb_like_count");
    Preconditions.checkNotNull(fbLikeCount);
    LikesFragment likesFragment = new LikesFragment();
    Bundle bundle = new Bundle();
    bundle.putString("container_id", containerId);
    bundle.putInt("lasso_like_count", lassoLikeCountInt);
    bundle.putInt("fb_like_count", (int) fbLikeCount);
    // fb_uri is copied without a null check, unlike the other arguments.
    bundle.putString("fb_uri", extras.getString("fb_uri"));
    likesFragment.setArguments(bundle);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.add(R.id.content_container, likesFragment, "LikesFragment");
    transaction.commit();
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Returning the cached dialog keeps the same instance and its sizing across repeated calls.
    if (dialog != null) {
      return dialog;
    }
    dialog = super.onCreateDialog(savedInstanceState);
    dialog.setCanceledOnTouchOutside(true);
    dialogWindow = dialog.getWindow();
    resizeDialog(this, 0.75d);
    return dialog;
  }

  @Override
  public final PopoverContentProvider createContentProvider() {
    return new LikesContentProvider(this);
  }

}
