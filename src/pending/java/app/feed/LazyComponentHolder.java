/*
 * Holds a bus, a lock and a ViewStateHandler, which receives this holder before the constructor
 * assigns scope.
 */
package app.feed;

public final class LazyComponentHolder {
    public EventBus4 eventBus;
    public final java.lang.Object lock = new java.lang.Object();
    public final ChannelPlayerSubscriber viewState = new ViewStateHandler(this);
    public ScopedProvider2 scope;

    public LazyComponentHolder(InjectorContext injector){
       this.scope = new ScopedProvider2(2, injector);
    }
}
