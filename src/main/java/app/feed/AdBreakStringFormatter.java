/*
 * Holds ad-break settings read once from a config store and an experiment reader, and supplies the
 * label for the non-live countdown. getInstance builds one shared instance under a class lock on
 * first use. The constructor copies each setting into a final field, so later config changes are
 * not seen by an existing instance. getCountdownText uses a config-provided string only for
 * English locales and otherwise keeps the bundled resource.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class AdBreakStringFormatter {
    public static final long ATTACH_TRACKING_FOR_NON_LIVE = 1684901L;
    public static final long POST_HIDE_AD_DURATION_MS = 1684902L;
    /**
     * Volatile so that the unlocked null check in getInstance sees an instance fully built by
     * another thread.
     */
    public static volatile AdBreakStringFormatter instance;
    public final GatekeeperStore2 config;
    /**
     * True when the locale's language is exactly "en"; only the language part is compared, so a
     * regional English locale also matches.
     */
    public final boolean isEnglish;
    public final boolean countdownEnabled;
    public final int timeoutMs;
    public final int retryDelayMs;
    public final boolean enabledFlag;
    public final int maxBufferBytes;
    public final boolean loggingEnabled;
    public final int sampleRate;
    public final boolean attachTrackingForNonLive;
    public final int postHideAdDurationMs;

    /**
     * For English locales the config store is queried with the resource string as its default, so
     * a missing config value still yields the bundled text.
     */
    public final String getCountdownText(Context context) {
        String string = context.getResources().getString(R.string.ad_break_non_live_countdown);
        boolean english = this.isEnglish;
        String str = string;
        if (english) {
            str = this.config.getString(844824362090550L, string, ExperimentOption.DEFAULT);
        }
        return str;
    }

    /**
     * False only when both the experiment flag and the countdown flag are false; either one alone
     * enables it.
     */
    public final boolean isEnabled() {
        boolean result = true;
        boolean enabled = this.enabledFlag;
        if (!enabled) {
            boolean countdown = this.countdownEnabled;
            if (!countdown) {
                result = false;
            }
        }
        return result;
    }

    public static final AdBreakStringFormatter getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (AdBreakStringFormatter.class) {
                // Construction runs only when InitGuard.create returns a guard; the finally block
                // releases that guard even if building the instance throws.
                InitGuard guard = InitGuard.create(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new AdBreakStringFormatter(GatekeeperStore2.getInstance(applicationInjector), (ExperimentBooleanReader) applicationInjector.getInstance(8227), LocaleProvider.getInstance(applicationInjector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public AdBreakStringFormatter(GatekeeperStore2 d, ExperimentBooleanReader experiments, LocaleProvider localeProvider) {
        this.config = d;
        this.isEnglish = localeProvider.getLocale().getLanguage().equals("en");
        this.countdownEnabled = d.getBoolean(281874418172501L, false, ExperimentOption.DEFAULT);
        // The second argument is the fallback used when the store has no value, e.g. 10000 here,
        // 30 for the retry delay, 8000 for the buffer and 5000 for the post-hide duration.
        this.timeoutMs = d.getInt(563349395013962L, 10000);
        this.retryDelayMs = d.getInt(563349394948425L, 30);
        this.enabledFlag = experiments.get(668, false);
        this.maxBufferBytes = d.getInt(563349391737149L, 8000);
        experiments.get(627, false);
        experiments.get(629, false);
        this.loggingEnabled = d.isEnabled(281874416796230L);
        this.sampleRate = (int) d.getLong(563349393899845L);
        d.isEnabled(2306124883631080011L);
        this.attachTrackingForNonLive = d.isEnabled(ATTACH_TRACKING_FOR_NON_LIVE);
        this.postHideAdDurationMs = d.getInt(POST_HIDE_AD_DURATION_MS, 5000);
    }
}
