package app.feed;

/** Whether a thread view follows its participants' presence. */
public class PresenceOptions2 {
    private final boolean enabled;

    public PresenceOptions2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
