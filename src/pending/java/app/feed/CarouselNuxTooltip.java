/*
 * Tooltip variant for the carousel's first-use hint, with its own window animation and an info
 * icon.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;

public final class CarouselNuxTooltip extends CarouselTooltipView {
    public GlyphView infoIcon;

    @Override
    public final void applyWindowParams(final View parentView, boolean aboveAnchor, WindowManager.LayoutParams layoutParams) {
        super.applyWindowParams(parentView, aboveAnchor, layoutParams);
        // Set after the superclass has filled the parameters, so this animation style replaces any
        // it chose.
        layoutParams.windowAnimations = R.style.InstantArticlesCarouselNuxTooltipAnimation;
    }

    public CarouselNuxTooltip(Context context) {
        super(context);
        // rootView must already be populated by the superclass constructor, since the icon is
        // looked up immediately after it.
        this.infoIcon = (GlyphView) this.rootView.findViewById(R.id.info_icon);
    }
}
