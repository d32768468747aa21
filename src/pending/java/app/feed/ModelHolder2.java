/*
 * Holds one ModelSource, set once at construction.
 */
package app.feed;

public final class ModelHolder2 {
    public final ModelSource model;

    public ModelHolder2(final ModelSource model) {
        this.model = model;
    }
}
