package app.feed;

/** Hands out one part of a shipping style (its footer provider, length rules...) when asked. */
public interface EventSubscriptionKey<T> extends javax.inject.Provider<T> {
}
