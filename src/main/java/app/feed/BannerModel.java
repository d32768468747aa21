package app.feed;

import android.graphics.drawable.Drawable;

/** What a messaging banner shows; an empty string leaves its piece out. */
public class BannerModel {
    public String avatarText;
    public Drawable iconDrawable;
    public String headline;
    public String subtitle;
    public String buttonText;
    public String secondaryButtonText;
    /** Whether the banner's button also dismisses it. */
    public boolean isDismissible;
    /** The banner's layout style (1 item, 2 notice, 3 ice breaker). */
    public int style;

    public BannerModel() {
    }

    public BannerModel(BannerModelBuilder b) {
        style = b.style;
        headline = b.title;
        subtitle = b.subtitle;
        avatarText = b.uri;
        buttonText = b.primaryCta;
        secondaryButtonText = b.secondaryCta;
        iconDrawable = b.icon;
    }
}
