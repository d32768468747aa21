package app.feed;

import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * MediaLoader's folder query: the photo buckets, then the video buckets, one Folder per bucket
 * (buckets whose name starts with one of the labels are merged under that label).
 */
public final class FolderQueryTask implements Callable<List<Folder>> {
    private static final String[] PROJECTION = {"bucket_display_name", "bucket_id"};

    public final MediaLoader loader;
    public final MediaFilter filter;
    public final List filterLabels;

    public FolderQueryTask(MediaLoader loader, MediaFilter filter, List filterLabels) {
        this.loader = loader;
        this.filter = filter;
        this.filterLabels = filterLabels;
    }

    @Override
    public List<Folder> call() {
        Map<String, Folder> buckets = new LinkedHashMap<>();
        Map<String, List<String>> mergedIds = new HashMap<>();
        MediaLoader.queryBuckets(loader, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, buckets, filter, mergedIds, filterLabels);
        if (filter != MediaFilter.PHOTO_ONLY_EXCLUDING_GIFS) {
            MediaLoader.queryBuckets(loader, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, buckets, filter, mergedIds, filterLabels);
        }
        return new ArrayList<>(buckets.values());
    }
}
