package app.feed;

/** A feed feature switch (binding 25076): on unless the app turns it off. */
public class FeedToggleConfig {
    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
