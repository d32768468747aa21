/*
 * Tooltip whose constructor keeps the trimmer controller, finds the description text view inside
 * the anchor view and sets that text view's gravity.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public final class TooltipView extends InputHelper {
    public final TrimmerController trimmer;
    public FbTextView descriptionText;

    public TooltipView(final TrimmerController trimmer, final Context context, final int windowStyle) {
        super(context, windowStyle);
        this.trimmer = trimmer;
        (this.descriptionText = (FbTextView)this.anchorView.findViewById(R.id.fbui_tooltip_description)).setGravity(17);
    }
}
