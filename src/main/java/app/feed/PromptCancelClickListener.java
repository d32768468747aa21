package app.feed;

import android.content.DialogInterface;

/** The consent prompt's error alert: Cancel hides it and tells the prompt's trigger that the prompt is gone. */
public final class PromptCancelClickListener implements DialogInterface.OnClickListener {
    public final ConsentPromptDialog prompt;

    public PromptCancelClickListener(ConsentPromptDialog prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConsentPromptDialog.dismissErrorDialog(prompt);
        NuxTriggerBase trigger = prompt.triggerHolder.trigger;
        if (trigger != null) {
            trigger.onHidden();
        }
    }
}
