/*
 * Resolver whose result does not depend on the entry; the gate is fixed when the object is built.
 */
package app.feed;

/** Returns the same gate for every entry. */
public final class FixedProviderFactory implements MobileConfigStoreResolver {
    public final ExperimentGate provider;

    public FixedProviderFactory(ExperimentGate provider) {
        this.provider = provider;
    }

    @Override
    public final ExperimentGate provide(MobileConfigEntry data) {
        // The entry argument is never read, so a null entry is accepted.
        return provider;
    }
}
