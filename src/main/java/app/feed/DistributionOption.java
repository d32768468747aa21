package app.feed;

import com.facebook.lasso.R;

/**
 * One place a page's post can be shared to from the distribution screen: the text its row shows
 * (a string resource) and the share-flow event a tap on it logs. A new option is the viewer's own
 * profile.
 */
public final class DistributionOption {
    public final int value;
    public final ShareFlowEvent clickEvent;

    public DistributionOption() {
        this(R.string.page_distribution_share_to_profile, ShareFlowEvent.PROFILE_SHARE_CLICK);
    }

    public DistributionOption(int value, ShareFlowEvent clickEvent) {
        this.value = value;
        this.clickEvent = clickEvent;
    }
}
