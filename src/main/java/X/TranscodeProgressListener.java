package X;

/** Told how far a transcode has got, from 0 to 1. */
public interface TranscodeProgressListener {
    void onProgress(double progress);
}
