package X;

/** The composer's settings, as the composer's screens hold them for the session. */
public final class ComposerSettings {
}
