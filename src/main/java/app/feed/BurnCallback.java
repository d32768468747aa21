package app.feed;

import java.io.File;

/** Told when a burn job is over, after its listener: the output, or the error (the other is null). */
public interface BurnCallback {
    void onBurnFinished(File output, Throwable error);
}
