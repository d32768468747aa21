/*
 * Immutable event pairing an integer index with a float ratio.
 */
package app.feed;

public final class IndexedRatioEvent extends BaseEvent {
    public final int index;
    public final float ratio;

    public IndexedRatioEvent(int index, float ratio) {
        this.index = index;
        this.ratio = ratio;
    }
}
