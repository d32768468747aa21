/*
 * Reads the feedback_reactions string from the ConfigValues service that ServiceLocator2 resolves
 * through the holder's ScopedProvider2, passing "1" alongside the key. Each call does a fresh
 * lookup, and nothing is cached here.
 */
package app.feed;

import java.util.concurrent.Callable;

/**
 * Callable which reads the "feedback_reactions" configuration value.
 */
public final class FeedbackReactionsFetchCallable implements Callable {

    public final FeedbackReactionsHolder holder;

    public FeedbackReactionsFetchCallable(FeedbackReactionsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        return ((ConfigValues) ServiceLocator2.get(
                0,
                8728,
                this.holder.serviceLoader)).getString("feedback_reactions",
                        "1");
    }
}
