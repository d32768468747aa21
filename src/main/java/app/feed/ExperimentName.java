package app.feed;

/** The experiments whose parameters QuickExperimentReader reads, by name. */
public enum ExperimentName {
    FB4A_BOUNCING_CLIFF_OPTIMIZATION
}
