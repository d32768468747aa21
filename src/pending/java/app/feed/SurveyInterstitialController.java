/*
 * Supplies interstitial settings for a survey: an intent for the survey dialog activity with a
 * fixed survey id, a fixed interstitial id, and an interval of 86400000 ms, which is 24 hours. It
 * uses two triggers, cold start and app foreground, and the same priority for every trigger.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.survey.activities.SurveyDialogActivity;
import com.google.common.collect.ImmutableList;

public final class SurveyInterstitialController implements InterstitialController {
    @Override
    public final Intent createIntent(Context context) {
        Intent intent = new Intent(context, SurveyDialogActivity.class);
        intent.putExtra("survey_id", 120180274851115L);
        return intent;
    }

    @Override
    public final long getIntervalMillis() {
        return 86400000L;
    }

    @Override
    public final void setLastShown(long time) {
    }

    @Override
    public final ImmutableList getTriggers() {
        // Cold session start and app foreground are the two triggers.
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START), new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND));
    }

    @Override
    public final Integer getTriggerPriority(InterstitialTrigger trigger) {
        // Every trigger gets the same Constants.NONE priority, whatever it is.
        return Constants.NONE;
    }

    @Override
    public final String getInterstitialId() {
        return "1803";
    }
}
