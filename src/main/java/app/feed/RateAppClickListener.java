package app.feed;

import android.content.DialogInterface;

/**
 * "Rate" in the rate-app prompt: the app's store page opens, and the prompt is not offered again.
 */
public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final RateAppPrompt prompt;

    public RateAppClickListener(RateAppPrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        prompt.prefs.edit().putBoolean(ProfileKeys.RATE_APP_DISABLED, true).commit();
        prompt.statsSink.launchMarket(prompt.context, prompt.context.getPackageName());
    }
}
