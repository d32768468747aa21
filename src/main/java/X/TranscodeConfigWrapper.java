package X;

/** The settings a transcode request carries to the transcoder. */
public final class TranscodeConfigWrapper {
    public final TranscodeSettings settings;

    public TranscodeConfigWrapper(TranscodeSettings settings) {
        this.settings = settings;
    }
}
