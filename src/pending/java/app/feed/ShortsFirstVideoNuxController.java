/*
 * Shows a tooltip on a profile picture view when the first-video-created trigger fires.
 * getTriggers registers that one trigger, and getEligibility reports eligible only while
 * anchorViewRef holds a live view. showNux then searches that view for the tagged profile picture
 * and positions the tooltip at it with an 8dp offset.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * NUX controller that shows the owner profile tooltip once the first Shorts video is created.
 */
public final class ShortsFirstVideoNuxController extends AbstractInterstitialController implements
InterstitialTriggerListener {

 public static final CallerContext callerContext = CallerContext.A09(
  "FbShortsFirstVideoCreationNuxController");

 public static final InterstitialTrigger nuxTrigger =
  new InterstitialTrigger(InterstitialTrigger.Action.FB_SHORTS_FIRST_VIDEO_CREATED);

 /**
  * Must point to a live view before showNux runs; because the reference is weak, the view can be
  * collected, and the controller then becomes ineligible.
  */
 public WeakReference anchorViewRef;

 @Override
 public final Integer getEligibility(InterstitialTrigger trigger) {
  Reference reference = anchorViewRef;
  if (reference != null && reference.get() != null) {
   return Constants.ELIGIBLE;
  }
  return Constants.INELIGIBLE;
 }

 @Override
 public final ImmutableList getTriggers() {
  return ImmutableList.of(nuxTrigger);
 }

 @Override
 public final void showNux(Context context, InterstitialTrigger trigger, Object state) {
  Reference reference = anchorViewRef;
  Preconditions6.checkNotNull(reference);
  // The tooltip anchors on the descendant tagged "profile_pic_view_tag", not on the referenced
  // view itself; if no such view is found, nothing is shown.
  View anchorView = ViewFinder2.findViewWithTag((View) reference.get(), "profile_pic_view_tag");
  if (anchorView != null) {
   TooltipBuilder2 builder = TooltipPresenter.newBuilder(context);
   builder.setTextResId(R.string.owner_profile_tooltip_nux);
   builder.setStyle(TooltipTheme.CALLOUT);
   builder.setHideTimeout(TooltipTimeout.DEFAULT);

   Tooltip tooltip = builder.build(callerContext);
   tooltip.positionAt(anchorView, 0, DensityUtil.dpToPx(8F));
  }
 }

 @Override
 public final String getNuxId() {
  return "7958";
 }


}
