/*
 * Receives onFinished from BumperAnimationSession.finish, once per registered listener per call.
 */
package app.feed;

public interface BumperAnimationListener {
    void onFinished();
}
