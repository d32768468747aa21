/*
 * Shows a round, see-through popover that holds a pulsing circle and is centred on an anchor view.
 * The constructor inflates the layout and hides the circle. computeLayoutParams sizes the window
 * and places it over the anchor, and an animation listener later drives the circle's alpha and
 * scale.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.lasso.R;

public abstract class PulsingShareOverlay extends ViewContext {
    public final int radius;
    public final View pulsingCircle;
    public final ViewGroup rootView;
    public int verticalOffset;

    public PulsingShareOverlay(Context context) {
        super(context, 0);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pulsing_orbs_layout, null);
        this.rootView = viewGroup;
        View findViewById = viewGroup.findViewById(R.id.pulsing_circle);
        this.pulsingCircle = findViewById;
        // The circle starts fully transparent, so nothing shows until an animation raises its
        // alpha.
        findViewById.setAlpha(0.0f);
        this.radius = context.getResources().getDimensionPixelSize(R.dimen.ad_break_live_ni_landscape_ad_height);
        this.verticalOffset = context.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
        // The popover's default background and dimming are removed, so only the circle is visible
        // over the screen.
        setContentView(this.rootView);
        this.popoverView.setBackgroundDrawable(null);
        setDimAmount(0.0f);
        // The circle is set again to alpha 0 at scale 1, which is the state that an update value
        // of 0 also gives.
        this.pulsingCircle.setAlpha(0.0f);
        this.pulsingCircle.setScaleX(1.0f);
        this.pulsingCircle.setScaleY(1.0f);
    }

    @Override
    public final void computeLayoutParams(View view, boolean z, WindowManager.LayoutParams layoutParams) {
        int width = view.getWidth();
        int height = view.getHeight();
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // The window is a square whose side is twice the radius.
        int i = this.radius << 1;
        layoutParams.height = i;
        layoutParams.width = i;
        // Center the circle on the anchor view, shifted down by the vertical offset.
        layoutParams.x = iArr[0] - this.radius + width / 2 + 0;
        // For example, with an anchor at y=400 that is 100 px high, a radius of 50 and an offset
        // of 20, y = 400 - 50 + 50 + 20 = 420. This is the anchor's centre minus the radius,
        // shifted down by the offset.
        layoutParams.y = iArr[1] - this.radius + height / 2 + this.verticalOffset;
        layoutParams.gravity = 51;
        // The popover never shows a pointing nub.
        this.popoverView.setNubShown(NubType.NONE);
        boolean z2 = false;
        if (this.popoverView.customAnimation != null) {
            z2 = true;
        }
        // When the popover has its own custom animation, the window animation is set to 0, so only
        // one animation plays.
        if (z2) {
            layoutParams.windowAnimations = 0;
        }
        // The flags are combined with OR, so flags that were already set stay in place.
        layoutParams.flags |= 56;
    }
}
