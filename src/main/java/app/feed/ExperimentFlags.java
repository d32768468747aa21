package app.feed;

/** The groups tab's layout setting (binding 41453): on, its header goes without the spacer row. */
public final class ExperimentFlags {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
