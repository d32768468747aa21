/*
 * Builds the child under key 32 and decorates its node with borders, a drawable background, an
 * optional shadow and a background color, all taken from the props and resolved against the cache
 * key p. Border colors, radii and the four insets go to BorderHelper as arrays in fixed edge
 * orders, and the largest inset and largest radius feed the background and the shadow.
 */
package app.feed;

import android.graphics.drawable.Drawable;

public final class BackgroundBuilder extends LayoutBuilder2 {

    public static final BackgroundBuilder INSTANCE = new BackgroundBuilder();

    @Override
    public ComponentUtils2 build(ComponentContext2 c, ComponentProps2 v, CacheKey2 p) {
        ComponentProps2 child = v.getChild(32);
        if (child == null) {
            return EmptyNodeFactory.create(c);
        }
        ComponentUtils2 node = ComponentTreeHelper.create(child, p, c);
        int paddingLeft = v.getInt(61),
                paddingTop = v.getInt(62),
                paddingRight = v.getInt(59),
                paddingBottom = v.getInt(58),
                paddingMax = Math.max(paddingLeft, Math.max(paddingTop, Math.max(paddingBottom, paddingRight))),
                borderStyle = v.getResolved(p, 57, 0, 86, 0);
        boolean shadowEnabled = v.getBoolean(80, false);
        int borderRadiusTopLeft = v.getInt(49),
                borderRadiusTopRight = v.getInt(51),
                borderRadiusBottomRight = v.getInt(50),
                borderRadiusBottomLeft = v.getInt(48),
                borderRadiusMax = Math.max(borderRadiusTopLeft, Math.max(borderRadiusTopRight, Math.max(borderRadiusBottomRight, borderRadiusBottomLeft))),
                borderColorTop = v.getResolved(p, 44, 0xFF000000, 83, 0xFFFFFFFF),
                borderColorRight = v.getResolved(p, 46, 0xFF000000, 85, 0xFFFFFFFF),
                borderColorBottom = v.getResolved(p, 45, 0xFF000000, 84, 0xFFFFFFFF),
                borderColorLeft = v.getResolved(p, 43, 0xFF000000, 82, 0xFFFFFFFF);
        // The three arrays use different orders: colors run top, right, bottom, left; radii
        // top-left, top-right, bottom-right, bottom-left; insets left, top, right, bottom.
        BorderHelper.applyBorders(c, node, new int[]{borderColorTop, borderColorRight, borderColorBottom, borderColorLeft}, new int[]{borderRadiusTopLeft, borderRadiusTopRight, borderRadiusBottomRight, borderRadiusBottomLeft}, new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom});
        int fillColor = v.getResolved(p, 77, 0, 88, 0);
        if (fillColor != 0) {
            node.enableBorder(true);
        }
        // The inset array is passed only when the flag under key 80 is false; when it is true,
        // null is passed.
        Drawable background = BorderHelper.createBackground(fillColor, !shadowEnabled ? new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom} : null, borderStyle, borderRadiusMax);
        if (background != null) {
            node.setBackground(background);
        }
        int shadowRadius = v.getInt(72);
        // && binds tighter than ||, so a positive radius alone triggers the shadow; radius 0 with
        // a largest inset of 4 and the flag on also triggers it.
        if (shadowRadius > 0 || paddingMax > 0 && shadowEnabled) {
            ShadowHelper.apply(node, paddingMax, borderRadiusMax, shadowRadius);
        }
        int backgroundColor = v.getResolved(p, 79, 0, 81, 0);
        if (backgroundColor != 0) {
            // A null attribute pair from ViewTypeHelper means the color is applied without
            // checking the child.
            int[] attr = ViewTypeHelper.getAttrs(child.getType());
            // the child's own background, when it has one, wins
            if (!(attr != null && child.getResolved(p, attr[0], 0, attr[1], 0) != 0)) {
                node.setBackgroundColor(backgroundColor);
            }
        }
        return node;
    }
}
