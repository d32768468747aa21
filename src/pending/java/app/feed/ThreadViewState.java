/*
 * Mutable per-thread view state: the visible message list, messages waiting to be shown, paging
 * cursors, fetch flags, error and load state. The listener is held through a WeakReference, so
 * this state does not keep it alive. Thread info and the event logger are built from the params at
 * construction.
 */
package app.feed;

import com.facebook.inject.MiBSessionLoggerProvider;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ThreadViewState {
    public ImmutableList messages;
    public List pendingMessages;
    public final FreddieMessengerParams params;
    public RenderContext threadInfo;
    public boolean isFetching = false;
    public boolean isFetchingMore = false;
    public boolean isUpdated = false;
    public boolean hasLoaded = false;
    public boolean initialized = false;
    public Throwable error = null;
    public ThreadData threadData = null;
    public int pageCount = 0;
    public int loadState = 2;
    public String afterCursor = null;
    public String beforeCursor = null;
    public final WeakReference listenerRef;
    public MessageEventLogger dataSource;

    public ThreadViewState(FreddieMessengerParams params, ThreadViewListener listener, MiBSessionLoggerProvider mBSessionLoggerProvider) {
        // Both lists start as the same empty ImmutableList, so pendingMessages must be replaced
        // rather than added to, since an ImmutableList rejects changes.
        ImmutableList of = ImmutableList.of();
        this.messages = of;
        this.pendingMessages = of;
        this.params = params;
        this.threadInfo = ThreadInfoFactory.create(this.params);
        this.listenerRef = new WeakReference(listener);
        this.dataSource = new MessageEventLoggerImpl(mBSessionLoggerProvider, this.params.loggerParams);
        // isUpdated starts from the params' hasUpdates, overriding the false from its field
        // initializer, which runs before this body.
        this.isUpdated = params.hasUpdates;
    }
}
