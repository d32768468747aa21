package X;

import java.io.File;

/** Builds a {@link TranscodeRequest}; trim bounds stay -1 (none) unless set. */
public final class TranscodeRequestBuilder {
    public boolean performTranscode;
    public TranscodeOptions options;
    public TranscodeCallbackAdapter callback;
    public File file;
    public TranscodeListener creationListener;
    public long trimStartMs = -1;
    public long trimEndMs = -1;
    public TranscodeConfigWrapper config;
}
