/*
 * Receives thread-view query results and passes them on through a user-info lookup. It wraps the
 * thread summaries, contacts, messages, unreadSlice and its own flags in a MsysResponseCallback
 * and registers that on a UserInfoContactCallback. It then dispatches a ThreadInfoLoadCallback for
 * the session's thread id on the component's mailbox.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.facebook.messenger.thread.mca.MailboxThread;

public final class ThreadViewDataObserver extends MailboxThread.ThreadViewDataObserverCallback {

  public final ThreadViewController state;
  public final int flags;

  public ThreadViewDataObserver(ThreadViewController state, int flags) {
    this.state = state;
    this.flags = flags;
  }

  @Override
  public void callback(ThreadSummaryResultSet threads,
                       ContactResultSet contacts,
                       ThreadDataResultSet attachments,
                       TempMessageList messages,
                       int unreadSlice,
                       int buildInterval2) {

    ThreadViewController state = this.state ;

    FreddieMessengerSession request = state.request ;
    // Results that arrive while the controller has no session are dropped.
    if (null == request) {
      return;
    }
    // Only this object's mailbox is used, reached by casting it to MailboxComponent.
    NotificationStrings errorCallback =
            (NotificationStrings) ServiceLocator2.getInstance(4, 33009, state.injector);
    long threadId = request.threadId;
    MsysResponseCallback callback =
            new MsysResponseCallback(state, request, threads, contacts, messages,
                    unreadSlice, flags);

    UserInfoContactCallback msysCallback =
            new UserInfoContactCallback(((MailboxComponent) errorCallback).mailbox);
    msysCallback.addCallback(callback);
    ((MailboxComponent) errorCallback).mailbox
            .dispatch(new ThreadInfoLoadCallback(errorCallback, msysCallback, threadId));
  }
}
