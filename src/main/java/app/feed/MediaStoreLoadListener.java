package app.feed;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

/** Told when MediaLoader's media-store query gives its cursor (with the items it was seeded with, if any), or fails. */
public interface MediaStoreLoadListener {
    void onMediaLoaded(Cursor cursor, ImmutableList items);

    void onLoadFailed();
}
