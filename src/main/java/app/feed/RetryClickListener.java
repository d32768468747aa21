package app.feed;

import android.content.DialogInterface;

/** The consent prompt's error alert: Try Again hides it and fetches the prompt anew. */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final ConsentPromptDialog prompt;

    public RetryClickListener(ConsentPromptDialog prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConsentPromptDialog.dismissErrorDialog(prompt);
        prompt.showRequested = false;
        prompt.show();
    }
}
