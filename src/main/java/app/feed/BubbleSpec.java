package app.feed;

import android.content.Context;

/** What a bubble background decorator is made with: the corner radii and the thread view style. */
public class BubbleSpec {
    public final Context context;
    public CornerRadiusCalculator cornerRadius;
    public MessageMeasurer style;

    public BubbleSpec(Context context) {
        this.context = context;
    }
}
