/*
 * Single-method contract reporting whether something is ready.
 */
package app.feed;

public interface ReadyCheck {
    boolean isReady();
}
