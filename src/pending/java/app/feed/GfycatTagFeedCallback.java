/*
 * Receives one page of trending tags and turns the model's whole tag list into gallery items for
 * the section. Each tag entry keeps its name and the first GIF of its gfycats array as a preview,
 * and entries with an empty array are dropped. On success the cursor and tags are stored under the
 * model's lock and the full list is rebuilt. On a parse error a soft report is sent and an empty
 * list is delivered. The loading flag is cleared on every path.
 */
package app.feed;

import android.net.Uri;

import com.facebook.youth.camera.components.gallery.model.GalleryMediaItem;
import com.facebook.youth.camera.configuration.gif.GfycatGif;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GfycatTagFeedCallback implements JsonResponseCallback {
    public final GfycatTagFeedModel model;
    public final GallerySectionUpdater section;

    public GfycatTagFeedCallback(final GfycatTagFeedModel model, final GallerySectionUpdater section) {
        this.model = model;
        this.section = section;
    }

    @Override
    public final void onJsonFailure(final RequestError error) {
        // The flag is cleared before the section hears of the failure, so a load started from
        // onLoadFailed is not ignored.
        this.model.loading.set(false);
        final GallerySectionUpdater section = this.section;
        if (section != null) {
            section.onLoadFailed(error);
        }
    }

    @Override
    public final void onJsonSuccess(final JSONObject jsonObject) {
        ImmutableList<Object> of;
        try {
            final JSONArray jsonArray = jsonObject.getJSONArray("tags");
            List<GfycatTag> list;
            if (jsonArray != null && jsonArray.length() > 0) {
                list = new ArrayList<GfycatTag>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    final String string = jsonObject2.getString("tag");
                    // getJSONArray throws when an entry has no gfycats key, so such an entry fails
                    // the whole page instead of being skipped.
                    final JSONArray jsonArray2 = jsonObject2.getJSONArray("gfycats");
                    GfycatTag e;
                    if (jsonArray2 != null && jsonArray2.length() > 0) {
                        // Only the first GIF of each tag is kept, as its preview.
                        e = new GfycatTag(string, GfycatGif.fromJson(jsonArray2.getJSONObject(0)));
                    }
                    else {
                        e = null;
                    }
                    if (e != null) {
                        list.add(e);
                    }
                }
            }
            else {
                list = new ArrayList<GfycatTag>();
            }
            synchronized (this.model) {
                // The cursor is read before the tags are appended; an empty cursor marks the last
                // page for load.
                this.model.cursor = jsonObject.getString("cursor");
                this.model.tags.addAll(list);
                final ImmutableList.Builder<Object> builder = ImmutableList.builder();
                // Example: two pages of 10 tags each give 20 items on the second callback.
                for (final GfycatTag value : this.model.tags) {
                    final GalleryItemBuilder galleryItemBuilder = new GalleryItemBuilder();
                    galleryItemBuilder.uri = Uri.parse(value.gif.url);
                    Preconditions6.checkNotNull(galleryItemBuilder.uri, "uri");
                    // The tag name travels in the item's mimeType field.
                    galleryItemBuilder.mimeType = value.tag;
                    Preconditions6.checkNotNull(galleryItemBuilder.mimeType, "mimeType");
                    galleryItemBuilder.width = value.gif.width;
                    galleryItemBuilder.height = value.gif.height;
                    builder.add(new GalleryMediaItem(galleryItemBuilder));
                }
                of = builder.build();
            }
        }
        catch (JSONException ex) {
            this.model.logger.softReport("GfycatTagFeedModel", "JSONException parsing tags response", ex, 1);
            of = ImmutableList.of();
        }
        // The flag is cleared only after the model is updated, so the next load reads the new
        // cursor.
        this.model.loading.set(false);
        final GallerySectionUpdater section = this.section;
        if (section != null) {
            section.onListLoaded(of);
        }
    }
}
