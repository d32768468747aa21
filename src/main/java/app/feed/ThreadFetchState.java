/*
 * Pairs a ScopedProvider2 built from the injector context with the ThreadKey passed in. The key
 * field is final; the provider field can be reassigned.
 */
package app.feed;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadFetchState {
    public ScopedProvider2 state;
    public final ThreadKey threadKey;

    public ThreadFetchState(InjectorContext injectorContext, ThreadKey threadKey2) {
        this.state = new ScopedProvider2(0, injectorContext);
        this.threadKey = threadKey2;
    }
}
