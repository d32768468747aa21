package app.feed;

/** A camera feature's on/off switch, kept under {@link DefaultFactoryHolder#KEY}. */
public final class EnabledFlagValue implements DefaultFactoryHolder {
    public final boolean enabled;

    public EnabledFlagValue(EnabledFlag2 builder) {
        this.enabled = builder.enabled;
    }
}
