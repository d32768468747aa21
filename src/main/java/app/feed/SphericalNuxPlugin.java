/*
 * Shows a hint centred at the bottom of a plugin layer and hides it at the first touch the layer
 * sees. The touch still goes through, so the video underneath gets the drag as well.
 */
package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The first-use hint of a gallery 360 video page: "Drag to look around" until the viewer touches the video. */
public class SphericalNuxPlugin extends BasePlugin {
    public final MediaGalleryVideoPageFragment fragment;
    public final TextView hint;

    public SphericalNuxPlugin(MediaGalleryVideoPageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
        hint = new TextView(context);
        hint.setText("Drag to look around");
        addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Each touch that passes through the layer hides the hint. Returning false means the layer
     * never claims the gesture, so its children keep getting it. Nothing in this class shows the
     * hint again.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        hint.setVisibility(View.GONE);
        return false;
    }
}
