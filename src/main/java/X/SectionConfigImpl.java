package X;

/** A sections list's layout: span count, reversed or not, and the item size (Integer.MIN_VALUE: as measured). */
public final class SectionConfigImpl implements SectionConfig {
    public final int spanCount;
    public final boolean reverse;
    public final int itemSize;

    public SectionConfigImpl(int spanCount, boolean reverse, int itemSize) {
        this.spanCount = spanCount;
        this.reverse = reverse;
        this.itemSize = itemSize;
    }
}
