/*
 * Looks up the like badge, its disabled variant and the plus view. It then gives the root a
 * rounded background: corner radius from one dimension, fill from the surface background color,
 * and stroke from the disabled text color at a width taken from a second dimension.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.lasso.R;

public final class LikeBadgeViewHolder {
    public final View likeBadge;
    public final View likeBadgeDisabled;
    public final View likePlus;
    public final View root;

    public LikeBadgeViewHolder(View view) {
        this.root = view;
        this.likeBadge = view.findViewById(R.id.live_comment_like_badge);
        this.likeBadgeDisabled = view.findViewById(R.id.live_comment_like_badge_disabled);
        this.likePlus = view.findViewById(R.id.live_comment_like_plus);
        RoundedBorderDrawable roundedBorderDrawable = new RoundedBorderDrawable();
        Resources resources = view.getResources();
        roundedBorderDrawable.radius = resources.getDimensionPixelOffset(R.dimen.abc_edit_text_inset_top_material);
        RoundedBorderDrawable.init(roundedBorderDrawable);
        Context context = view.getContext();
        int color = ColorResolver3.resolve(context, ColorUsage.SURFACE_BACKGROUND_FIX_ME);
        roundedBorderDrawable.background.setColor(color);
        roundedBorderDrawable.strokeColor = ColorResolver3.resolve(context, ColorUsage.DISABLED_TEXT_FIX_ME);
        // This first stroke uses whatever strokeWidth the drawable already holds.
        roundedBorderDrawable.background.setStroke(roundedBorderDrawable.strokeWidth, roundedBorderDrawable.strokeColor);
        roundedBorderDrawable.strokeWidth = resources.getDimensionPixelOffset(R.dimen.address_type_ahead_text_view_border_stroke);
        // The stroke is applied again once the width is read, so the final border uses the
        // dimension width.
        roundedBorderDrawable.background.setStroke(roundedBorderDrawable.strokeWidth, roundedBorderDrawable.strokeColor);
        view.setBackgroundDrawable(roundedBorderDrawable);
    }
}
