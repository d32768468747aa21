/*
 * Routes ViewEvent2 events to the handler entry stored in the owner's handlers map under the event
 * key, choosing a route by the event's type.
 */
package app.feed;

public final class EventDispatcher5 extends EventDispatchBase {

    public final EventHost owner;

    public EventDispatcher5(EventHost obj) {
        super();
        owner = obj;
    }

    @Override
    public final Class getEventClass() {
        return ViewEvent2.class;
    }

    @Override
    public final void dispatch(Event event) {
        ViewEvent2 event2 = (ViewEvent2) event;
        // The owner must be an EventHostBase for this cast to succeed; events with no entry or no
        // handler are dropped.
        HandlerEntry entry = (HandlerEntry) ((EventHostBase) owner).handlers.get(event2.key);
        if (entry != null) {
            EventHandler handler = entry.handler;
            if (handler != null) {
                switch (event2.type.intValue()) {
                    // Type 0 goes to the owner, type 1 goes straight to the handler, and any type
                    // other than 0, 1 or 2 is dropped.
                    case 0:
                        owner.handleEvent(entry, event2);
                        return;
                    case 1:
                        break;
                    case 2: {
                        FragmentManagerHolder source = entry.source;
                        if (source != null) {
                            // For type 2, a failed state check, a missing source or a phase
                            // ordinal other than 2 all fall back to handler.handle; only phase
                            // ordinal 2 with a passing check goes through the event sink to the
                            // source.
                            if (!EventStateChecker.check(source)) {
                                handler = entry.handler;
                                break;
                            }
                            if (event2.phase.ordinal() != 2) {
                                handler = entry.handler;
                                if (handler != null) {
                                    break;
                                }
                                return;
                            }
                            ((EventSink2) owner.eventSink.get()).obtain(entry, event2.data, event2.key).dispatch(entry.source, event2.key);
                            return;
                        }
                        break;
                    }
                    default:
                        return;
                }
                handler.handle(event2.data);
            }
        }
    }
}
