package app.feed;

/**
 * Only holds a scoped provider built from the given injector context.
 */
public final class LoggerHolder {
	public ScopedProvider injector;

	public LoggerHolder(final InjectorContext injectorContext) {
		this.injector = new ScopedProvider(1, injectorContext);
	}
}
