/*
 * Completes a cast connection once a comm object is ready: it stores the comm on the manager,
 * marks the manager connected, posts a target notification through the dispatcher, and subscribes
 * two listeners to the comm.
 */
package app.feed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class CommReadyFunction implements Function<VideoCommBase, Boolean> {

    public final ChromecastManager session;

    public CommReadyFunction(ChromecastManager session) {
        this.session = session;
    }

    @Override
    public final Boolean apply(VideoCommBase comm) {
        ChromecastManager castSession = this.session;
        // A null comm throws NullPointerException here, before any manager state changes.
        Preconditions.checkNotNull(comm, "comm factory returned null comm");
        castSession.comm = comm;
        castSession.connectionState = ConnectionState2.CONNECTED;
        ((ActionDispatcher3) ServiceLocator2.get(0, 8229, castSession.context))
                .post(new NotifyTargetsRunnable(castSession));
        ChromecastEventListener eventListener = new ChromecastEventListener(castSession);
        comm.mPendingSubscriptions.add(eventListener);
        CommEventListener commListener = new CommEventListener(this);
        comm.mSubscriptions.add(commListener);
        return Boolean.TRUE;
    }
}
