/*
 * Fields are final and copied once from a TranscodeRequestBuilder, so reassigning a builder field
 * afterwards does not reach the request; the options object itself is shared, not copied.
 */
package X;

import java.io.File;

/** One transcode to run: the input file, its options, trim bounds and settings, and where results go. */
public final class TranscodeRequest {
    public final boolean performTranscode;
    public final TranscodeOptions options;
    public final TranscodeCallbackAdapter callback;
    public final File file;
    public final TranscodeListener creationListener;
    /**
     * Trim bounds in milliseconds; -1, the builder's default, means no bound on that end.
     */
    public final long trimStartMs;
    public final long trimEndMs;
    public final TranscodeConfigWrapper config;

    public TranscodeRequest(TranscodeRequestBuilder builder) {
        this.performTranscode = builder.performTranscode;
        this.options = builder.options;
        this.callback = builder.callback;
        this.file = builder.file;
        this.creationListener = builder.creationListener;
        this.trimStartMs = builder.trimStartMs;
        this.trimEndMs = builder.trimEndMs;
        this.config = builder.config;
    }
}
