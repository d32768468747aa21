package X;

/** Told about a transcode's processing on the host's side (started, ended). */
public interface ProcessingCallback {
}
