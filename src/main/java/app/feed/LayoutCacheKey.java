/*
 * Identifies one cached camera-roll cell layout. Five primitive inputs are compared by value and
 * the layout builder by identity, so a new builder instance always misses the cache even when
 * every number matches.
 */
package app.feed;

import java.util.Objects;

/** What the camera roll's cached cell layout was built from; another value of any of them builds a new one. */
public final class LayoutCacheKey {
    public final int columnWidth;
    public final int spanCount;
    public final boolean hasPreviousPage;
    public final boolean isSquare;
    public final boolean useDataDiff;
    public final MediaLayoutBuilder layoutBuilder;

    public LayoutCacheKey(int columnWidth, int spanCount, boolean hasPreviousPage, boolean isSquare, boolean useDataDiff,
            MediaLayoutBuilder layoutBuilder) {
        this.columnWidth = columnWidth;
        this.spanCount = spanCount;
        this.hasPreviousPage = hasPreviousPage;
        this.isSquare = isSquare;
        this.useDataDiff = useDataDiff;
        this.layoutBuilder = layoutBuilder;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and so compares unequal without a separate check.
        if (!(other instanceof LayoutCacheKey)) {
            return false;
        }
        LayoutCacheKey key = (LayoutCacheKey) other;
        return columnWidth == key.columnWidth && spanCount == key.spanCount && hasPreviousPage == key.hasPreviousPage
                && isSquare == key.isSquare && useDataDiff == key.useDataDiff && layoutBuilder == key.layoutBuilder;
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the == test in equals: keys that are equal share a builder
        // instance and so hash alike.
        return Objects.hash(columnWidth, spanCount, hasPreviousPage, isSquare, useDataDiff, System.identityHashCode(layoutBuilder));
    }
}
