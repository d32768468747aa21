package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** A share sheet's look: a white panel with rounded top corners. */
public final class SheetStyle {
    public final GradientDrawable background = new GradientDrawable();

    public SheetStyle(Context context) {
        float radius = 12 * context.getResources().getDisplayMetrics().density;
        background.setColor(Color.WHITE);
        background.setCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
    }
}
