package app;

/**
 * Where the secret of password credentials comes from when it is not a typed password.
 */
public enum TokenSource {
    KOTOTORO_INSTAGRAM_TOKEN
}
