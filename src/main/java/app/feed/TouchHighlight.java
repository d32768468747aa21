package app.feed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/** The pressed-state highlight of a clickable part: a ripple of its colour in its shape. */
public class TouchHighlight {
    public final int color;
    public FeedbackShape shape = FeedbackShape.RECTANGLE;

    public TouchHighlight(int color) {
        this.color = color;
    }

    public TouchHighlight withShape(FeedbackShape shape) {
        this.shape = shape;
        return this;
    }

    public Drawable toDrawable() {
        return new RippleDrawable(ColorStateList.valueOf(color), null, new ColorDrawable(0xFFFFFFFF));
    }
}
