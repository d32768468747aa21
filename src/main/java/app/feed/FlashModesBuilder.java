package app.feed;

/** Builds the camera's {@link CaptureConfigurations} from the current one with bits set or cleared. */
public final class FlashModesBuilder {
    private long flags;
    private final boolean locked;

    public FlashModesBuilder(CaptureConfigurations configurations) {
        this.flags = configurations == null ? 0L : configurations.flags;
        this.locked = configurations != null && configurations.locked;
    }

    public FlashModesBuilder setFlag(long flag) {
        flags |= flag;
        return this;
    }

    public FlashModesBuilder clearFlag(long flag) {
        flags &= ~flag;
        return this;
    }

    public CaptureConfigurations build() {
        return new CaptureConfigurations(flags, locked);
    }
}
