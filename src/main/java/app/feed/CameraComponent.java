/*
 * Empty abstract base with no members, used only as a type.
 */
package app.feed;

public abstract class CameraComponent {
}
