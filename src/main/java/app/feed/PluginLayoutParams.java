/*
 * Layout params filled from XML attributes with the plugin's anchor, priority and layout mode,
 * which LayoutParamsComparator uses to order plugin views.
 */
package app.feed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Plugin-specific layout params carrying the plugin's anchor, priority and layout mode.
 */
public final class PluginLayoutParams extends RelativeLayout.LayoutParams {
    public LayoutAnchor anchor;
    public int verticalGravity;
    public Integer layoutMode;
    public int priority;
    public Point offset;

    public PluginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray attrs = context.obtainStyledAttributes(
                attributeSet,
                StyleableAttrs.PLUGIN_LAYOUT_PARAMS);
        // Attribute index 2 picks a LayoutAnchor by ordinal, defaulting to the first constant when
        // absent.
        anchor = LayoutAnchor.values()[attrs.getInteger(
                2,
                0)];

        priority = attrs.getInteger(
                0,
                0);
        // The integer attribute indexes the Constants layout-mode table, defaulting to
        // DEFAULT_LAYOUT_MODE's value used as the index.
        layoutMode = Constants.getLayoutModes(3)[attrs.getInteger(
                1,
                Constants.DEFAULT_LAYOUT_MODE.intValue())];
        // Recycling comes after every read because the TypedArray may be reused once returned.
        attrs.recycle();
    }

    /**
     * Leaves anchor, layoutMode and offset null and priority and verticalGravity zero.
     */
    public PluginLayoutParams(int width, int height) {
        super(width, height);
    }
}
