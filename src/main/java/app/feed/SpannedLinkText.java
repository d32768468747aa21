package app.feed;

import com.facebook.lasso.R;

/** The video promotion setting's description, in which "[label](url)" marks a link. */
public final class SpannedLinkText {
    public final ComponentContext2 context;

    public SpannedLinkText(ComponentContext2 context) {
        this.context = context;
    }

    public String markdown() {
        return context.getString(R.string.kototoro_video_promotion_settings_desc);
    }
}
