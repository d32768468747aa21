/*
 * Event adapter: every bound event goes to the subclass's handleEvent along with a value fetched
 * from the source provider at that moment.
 */
package app.feed;

public abstract class ListenerBinder extends EventDispatchBase {
    public final EventDispatcher4 binder;
    public final LazyProvider2 source;

    public ListenerBinder(final EventDispatcher4 binder, final LazyProvider2 source) {
        this.binder = binder;
        this.source = source;
    }

    @Override
    public final void bindEvent(Event event) {
        handleEvent(event, source.get());
    }

    public abstract void handleEvent(Event event, Object obj);
}
