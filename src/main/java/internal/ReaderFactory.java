package internal;

/**
 * Gives the upload SDK the reader for response bodies.
 */
public final class ReaderFactory {
    public final DefaultNetworkReader reader;

    public ReaderFactory(DefaultNetworkReader reader) {
        this.reader = reader;
    }

    public DefaultNetworkReader create() {
        return reader;
    }
}
