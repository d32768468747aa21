package app.feed;

/** The gatekeeper store as an ExperimentReader. */
public class ExperimentReaderImpl extends GatekeeperStoreImpl implements ExperimentReader {
}
