/*
 * Holds a ScopedProvider2 created from 1 and the given InjectorContext.
 */
package app.feed;

public final class LoggerHolder {
	public ScopedProvider2 injector;

	public LoggerHolder(final InjectorContext injectorContext) {
		this.injector = new ScopedProvider2(1, injectorContext);
	}
}
