/*
 * Runnable that looks up a thread's live ThreadSession through the service's weak reference map.
 * It posts a ThreadUpdateTask, carrying the last known timestamp, to the session's page-messages
 * handler, then marks the thread's view state as updated if one exists. Nothing happens once the
 * session has been collected.
 */
package app.feed;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessageUpdateDispatcher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.updates.FreddieMessageUpdatesServiceImpl$1";
    public final long lastKnownTimestamp;
    public final FreddieMessengerParams params;
    public final MessageUpdatesService service;

    public MessageUpdateDispatcher(MessageUpdatesService messageUpdatesService, FreddieMessengerParams freddieMessengerParams, long j) {
        this.service = messageUpdatesService;
        this.params = freddieMessengerParams;
        this.lastKnownTimestamp = j;
    }

    @Override
    public final void run() {
        MessageUpdatesService service = this.service;
        FreddieMessengerParams freddieMessengerParams = this.params;
        long j = this.lastKnownTimestamp;
        long j2 = freddieMessengerParams.threadId;
        WeakServiceRef weakServiceRef = (WeakServiceRef) service.threadIdToServiceRef.get(j2);
        ThreadSession threadSession = weakServiceRef != null ? (ThreadSession) weakServiceRef.ref.get() : null;
        if (threadSession != null) {
            // Posting defers the task to the handler, so it may run after isUpdated is set below.
            threadSession.settings.pageMessagesHandler.post(new ThreadUpdateTask(threadSession, freddieMessengerParams, j));
            ThreadViewState threadViewState = (ThreadViewState) threadSession.settings.pageMessagesSettings.get(freddieMessengerParams.threadId);
            if (threadViewState != null && !threadViewState.isUpdated) {
                threadViewState.isUpdated = true;
            }
        }
    }
}
