package app.feed;

/** Reads a boolean experiment (mobile config) parameter, with the caller's default when unset. */
public interface ExperimentBooleanReader extends ExperimentGate {
}
