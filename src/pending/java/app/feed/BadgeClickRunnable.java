/*
 * Task run after a tab badge click that may show an interstitial anchored on the badge view. It
 * acts only for the four video tab types and only when there is a badge view. It also requires an
 * experiment toggle, read through the share tracking helper's context, to be on.
 */
package app.feed;

import android.view.View;

public final class BadgeClickRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.share.VideoShareBottomSheetController$1$1";
    public final TabBadgeClickListener listener;

    public BadgeClickRunnable(TabBadgeClickListener tabBadgeClickListener) {
        listener = tabBadgeClickListener;
    }

    @Override
    public final void run() {
        boolean isEnabled;
        TabBadgeClickListener tabBadgeClickListener = listener;
        FeedType4 tabType = tabBadgeClickListener.storyState.getTabType();
        // For example, a VIDEO_CHANNEL tab enables the path, while a groups-tab type leaves
        // isEnabled false.
        if (tabType == FeedType4.VIDEO_HOME_WATCH_UPDATES || tabType == FeedType4.VIDEO_CHANNEL || tabType == FeedType4.VIDEO_HOME_WATCH_TOPIC_FEED) {
            isEnabled = true;
        } else {
            isEnabled = tabType == FeedType4.VIDEO_HOME_WATCH_FEED;
        }
        if (isEnabled && tabBadgeClickListener.tabBadge != null) {
            // The helper is fetched only after both the tab type and the badge view checks pass.
            ShareTrackingHelper shareTrackingHelper = (ShareTrackingHelper) ServiceLocator2.get(2, 33391, tabBadgeClickListener.saveProvider.provider);
            View view = tabBadgeClickListener.tabBadge;
            // The interstitial uses the badge view's context and the badge view itself as its
            // anchor.
            if (((ExperimentStore2) ServiceLocator2.get(0, 16652, shareTrackingHelper.context)).toggles.isEnabled(283875876801410L)) {
                ((InterstitialController2) ServiceLocator2.get(4, 16963, shareTrackingHelper.context)).show(view.getContext(), ShareTrackingHelper.TAG, ShareTrackingHelper.class, view);
            }
        }
    }
}
