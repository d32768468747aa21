package app.feed;

/** Experiment reader under its other name (its readers are those of ExperimentGate). */
public interface ExperimentReader extends ExperimentGate {
}
