package app.feed;

/** Click handlers that log the click through a log context before they run. */
public final class LoggingEventHandlers {
    private LoggingEventHandlers() {
    }

    public static ComponentEvent wrap(final ComponentEvent handler, final ComponentKey logContext) {
        return new EventHandler(handler.dispatcher, handler.id, handler.params) {
            @Override
            public Object dispatch(Object data) {
                if (logContext != null && logContext.logger != null) {
                    logContext.publish(new ActionParams(logContext.name, "click", null, false, null));
                }
                return handler.dispatch(data);
            }
        };
    }
}
