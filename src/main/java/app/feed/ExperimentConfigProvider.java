package app.feed;

/** One experiment's on/off setting; off unless set. */
public class ExperimentConfigProvider {
    public volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
