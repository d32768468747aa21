/*
 * Immutable value that copies one enabled flag from an EnabledFlag; equality and the hash both
 * depend only on that flag, so equal states hash alike.
 */
package app.feed;

public final class EnabledState {
    public final boolean enabled;

    public EnabledState(EnabledFlag enabledFlag) {
        this.enabled = enabledFlag.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EnabledState) && this.enabled == ((EnabledState) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Preconditions6.combineHash(1, this.enabled) * 31 - 1;
    }
}
