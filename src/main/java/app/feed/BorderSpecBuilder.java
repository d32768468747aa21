package app.feed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * A border of one stroke width and colour (a drawable strokes all edges alike, whichever edge is
 * named) and a corner radius; build() gives the drawable a component takes as its style.
 */
public final class BorderSpecBuilder {
    private final ComponentContext2 c;
    private int widthPx;
    private int color;
    private float radiusPx;

    public BorderSpecBuilder(ComponentContext2 c) {
        this.c = c;
    }

    public BorderSpecBuilder setBorderWidth(Edge edge, float dips) {
        widthPx = c.resourceResolver.dipsToPixels(dips);
        return this;
    }

    public BorderSpecBuilder setBorderColor(Edge edge, int color) {
        this.color = color;
        return this;
    }

    public BorderSpecBuilder setRadius(float dips) {
        radiusPx = c.resourceResolver.dipsToPixels(dips);
        return this;
    }

    public Drawable build() {
        GradientDrawable border = new GradientDrawable();
        border.setStroke(widthPx, color);
        border.setCornerRadius(radiusPx);
        return border;
    }
}
