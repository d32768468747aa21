/*
 * Immutable holder for one ComponentEvent reference, fixed at construction.
 */
package app.feed;

public final class ArtItemRefHolder {
    public final ComponentEvent value;

    public ArtItemRefHolder(ComponentEvent value) {
        this.value = value;
    }
}
