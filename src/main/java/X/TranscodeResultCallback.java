package X;

import java.io.File;

/** Told how a transcode ended: its output file, or the error. */
public interface TranscodeResultCallback {
    void onSuccess(File output);

    void onFailure(TranscodeException error);
}
