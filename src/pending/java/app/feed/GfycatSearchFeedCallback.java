/*
 * Receives one page of a GIF search and turns the model's whole result list into gallery items for
 * the section. On success it parses the gfycats array, stores the next cursor and appends the page
 * to the model. It then records every result in the manager's GIF cache and rebuilds the item
 * list. A parse error is reported softly and an empty list is delivered, and every path clears the
 * model's loading flag so a later load can start.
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

public final class GfycatSearchFeedCallback implements JsonResponseCallback
{
    public final GfycatSearchFeedModel model;
    public final GallerySectionUpdater section;
    
    public GfycatSearchFeedCallback(final GfycatSearchFeedModel model, final GallerySectionUpdater section) {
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
            // A JSONException anywhere before the synchronized block, such as a missing gfycats
            // array, leaves the cursor and results unchanged.
            final JSONArray jsonArray = jsonObject.getJSONArray("gfycats");
            List<GfycatGif> list;
            if (jsonArray != null && jsonArray.length() > 0) {
                list = new ArrayList<GfycatGif>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); ++i) {
                    list.add(GfycatGif.fromJson(jsonArray.getJSONObject(i)));
                }
            }
            else {
                list = new ArrayList<GfycatGif>();
            }
            synchronized (this.model) {
                // The cursor is read before anything is appended, so a missing cursor leaves the
                // model as it was; an empty cursor marks the last page for load.
                this.model.cursor = jsonObject.getString("cursor");
                this.model.results.addAll(list);
                final GfycatFeedManager cache = this.model.cache;
                final List<GfycatGif> list2 = this.model.results;
                // Every accumulated result, not just this page, is written to the cache under its
                // id, with the manager locked while the model is also held.
                synchronized (cache) {
                    for (final GfycatGif gfycatGif : list2) {
                        cache.gifCache.put(gfycatGif.id, gfycatGif);
                    }
                }
                final ImmutableList.Builder<Object> builder = ImmutableList.builder();
                // The whole list is rebuilt, so the section gets all pages so far: two pages of 30
                // give 60 items on the second callback.
                for (final GfycatGif value : this.model.results) {
                    final GalleryItemBuilder galleryItemBuilder = new GalleryItemBuilder();
                    galleryItemBuilder.uri = Uri.parse(value.url);
                    Preconditions6.checkNotNull(galleryItemBuilder.uri, "uri");
                    galleryItemBuilder.bucketDisplayName = "GFYCAT_GIF";
                    Preconditions6.checkNotNull("GFYCAT_GIF", "bucketDisplayName");
                    // The GIF id becomes the item's file name, next to the fixed bucket name
                    // GFYCAT_GIF.
                    galleryItemBuilder.fileName = value.id;
                    Preconditions6.checkNotNull(galleryItemBuilder.fileName, "fileName");
                    galleryItemBuilder.width = value.width;
                    galleryItemBuilder.height = value.height;
                    builder.add(new GalleryMediaItem(galleryItemBuilder));
                }
                of = builder.build();
            }
        }
        catch (JSONException ex) {
            this.model.logger.softReport("GfycatSearchFeedModel", "JSONException parsing tags response", ex, 1);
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
