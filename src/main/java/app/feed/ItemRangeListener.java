/*
 * Receives a RenderInfo with a start index and count, and exposes an item count and stable-id
 * flag.
 */
package app.feed;

public interface ItemRangeListener {
    void onRangeChanged(final RenderInfo start,
                        final int indexStart,
                        final int count);

    int getItemCount();

    boolean hasStableIds();
}
