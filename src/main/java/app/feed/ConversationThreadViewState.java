package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The state of a ConversationThreadViewComponent, made once in onCreateInitialState. */
public class ConversationThreadViewState extends StateContainer2 {
    public ThreadFetchState threadState;
    public AtomicBoolean refreshPending;
    public AtomicBoolean interstitialShown;
    public AtomicReference lastViewProps;
    public Integer maxWidth;
}
