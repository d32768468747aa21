/*
 * Single-method callback that takes an image id string and returns a boolean decision.
 */
package app.feed;

public interface StyleImageRemovalCallback {
    boolean onCanRemoveUnusedStyleImage(String imageId);
}
