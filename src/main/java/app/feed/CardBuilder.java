/*
 * Builds a card's host view: a frame whose background is a rounded rectangle in color, with an
 * optional border and an elevation, holding one mounted child.
 */
package app.feed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card that frames its content: a background of color with rounded corners (roundedCorners: a mask
 * of the four corners, 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left) and an optional border.
 */
public class CardBuilder extends Component {
    // Props that com.facebook.litho.MergedComponentBuilder sets.
    public int cornerRadius;
    public int elevation;
    public Component leading;
    public int maxLines;
    public int strokeColor;
    public Component component;
    public int color;
    public int cornerRadiusPx;
    public int roundedCorners = 15;
    public int borderColor;
    public int borderWidthPx;

    public CardBuilder() {
        super("CardBuilder");
    }

    /** A builder of a new card (builder shape 21). */
    public static com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000 builder = new com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000(21);
        com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000.A0Y(builder, c, new CardBuilder());
        return builder;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        FrameLayout card = new FrameLayout(c.androidContext);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        float[] radii = new float[8];
        // cornerRadiusPx wins when nonzero, otherwise cornerRadius is used; with both zero the
        // corners are square.
        int radius = cornerRadiusPx != 0 ? cornerRadiusPx : cornerRadius;
        for (int corner = 0; corner < 4; corner++) {
            // Bit corner picks the corner, and setCornerRadii takes x,y pairs in top-left,
            // top-right, bottom-right, bottom-left order. Example: mask 5 with radius 12 gives
            // {12,12,0,0,12,12,0,0}; the default 15 rounds all four.
            float r = (roundedCorners & (1 << corner)) != 0 ? radius : 0;
            radii[corner * 2] = r;
            radii[corner * 2 + 1] = r;
        }
        background.setCornerRadii(radii);
        // An explicit border width wins. Otherwise a nonzero strokeColor draws a one-dip line, at
        // least one pixel wide.
        if (borderWidthPx > 0) {
            background.setStroke(borderWidthPx, borderColor);
        } else if (strokeColor != 0) {
            background.setStroke(Math.max(1, c.resourceResolver.dipsToPixels(1)), strokeColor);
        }
        card.setBackground(background);
        card.setElevation(elevation);
        // component wins over leading; with neither, the card stays an empty frame.
        Component content = component != null ? component : leading;
        if (content != null) {
            card.addView(content.mountTree(c, c.stateKey + "/card"));
        }
        return card;
    }
}
