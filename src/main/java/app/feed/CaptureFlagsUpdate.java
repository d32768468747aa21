package app.feed;

/** Bits to set and bits to clear in the camera's {@link CaptureConfigurations} flags. */
public final class CaptureFlagsUpdate {
    public long added;
    public long removed;

    public CaptureFlagsUpdate addFlag(long flag) {
        added |= flag;
        removed &= ~flag;
        return this;
    }

    public CaptureFlagsUpdate removeFlag(long flag) {
        removed |= flag;
        added &= ~flag;
        return this;
    }

    public long applyTo(long flags) {
        return (flags | added) & ~removed;
    }
}
