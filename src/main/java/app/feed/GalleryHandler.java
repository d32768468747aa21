/*
 * Rebuilds the stored gallery configuration with both selection lists emptied and writes it back
 * under the same key, so later readers of the store see no picks.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/** Opening a gallery starts with nothing picked: the last pick is dropped. */
public final class GalleryHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        GalleryConfiguration current = store.get(GalleryConfiguration.KEY);
        // With no configuration stored yet, a fresh builder starts from its defaults.
        GalleryConfigurationBuilder builder =
                current == null ? new GalleryConfigurationBuilder() : new GalleryConfigurationBuilder(current);
        builder.mSelectedItems = ImmutableList.of();
        builder.mPendingSelectedItems = ImmutableList.of();
        store.put(GalleryConfiguration.KEY, builder.build());
    }
}
