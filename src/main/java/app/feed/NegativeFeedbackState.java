/*
 * Holds a scoped provider and an atomic loading flag that starts false.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NegativeFeedbackState {
    public ScopedProvider2 provider;

    public final AtomicBoolean loadingFlag = new AtomicBoolean();

    public NegativeFeedbackState(InjectorContext injectorContext) {
        provider = new ScopedProvider2(3, injectorContext);
    }
}
