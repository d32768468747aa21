/*
 * Click handler for a camera promotion: it opens a fixed URL in the tapped view's context, then
 * logs a clicked event tagged with module video through a shared VideoEventLogger.
 */
package app.feed;

import android.view.View;

public final class CameraPromotionClickListener implements View.OnClickListener {
    public final UrlOpener navigator;
    public final AnalyticsLogger5 analyticsLogger;
    public final String targetUrl;

    public CameraPromotionClickListener(UrlOpener urlLauncher, String str, AnalyticsLogger5 analyticsLogger) {
        this.navigator = urlLauncher;
        this.targetUrl = str;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void onClick(View view) {
        this.navigator.open(view.getContext(), this.targetUrl, null);
        AnalyticsEvent4 event = new AnalyticsEvent4("spherical_video_camera_promotion_cta_clicked");
        event.putString("pigeon_reserved_keyword_module", "video");
        AnalyticsLogger5 logger = this.analyticsLogger;
        // The shared logger is built only once, from the analytics logger of the first listener to
        // click; later listeners reuse it, and their own analyticsLogger is not consulted.
        if (VideoEventLogger.instance == null) {
            VideoEventLogger.instance = new VideoEventLogger(logger);
        }
        VideoEventLogger.instance.log(event);
    }
}
