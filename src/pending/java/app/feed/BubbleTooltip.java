/*
 * Tooltip that sits below an anchor view, with centered white text on a rounded colored background
 * and no nub, and fades its background in or out on each showWithWidth call. The constructor
 * configures everything only when both anchor and bounds are given. The hidden flag is set true by
 * onShow, which TooltipShowListener calls as the fade-in starts, and false by onHide, which
 * TooltipHideListener calls when the fade-out ends. showWithWidth reads that flag to pick the
 * direction.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.lasso.R;

public class BubbleTooltip extends TooltipView {
   public View anchorView;
   public Rect anchorBounds;
   public Resources resources;
   public ImageBlockLayout backgroundLayout;
   /**
    * Starts false, so the first showWithWidth call fades in.
    */
   public Boolean hidden = Boolean.valueOf(false);

   public BubbleTooltip(Context context, View anchor, Rect bounds) {
      super(context, 1);
      if (anchor != null && bounds != null) {
         this.anchorView = anchor;
         this.anchorBounds = bounds;
         this.resources = context.getResources();
         this.backgroundLayout = (ImageBlockLayout)this.rootView.findViewById(R.id.fbui_tooltip_background);
         if (this.anchorView != null && this.anchorBounds != null) {
            this.setAnchor((View)this.anchorView, 0, 0, this.anchorBounds.width(), this.anchorBounds.height());
         }

         this.setBackgroundColor(-1);
         this.setPosition(TooltipPosition.BELOW);
         this.shadowEnabled = false;
         this.messageView.setTextColor(-1);
         // Dividing the pixel dimension by density gives a dp figure, which is then applied in sp
         // (unit 2); e.g. 48 px at density 3 gives 16.
         float textSize = this.resources.getDimension(R.dimen.admin_message_size) / this.resources.getDisplayMetrics().density;
         this.messageView.setTextSize(2, textSize);
         // Gravity 1 is center-horizontal; layout params and view gravity are only written when
         // they differ, so an unchanged view is not re-laid out.
         TooltipLayoutParams layoutParams = (TooltipLayoutParams)this.titleView.getLayoutParams();
         if (layoutParams.gravity != 1) {
            layoutParams.gravity = 1;
            this.titleView.setLayoutParams(layoutParams);
         }

         if (this.titleView.getGravity() != 1) {
            this.titleView.setGravity(1);
         }

         layoutParams = (TooltipLayoutParams)this.messageView.getLayoutParams();
         if (layoutParams.gravity != 1) {
            layoutParams.gravity = 1;
            this.messageView.setLayoutParams(layoutParams);
         }

         if (this.messageView.getGravity() != 1) {
            this.messageView.setGravity(1);
         }

         GradientDrawable background = new GradientDrawable();
         background.setColor(-7697007);
         background.setShape(0);
         background.setCornerRadius((float)this.resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material));
         // The rounded GradientDrawable set on the next line replaces this one as the layout's
         // background.
         ViewUtils.setBackground(this.backgroundLayout, new ColorDrawable(-7697007));
         this.backgroundLayout.setBackground(background);
      }
   }

   @Override
   public void onHide() {
      super.onHide();
      this.hidden = Boolean.valueOf(false);
   }

   @Override
   public void onShow() {
      super.onShow();
      this.hidden = Boolean.valueOf(true);
   }

   @Override
   public final void onLayoutUpdated(View view, boolean z, WindowManager.LayoutParams params) {
      super.onLayoutUpdated(view, z, params);
      // Both nubs are hidden after each layout update from the base class, so the bubble never
      // shows a pointer.
      View nubBelow = this.rootView.findViewById(R.id.fbui_tooltip_nub_below);
      View nubAbove = this.rootView.findViewById(R.id.fbui_tooltip_nub_above);
      if (nubBelow != null) {
         nubBelow.setVisibility(8);
      }

      if (nubAbove != null) {
         nubAbove.setVisibility(8);
      }

   }

   public void showWithWidth(double widthRatio, Boolean shrinkForAnchor) {
      // A true flag means the bubble is showing, so this call fades it out, and onHide runs once
      // the fade ends.
      if (this.hidden) {
         this.backgroundLayout.setAlpha(1.0F);
         this.backgroundLayout.animate().alpha(0.0F).setDuration(HeaderAnimations.closeDurationMs).setListener(new TooltipHideListener(this)).start();
      } else {
         if (this.anchorView != null && this.anchorBounds != null) {
            // E.g. anchor width 1000 and ratio 0.8 give content 800. The background is 12 dp
            // narrower (776 at density 2) and, when shrinking, loses a further quarter of the
            // bounds width (100 for 400-wide bounds), leaving 676.
            int contentWidth = (int)((double)this.anchorView.getWidth() * widthRatio);
            this.setContentWidth(contentWidth);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)this.backgroundLayout.getLayoutParams();
            layoutParams.width = contentWidth - DensityUtil.dpToPx(12.0F);
            if (shrinkForAnchor.booleanValue()) {
               layoutParams.width -= this.anchorBounds.width() >> 2;
            }

            layoutParams.topMargin = (int)this.resources.getDimension(R.dimen.action_text_margin_top);
            layoutParams.bottomMargin = (int)this.resources.getDimension(R.dimen.abc_button_padding_horizontal_material);
            this.backgroundLayout.setLayoutParams(layoutParams);
         }

         // Alpha is reset to 0 before animating so the fade-in always starts from transparent;
         // onShow runs as the fade begins.
         this.backgroundLayout.setAlpha(0.0F);
         this.backgroundLayout.animate().alpha(1.0F).setDuration(HeaderAnimations.openDurationMs).setListener(new TooltipShowListener(this)).start();
      }

   }
}
