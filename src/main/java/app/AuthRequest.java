package app;

/**
 * A request to sign in, as a login view hands it to its fragment.
 */
public interface AuthRequest {
}
