package app.feed;

/**
 * Hands a fetched consent prompt to its dialog: the content is launched and the loading dialog
 * goes; a failure swaps the loading dialog for the error alert.
 */
public final class ConsentPromptCallback {
    public final ConsentPromptDialog prompt;

    public ConsentPromptCallback(ConsentPromptDialog prompt) {
        this.prompt = prompt;
    }

    public void onSuccess(Object data) {
        prompt.setData(data);
        prompt.dismiss();
    }

    public void onFailure(Throwable t) {
        prompt.dismiss();
        prompt.onFetchFailed();
        prompt.show();
    }
}
