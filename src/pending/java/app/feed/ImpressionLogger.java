/*
 * Logs an ad impression at most once per 60-second window per instance, then stores the time under
 * the ad's key in shared preferences. The event carries the block and ad ids, a fresh etid and the
 * encoded tracking; depending on rollout flags it is either sent along with an upload of the ad's
 * URL or logged directly. Every dependency is resolved from the scoped provider at call time, and
 * the method is synchronized so the window check and the timestamp update happen together.
 */
package app.feed;

import android.net.Uri;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;

public final class ImpressionLogger {
    /**
     * Time of the last logged impression in the clock's milliseconds; 0 until the first one.
     */
    public long lastImpressionTime;
    public ScopedProvider2 provider;

    public ImpressionLogger(InjectorContext injector) {
        this.provider = new ScopedProvider2(8, injector);
    }

    public final synchronized void logImpression(String originalUrl, String adId, String blockId, String tracking, String ssvSignal) {
        // A call is dropped unless more than 60000 ms passed since the last logged impression and
        // tracking is non-null. Example: last at 100000 and now 150000 gives 50000, so nothing is
        // logged.
        if (((MillisClock) ServiceLocator2.resolve(2, 26049, this.provider)).now() - this.lastImpressionTime > 60000 && tracking != null) {
            String generateUUID = UuidGenerator.generate().toString();
            AnalyticsEvent4 e = new AnalyticsEvent4("ad_multi_impression");
            e.setImmediate(true);
            e.putString("block_id", blockId);
            e.putString("ad_id", adId);
            // is_duplicate is true when preferences already hold a value for this ad's key, which
            // the end of this method writes on each logged impression; -1 is the default returned
            // for a missing key.
            e.putBoolean("is_duplicate", ((FbSharedPreferences) ServiceLocator2.resolve(0, 8194, ((AdsConfig) ServiceLocator2.resolve(4, 25838, this.provider)).provider)).Asj(ImpressionKeys.rootKey.append(adId), -1) != -1);
            e.putString("etid", generateUUID);
            e.putString("advertising_id", null);
            e.putString("pigeon_reserved_keyword_module", "native_article_story");
            e.putJson("tracking", TrackingEncoder.encode(tracking));
            // The second impression logger runs only when this check passes and ssvSignal is
            // non-null, and it does not replace the event handled below.
            if (((CameraCapabilities) ServiceLocator2.resolve(6, 16495, this.provider)).isReady()) {
                if (ssvSignal != null) {
                    ((ImpressionLogger2) ServiceLocator2.resolve(7, 24638, this.provider)).logImpression(ssvSignal, tracking, "native_article_story", true);
                }
            }
            // With this flag on and a URL present, the event travels with an upload of originalUrl
            // instead of being logged directly; otherwise it goes to the shared
            // SingletonHolderFour logger.
            if (((AdsRolloutGate) ServiceLocator2.resolve(3, 25833, this.provider)).config.getBoolean(765, false) && originalUrl != null) {
                // When this further flag is on, the viewer id is appended as the me parameter if
                // one is available.
                if (((AdsRolloutGate) ServiceLocator2.resolve(3, 25833, this.provider)).config.getBoolean(768, false)) {
                    Uri.Builder builder = UriUtil.parse(originalUrl).buildUpon();
                    if (((EventDispatcher3) ServiceLocator2.resolve(5, 1, this.provider)).getViewerId() != null) {
                        builder.appendQueryParameter("me", ((EventDispatcher3) ServiceLocator2.resolve(5, 1, this.provider)).getViewerId());
                    }
                    originalUrl = builder.build().toString();
                }
                ImpressionUploader impressionUploader = (ImpressionUploader) ServiceLocator2.resolve(0, 25834, this.provider);
                // Another flag appends the same etid the event carries, so the uploaded URL and
                // the event share it.
                if (((AdsRolloutGate) ServiceLocator2.resolve(3, 25833, this.provider)).config.getBoolean(759, false)) {
                    Uri.Builder builder2 = UriUtil.parse(originalUrl).buildUpon();
                    if (!Strings.isNullOrEmpty(generateUUID)) {
                        builder2.appendQueryParameter("etid", generateUUID);
                    }
                    if (!Strings.isNullOrEmpty(null)) {
                        builder2.appendQueryParameter("wossid", null);
                    }
                    if (!Strings.isNullOrEmpty(null)) {
                        builder2.appendQueryParameter("advid", null);
                    }
                    originalUrl = builder2.build().toString();
                }
                ImpressionUploadCallback uploadCallback = new ImpressionUploadCallback(impressionUploader, originalUrl);
                impressionUploader.executor.execute(new ImpressionUploadTask(impressionUploader, originalUrl, uploadCallback, e), new Void[0]);
            } else {
                AnalyticsLogger5 analyticsClient = (AnalyticsLogger5) ServiceLocator2.resolve(1, 8195, this.provider);
                // Created on first use with the resolved analytics client and reused afterwards.
                if (SingletonHolderFour.instance == null) {
                    SingletonHolderFour.instance = new SingletonHolderFour(analyticsClient);
                }
                SingletonHolderFour.instance.logEvent(e);
            }
            // The new time is read after the event is sent, so the next window starts from here;
            // storing it under the ad's key is what later is_duplicate checks read.
            this.lastImpressionTime = ((MillisClock) ServiceLocator2.resolve(2, 26049, this.provider)).now();
            PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.resolve(0, 8194, ((AdsConfig) ServiceLocator2.resolve(4, 25838, this.provider)).provider)).edit();
            edit.putLong(ImpressionKeys.rootKey.append(adId), this.lastImpressionTime);
            edit.commit();
        }
    }
}
