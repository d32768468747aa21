package app.feed;

/** Picks the store that a mobile-config parameter is read from. */
public interface MobileConfigStoreResolver {
    ExperimentGate provide(MobileConfigEntry data);
}
