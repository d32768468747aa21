package app.feed;

import com.facebook.common.util.Either;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A consent prompt fetched from the back end, by its consent flow's name or else by its prompt
 * config enum, for one opt-in request. The trigger hears when the prompt goes away without being
 * answered. A failed fetch is remembered (showRequested) so that the next show offers a retry.
 */
public abstract class ConsentPromptBase {
    /** The trigger of the prompt now asked for; callbacks that outlive a show read it here. */
    public static final class TriggerHolder {
        public NuxTriggerBase trigger;
    }

    public final TriggerHolder triggerHolder = new TriggerHolder();
    public final NuxTriggerBase nuxTrigger;
    public final Either flowOrConfig;
    public final OptInRequest optInRequest;
    public boolean showRequested;
    public ListenableFuture future;

    public ConsentPromptBase(String flowName, String configEnum, NuxTriggerBase trigger, OptInRequest request) {
        this.flowOrConfig = flowName != null ? Either.left(flowName) : Either.right(configEnum);
        this.nuxTrigger = trigger;
        this.optInRequest = request;
    }

    /** Starts fetching the prompt's content. */
    public abstract ListenableFuture startFetch();

    /** Takes the fetched content of the prompt. */
    public abstract void setData(Object data);

    /** Stops a fetch still running: its answer is no longer waited for. */
    public void dismiss() {
        if (future != null && !future.isDone()) {
            future.cancel(true);
            future = null;
        }
    }

    /** The host came back: the prompt's trigger is armed again. */
    public void resume() {
        triggerHolder.trigger = nuxTrigger;
    }

    /** The fetch failed: the prompt is to offer a retry when shown. */
    public void onFetchFailed() {
        future = null;
        showRequested = true;
    }
}
