package app.feed;

import android.graphics.drawable.Drawable;

/** Builds the banner a thread shows under its header. */
public class BannerModelBuilder {
    public int style;
    public String title;
    public String subtitle;
    public String uri;
    public String primaryCta;
    public String secondaryCta;
    public Drawable icon;
    public boolean showIcon;
}
