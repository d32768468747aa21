/*
 * Holds an immutable sections state that starts not loading, with zero counts and no sections, and
 * replaces it through updates. updateState copies the current state into a builder and lets the
 * update build the new state. When a subscriber is set, it then posts a SectionsStateEvent for
 * that subscriber through a dispatcher.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class SectionsStateHolder {
    public SectionsState state;
    public SectionsStateSubscriber subscriber;

    public SectionsStateHolder() {
        SectionsStateBuilder builder = new SectionsStateBuilder();
        builder.isLoading = false;
        builder.loadedCount = 0;
        builder.failedCount = 0;
        builder.sections = (ImmutableList) Preconditions6.checkNotNull(ImmutableList.of(), "sections");
        this.state = new SectionsState(builder);
    }

    /**
     * Synchronized, so each concurrent update builds on the state left by the one before it.
     */
    public final synchronized void updateState(SectionsStateUpdate update) {
        SectionsStateBuilder builder = new SectionsStateBuilder(this.state);
        this.state = update.apply(builder);
        if (this.subscriber != null) {
            ((ActionDispatcher3) ServiceLocator2.resolve(17, 8229, this.subscriber.host.injector)).post(new SectionsStateEvent(this.subscriber));
        }
    }
}
