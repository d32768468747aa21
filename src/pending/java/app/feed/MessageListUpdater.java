/*
 * Runnable that merges a list of new messages into a thread's view state. It resolves the thread's
 * ThreadSession through the service's weak reference map, and does nothing if the session or the
 * thread's state is gone. When the state has loaded or the flag is set, the merge goes into the
 * visible messages and the state is published; otherwise the messages are merged into
 * pendingMessages.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class MessageListUpdater implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.updates.FreddieMessageUpdatesServiceImpl$2";
    public final long threadId;
    public final ImmutableList timeline;
    public final boolean updateThreadFrom;
    public final MessageUpdatesService service;

    public MessageListUpdater(MessageUpdatesService messageUpdatesService, long j, ImmutableList immutableList) {
        this.service = messageUpdatesService;
        this.threadId = j;
        this.timeline = immutableList;
        this.updateThreadFrom = true;
    }

    @Override
    public final void run() {
        MessageUpdatesService service = this.service;
        long j = this.threadId;
        ImmutableList immutableList = this.timeline;
        boolean z = this.updateThreadFrom;
        WeakServiceRef weakServiceRef = (WeakServiceRef) service.threadIdToServiceRef.get(j);
        // The session is held weakly; once it is collected, the lookup gives null and the update
        // is dropped.
        ThreadSession threadSession = weakServiceRef != null ? (ThreadSession) weakServiceRef.ref.get() : null;
        if (threadSession != null) {
            PageMessagesSettings pageMessagesSettings = threadSession.settings;
            ThreadViewState threadViewState = (ThreadViewState) pageMessagesSettings.pageMessagesSettings.get(j);
            if (threadViewState != null) {
                // The state is marked initialized before either branch, so it is set even when the
                // messages only go to pending.
                threadViewState.initialized = true;
                if (threadViewState.hasLoaded || z) {
                    threadViewState.messages = PageMessagesSettings.mergeMessages(pageMessagesSettings, threadViewState.messages, immutableList);
                    // When the feature gate is on for these params, the thread info's messages are
                    // filtered and merged in as well, after the main merge.
                    if (((FeatureGate) ServiceLocator2.get(2, 26068, pageMessagesSettings.injector)).isEnabled(threadViewState.params)) {
                        ImmutableList immutableList2 = threadViewState.threadInfo.messages;
                        threadViewState.messages = MessageListMerger.merge(threadViewState.messages, ((MessageListMerger) ServiceLocator2.get(3, 26071, pageMessagesSettings.injector)).filter(immutableList2, threadViewState.params));
                    }
                    // Publishing only after both merges means listeners never see a half-merged
                    // list.
                    PageMessagesSettings.publishState(threadViewState);
                    return;
                }
                threadViewState.pendingMessages = PageMessagesSettings.mergeMessages(pageMessagesSettings, threadViewState.pendingMessages, immutableList);
            }
        }
    }
}
