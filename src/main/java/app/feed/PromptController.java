package app.feed;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The avatar editor's prompt (interstitial 6199): a message shown before the editor opens, when
 * one is pending. Its dialog's button or dismissal hands on to the callback, which opens the editor.
 */
public final class PromptController implements InterstitialSource {
    public static final InterstitialTrigger TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.AVATAR_EDITOR_NUX);
    /** The message still to show; null when there is none. */
    public CharSequence pendingPrompt;

    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(TRIGGER);
    }

    @Override
    public String getInterstitialId() {
        return "6199";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        return pendingPrompt != null && TRIGGER.equals(trigger) ? Constants.ELIGIBLE : Constants.INELIGIBLE;
    }

    @Override
    public void showInterstitial(Context context, InterstitialTrigger trigger, Object extra) {
        show(context, trigger, (PromptCallback) extra);
    }

    public void show(Context context, InterstitialTrigger trigger, PromptCallback callback) {
        CharSequence message = pendingPrompt;
        pendingPrompt = null;
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> callback.onPromptDone())
                .show();
    }
}
