package app.feed;

/**
 * Base of the injector modules: classes marked @InjectorModule that hold a feature's shared keys
 * and its lazily built application-scoped instances.
 */
public abstract class AbstractInjectorModule {
}
