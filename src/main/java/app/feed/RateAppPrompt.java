/*
 * Decides whether to show a rate-the-app dialog for one trigger kind, and when it shows one it
 * records the time and logs an analytics event. maybeShowRateDialog first checks the hosting
 * activity and a disable flag in shared preferences, then checks a per-kind last-shown timestamp.
 * The new timestamp is written only after the dialog is shown, so a later call inside the window
 * is blocked. The positive button is handled by a RateAppClickListener built around this prompt,
 * and the negative button is given a NoOpListener.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class RateAppPrompt {
    public ScopedProvider2 scopeHolder;
    /**
     * Supplies the current time in milliseconds, which is compared against the stored timestamps.
     */
    public final MillisClock clock;
    public final Context context;
    /**
     * Trigger name matched in both switches; a value that matches no case still gets through to
     * the dialog.
     */
    public final String kind;
    public final FbSharedPreferences prefs;
    public final ImageLoader statsSink;

    public RateAppPrompt(final InjectorContext injectorContext, final String kind) {
        this.scopeHolder = new ScopedProvider2(0, injectorContext);
        this.prefs = (FbSharedPreferences) ServiceLocator2.getService(8194, injectorContext);
        this.clock = SystemClock2.INSTANCE;
        this.context = ContextProvider2.get(injectorContext);
        this.statsSink = ImageLoader.get(injectorContext);
        this.kind = kind;
    }

    public final void maybeShowRateDialog() {
        boolean show;
        // The context must be an Activity or the cast throws; a finishing activity or a set
        // disable flag skips the dialog entirely.
        if (!((Activity)this.context).isFinishing() && !this.prefs.getBoolean(ProfileKeys.RATE_APP_DISABLED, false)) {
            final long lastShown;
            // Each listed kind keeps its own last-shown time; any other kind counts as never
            // shown, and a missing preference reads as 0.
            switch (this.kind) {
                case "watched_n_videos":
                    lastShown = this.prefs.getLong(ProfileKeys.WATCHED_VIDEOS_TIME, 0L);
                    break;
                case "liked_n_videos":
                    lastShown = this.prefs.getLong(ProfileKeys.LIKED_VIDEOS_TIME, 0L);
                    break;
                case "posted_n_videos":
                    lastShown = this.prefs.getLong(ProfileKeys.POSTED_VIDEOS_TIME, 0L);
                    break;
                default:
                    lastShown = 0L;
                    break;
            }
            // Shown at most once a week for each kind
            show = !(lastShown > 0L && this.clock.now() - lastShown <= 604800000L);
        }
        else {
            show = false;
        }

        // Example: a stored time three days old gives a difference of 259200000, within 604800000,
        // so the method returns here; a stored 0 always lets the dialog through.
        if (!show) {
            return;
        }
        final RateAppClickListener rateAppClickListener = new RateAppClickListener(this);
        final AlertDialogBuilder2 alertDialogBuilder3 = new AlertDialogBuilder2(this.context);
        alertDialogBuilder3.setTitle(R.string.lasso_rate_app_title);
        alertDialogBuilder3.setMessage(R.string.lasso_rate_app_text);
        alertDialogBuilder3.setCancelable(true);
        alertDialogBuilder3.setPositiveButton(R.string.lasso_rate_app_button_text, rateAppClickListener);
        alertDialogBuilder3.setNegativeButton(R.string.lasso_rate_app_cancel_button, new NoOpListener());
        alertDialogBuilder3.create().show();
        final PrefKey2 prefKey;
        // Any kind other than watched or posted, liked included, stores its time under the liked
        // key.
        switch (this.kind) {
            case "watched_n_videos":
                prefKey = ProfileKeys.WATCHED_VIDEOS_TIME;
                break;
            case "posted_n_videos":
                prefKey = ProfileKeys.POSTED_VIDEOS_TIME;
                break;
            default:
                prefKey = ProfileKeys.LIKED_VIDEOS_TIME;
                break;
        }
        // The timestamp is stored as soon as the dialog is shown, whichever button is pressed
        // later.
        final PrefsEditor2 edit = this.prefs.edit();
        edit.putLong(prefKey, this.clock.now());
        edit.commit();
        final AnalyticsEvent5 event = ((AnalyticsLogger6)ServiceLocator2.get(8610, this.scopeHolder)).newEvent("kttr_rate_app_dialog");
        final USLEBaseShape0S0000000 usleBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        // The event carries the kind and is logged only when the sampling check passes.
        if (usleBaseShape0S0000000.isSampled()) {
            usleBaseShape0S0000000.withString(this.kind, 5);
            usleBaseShape0S0000000.log();
        }
    }
}
