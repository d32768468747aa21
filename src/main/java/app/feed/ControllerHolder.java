/*
 * Immutable wrapper that carries a single BucketDataController reference in a public final field.
 */
package app.feed;

public final class ControllerHolder {
    public final BucketDataController controller;

    public ControllerHolder(BucketDataController controller) {
        super();
        this.controller = controller;
    }
}
