package app.feed;

/** Whether rendered story text drops its spans (binding 8213); off unless set. */
public final class SpanStripConfig {
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
