/*
 * Combines five delegates behind one object that implements the context, session, thread state,
 * thread action and loading interfaces. Each method forwards to one delegate. Context calls go to
 * ContextDelegate and session calls to SessionDelegate. Thread state and its listener go to
 * ThreadStateDelegate, load and cancel to LoadingDelegate, and markRead and sendMessage to
 * ThreadActionDelegate.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ServiceFacade implements ContextSource, SessionSource, ThreadStateSource, ThreadActionHandler, LoadingController {
    public final ThreadStateDelegate threadDelegate;
    public final SessionDelegate sessionDelegate;
    public final ThreadActionDelegate inboxDelegate;
    public final LoadingDelegate hostDelegate;
    public final ContextDelegate contextDelegate;
    public ServiceFacade(Context context, SectionsStateHolder sectionsStateHolder, MessengerSession session, LoadingCallback loadingCallback, APAProviderShape0S0000000 hostDelegateProvider, APAProviderShape0S0000000 inboxDelegateProvider) {
        this.contextDelegate = new ContextDelegate(context);
        this.threadDelegate = new ThreadStateDelegate(sectionsStateHolder);
        this.sessionDelegate = new SessionDelegate(session);
        // The loading and thread action delegates are built after the other three and receive this
        // facade as two of their arguments, so they reach context, session and thread state
        // through it.
        this.hostDelegate = new LoadingDelegate(hostDelegateProvider, this, this, loadingCallback);
        this.inboxDelegate = new ThreadActionDelegate(inboxDelegateProvider, this, this);
    }
    @Override
    public final Context getContext() {
        return this.contextDelegate.getContext();
    }
    @Override
    public final ThreadState getThreadState() {
        return this.threadDelegate.getThreadState();
    }
    @Override
    public final MessengerSession getSession() {
        return this.sessionDelegate.getSession();
    }
    @Override
    public final void setListener(ThreadStateListener listener) {
        this.threadDelegate.setListener(listener);
    }
    /**
     * release only releases the context delegate; the other delegates are not touched here.
     */
    @Override
    public final void release() {
        this.contextDelegate.release();
    }
    @Override
    public final void load() {
        this.hostDelegate.load();
    }
    @Override
    public final void cancel() {
        this.hostDelegate.cancel();
    }
    @Override
    public final void setThreadState(ThreadState threadState) {
        this.threadDelegate.setThreadState(threadState);
    }
    @Override
    public final void markRead(ThreadKey threadKey) {
        this.inboxDelegate.markRead(threadKey);
    }
    /**
     * Every argument is forwarded unchanged to the thread action delegate.
     */
    @Override
    public final void sendMessage(ThreadKey threadKey, String str, Integer num, String str2, AttachmentType attachmentType, String str3) {
        this.inboxDelegate.sendMessage(threadKey, str, num, str2, attachmentType, str3);
    }
}
