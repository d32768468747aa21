/*
 * A plugin that creates its lifecycle listener bound to itself at construction. config and
 * eventBus start null.
 */
package app.feed;

public final class DeferredCtaPlugin extends BaseShowreelPlugin {
	public AdBreakController config;
    public ViewabilityTracker eventBus;
    public final ActivityLifecycleListener2 stateListener;

    public DeferredCtaPlugin() {
        this.stateListener = new ShowreelActivityLifecycle(this);
    }
}
