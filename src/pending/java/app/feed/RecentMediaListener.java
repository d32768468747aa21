/*
 * Refreshes the local media store on an event listing media types; when RECENT is among them,
 * recent media is cleared before the refresh with the full list.
 */
package app.feed;

import com.facebook.media.local.LocalMediaStoreManagerImpl;

public final class RecentMediaListener extends EnumTypeAdapter {
    public final LocalMediaStoreManagerImpl mediaStore;

    public RecentMediaListener(final LocalMediaStoreManagerImpl mediaStore) {
        this.mediaStore = mediaStore;
    }

    @Override
    public final void onEvent(final Event event) {
        final EnumValuesList enumValuesList = (EnumValuesList)event;
        if (enumValuesList.allValues.contains(MediaListType.RECENT)) {
            this.mediaStore.clearRecentMedia();
        }
        this.mediaStore.refresh(enumValuesList.allValues);
    }
}
