/*
 * Immutable plugin state holding the current thread, which may be null, with equality and hash
 * derived from that thread alone.
 */
package app.feed;

public final class ThreadParamsState implements PluginState {
    public final ThreadInfo threadKey;

    public ThreadParamsState(ThreadParamsStateBuilder builder) {
        this.threadKey = builder.threadKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadParamsState)) {
            return false;
        }
        return ModelUtils.isEqual(this.threadKey, ((ThreadParamsState) obj).threadKey);
    }

    @Override
    public final int hashCode() {
        // Seeded with 1 like ComposerHint, so two states with equal threads hash the same.
        return ModelUtils.hashCombine(1, this.threadKey);
    }
}
