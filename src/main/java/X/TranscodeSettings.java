package X;

/** The transcoder's mode and quality (null: its default quality). */
public final class TranscodeSettings {
    public int mode;
    public Integer quality;
}
