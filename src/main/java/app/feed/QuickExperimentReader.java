package app.feed;

import java.util.Locale;

/**
 * Reads an experiment's parameter (binding 8864): the configuration value set under the
 * experiment's lower-case name ("-Dmc.NAME=VALUE" at the start), 0 when it is not set.
 */
public final class QuickExperimentReader {
    /** Whether a feature of a component is on: the configuration flag under the feature's name. */
    public boolean isEnabled(Integer component, String feature) {
        return ConfigFlags.isEnabled(feature);
    }

    public int getIntParam(ExperimentName experiment, boolean logExposure) {
        return ConfigFlags.getInt(null, experiment.name().toLowerCase(Locale.US), 0);
    }
}
