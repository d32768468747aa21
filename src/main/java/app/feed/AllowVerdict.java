/*
 * Immutable event carrying an allow decision, whether the result came from a cache, and an integer
 * code.
 */
package app.feed;

public final class AllowVerdict extends BaseEvent {
    public final boolean allowed;
    public final boolean cached;
    public final int code;

    public AllowVerdict(boolean allowed, boolean cached, int code) {
        this.allowed = allowed;
        this.cached = cached;
        this.code = code;
    }
}
