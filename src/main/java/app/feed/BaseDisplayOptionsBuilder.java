package app.feed;

import android.graphics.drawable.Drawable;

/** The display options every image options builder has: overlay, failure drawable and scale type. */
public class BaseDisplayOptionsBuilder extends ImageOptionsBuilder {
    public Drawable overlay;
    public Drawable failureDrawable;
    public ScaleType scaleType = ScaleType.DEFAULT;
}
