package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a clickable part's background: clear at rest, the pressed overlay colour while pressed,
 * in the given shape. A colour mode takes the colour of that mode instead of the theme's.
 */
public class ShapeBuilder2 {
    private final ComponentContext2 context;
    private ShapeType2 shape = ShapeType2.RECTANGLE;
    private ColorMode colorMode;

    public ShapeBuilder2(ComponentContext2 context) {
        this.context = context;
    }

    public ShapeBuilder2 setShape(ShapeType2 shape) {
        this.shape = shape;
        return this;
    }

    public ShapeBuilder2 setColorMode(ColorMode colorMode) {
        this.colorMode = colorMode;
        return this;
    }

    public Drawable build() {
        int pressed = colorMode == ColorMode.LIGHT_MODE
                ? ColorUsage.NON_MEDIA_PRESSED.lightModeFallBackColorInt
                : ColorResolver.resolve(context.androidContext, ColorUsage.NON_MEDIA_PRESSED);
        GradientDrawable overlay = new GradientDrawable();
        overlay.setShape(shape == ShapeType2.CIRCULAR ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        overlay.setColor(pressed);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, overlay);
        states.addState(new int[0], new ColorDrawable(0));
        return states;
    }
}
