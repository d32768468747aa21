package app.feed;

/** The gatekeeper and configuration store (its readers are those of ExperimentGate). */
public interface GatekeeperStore extends ExperimentGate {
}
