/*
 * Feeds the pages of a PhotoGallery to a view pager: the gallery's content provider supplies the
 * count and each page's content, and the adapter builds one PhotoView per position. When a page is
 * instantiated, stored processed flags and tags for its media item are restored into the gallery's
 * tag state. Each registered page listener's fragment then sets up face-box animation and scaling.
 * When a page becomes primary, the gallery's current photo and view are updated. For each
 * listener's fragment the adapter then updates the title, preloads neighbours, counts swipes, may
 * start processing and queues tag requests ordered by swipe direction.
 */
package app.feed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.ipc.media.MediaIdKey;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.LocalPhoto;
import com.facebook.photos.taggablegallery.PhotoGallery;
import com.facebook.photos.taggablegallery.PhotoGalleryContent;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Pager adapter for the photo gallery. */
public final class PhotoGalleryPagerAdapter extends PagerAdapterBase2 {

    public PhotoGalleryPagerAdapter(PhotoGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public int getCount() {
        // A gallery with no content provider yet reports zero pages.
        PhotoGalleryContentProvider provider = gallery.contentProvider;
        if (provider != null) {
            return provider.getCount();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The content bundles the media item and the view parameters used to build this page
        // below.
        PhotoGalleryContent content = gallery.contentProvider.getPhotoContent(position);
        PhotoTagState tagState = gallery.tagState;
        MediaItem mediaItem = content.mediaItem;
        // Restore the stored processed flags and tags of this media item
        if (tagState.processedKeysStore != null && tagState.photoTagsStore != null) {
            LocalMediaData mediaData = mediaItem.localMediaData;
            // The map holds only this page's item, keyed as display name, slash, date taken in
            // milliseconds, e.g. "IMG_1.jpg/1500000000000"; stored keys for any other item find
            // nothing and are skipped.
            Map<String, MediaItem> itemsByKey = ImmutableMap.of(StringFormatUtil.formatStrLocaleSafe("%s/%d",
                    new Object[]{mediaData.mDisplayName, mediaData.mDateTakenMs}), mediaItem);
            // Each stored processed key that matches this item marks its local photo as processed,
            // so the face-box logic below treats it as already handled.
            List<String> processedKeys = PhotoTagState.readProcessedKeys(tagState);
            if (processedKeys != null) {
                for (String key : processedKeys) {
                    MediaItem storedItem = itemsByKey.get(key);
                    // Only items of kind ConstantInts.FIRST are treated as PhotoItem; other kinds
                    // are left untouched.
                    if (storedItem != null && storedItem.getKind() == ConstantInts.FIRST) {
                        TaggablePhoto photo = ((PhotoItem) storedItem).photo;
                        if (photo instanceof LocalPhoto) {
                            ((LocalPhoto) photo).processed = true;
                        }
                    }
                }
            }
            // Stored tags for a matching key are copied into the tag cache under the photo's id.
            Map tagsByKey = PhotoTagState.readTagsByKey(tagState);
            if (tagsByKey == null) {
                itemsByKey.values();
            } else {
                for (String key : (Set<String>) tagsByKey.keySet()) {
                    MediaItem storedItem = itemsByKey.get(key);
                    if (storedItem != null && storedItem.getKind() == ConstantInts.FIRST) {
                        Set tags = (Set) tagsByKey.get(key);
                        PhotoTagCache tagCache = tagState.tagCache;
                        TaggablePhoto photo = ((PhotoItem) storedItem).photo;
                        ImmutableList tagList = ImmutableList.copyOf(tags);
                        // The tag set becomes an immutable list whose order follows the set's
                        // iteration order.
                        tagCache.tagsByPhotoId.put(photo.getId(), ImmutableList.copyOf(tagList));
                    }
                }
                new ArrayList<>(itemsByKey.values());
            }
        }
        // The view is built from the item's local media data and the content's view parameters,
        // tagged with its position and added to the container before the listeners see it.
        PhotoView view = gallery.photoViewFactory.create(
                content.mediaItem.localMediaData, container.getContext(), content.viewParams);
        View viewObj = view.getView();
        viewObj.setTag(position);
        container.addView(viewObj);
        Iterator iterator = gallery.pageListeners.iterator();
        while (iterator.hasNext()) {
            PhotoPageChangeListener photoPageChangeListener = (PhotoPageChangeListener) iterator.next();
            // Every listener requires a TagPhotoView; any other PhotoView fails here with
            // IllegalArgumentException, but only when at least one listener is registered.
            Preconditions.checkArgument(view instanceof TagPhotoView);
            TaggablePhotoGalleryFragment taggablePhotoGalleryFragment = photoPageChangeListener.fragment;
            TagPhotoView tagPhotoView = (TagPhotoView) view;
            // Face boxes are reset and the animation flag recomputed only when the fragment
            // supports tagging and has a tag-mode update pending.
            if (taggablePhotoGalleryFragment.isTaggingSupported && taggablePhotoGalleryFragment.pendingTagModeUpdate) {
                tagPhotoView.resetFaceBoxes();
                TagModuleHolder tagModuleHolder = (TagModuleHolder) ServiceLocator2.getService(0, 25526, taggablePhotoGalleryFragment.injector);
                PhotoItem photoItem = TaggablePhotoGalleryFragment.getCurrentPhotoItem(taggablePhotoGalleryFragment);
                // Animation is considered only for the item returned by getCurrentPhotoItem, and
                // only when it is a local photo not yet processed.
                boolean unprocessed = photoItem != null && photoItem.photo instanceof LocalPhoto
                        && !((LocalPhoto) photoItem.photo).processed;
                boolean animateFaceBoxes = false;
                if (unprocessed) {
                    // Worked cases: no cached face boxes or an empty collection leaves animation
                    // on; boxes that all have labels turn it off; one box with null labels turns
                    // it back on.
                    AbstractCollection faceBoxes = tagModuleHolder.faceBoxCache.getFaceBoxes(
                            new MediaIdKey(photoItem.getPath(), photoItem.localMediaData.mMediaStoreId));
                    animateFaceBoxes = true;
                    if (faceBoxes != null && !faceBoxes.isEmpty()) {
                        // Animate only while some face box has no labels
                        animateFaceBoxes = false;
                        Iterator it = faceBoxes.iterator();
                        while (it.hasNext()) {
                            if (((FaceBox) it.next()).labels == null) {
                                animateFaceBoxes = true;
                                break;
                            }
                        }
                    }
                }
                tagPhotoView.setToAnimateFaceBoxes(animateFaceBoxes);
            }
            // Scaling starts disabled; turning it back on is left to the ScaleEnabledRunnable
            // passed to whenLoaded.
            tagPhotoView.setScaleEnabled(false);
            tagPhotoView.whenLoaded(new ScaleEnabledRunnable(taggablePhotoGalleryFragment, tagPhotoView), false);
            tagPhotoView.setListener(new PhotoViewListener(taggablePhotoGalleryFragment));
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // A null primary item clears both the gallery's current photo and its current view.
        if (object == null) {
            PhotoGallery photoGallery = gallery;
            photoGallery.currentPhoto = null;
            photoGallery.currentView = null;
            return;
        }
        PhotoView photoView = (PhotoView) object;
        gallery.currentView = photoView.getView();
        // A corrupt photo gets the corrupted-image placeholder.
        if (photoView.isCorrupt()) {
            photoView.setPlaceholder(R.drawable.corrupted_image_placeholder);
        }
        PhotoReference photo = photoView.getPhoto();
        PhotoGallery photoGallery = gallery;
        // Listener work runs only when the primary photo changes, so repeated calls for the same
        // page do nothing further.
        if (photo != photoGallery.currentPhoto) {
            photoGallery.currentPhoto = photo;
            Iterator iterator = photoGallery.pageListeners.iterator();
            while (iterator.hasNext()) {
                TaggablePhotoGalleryFragment fragment = ((PhotoPageChangeListener) iterator.next()).fragment;
                // In composer mode the title is the single-photo text for one photo, otherwise a
                // one-based position and the total, e.g. position 2 of 5 formats with 3 and 5.
                if (fragment.pickerMode == PickerMode.COMPOSER) {
                    LegacyNavigationBar titleBar = fragment.titleBar;
                    Resources resources = fragment.getResources();
                    int count = fragment.contentProvider.getCount();
                    Object[] formatArgs = {position + 1, fragment.contentProvider.getCount()};
                    titleBar.setTitle(count == 1 ? resources.getString(R.string.gallery_view_photo_one)
                            : resources.getString(R.string.gallery_view_photo_many, formatArgs));
                }
                // lastPosition -2 means no page was selected yet. Stepping forward one page calls
                // preloadPhotos with (p+2, p+3); stepping back one calls it with (p-2, p-1). Any
                // other jump calls it with (p-2, p+3), e.g. jumping from 1 to 7 gives (5, 10). The
                // same position or the first selection preloads nothing.
                int previousPosition = position - 1;
                int lastPosition = fragment.lastPosition;
                int start;
                if (previousPosition == lastPosition) {
                    start = position + 2;
                    TaggablePhotoGalleryFragment.preloadPhotos(fragment, start, start + 1);
                } else if (position + 1 != lastPosition) {
                    if (position != lastPosition && lastPosition != -2) {
                        TaggablePhotoGalleryFragment.preloadPhotos(fragment, position - 2, position + 2 + 1);
                    }
                } else {
                    start = position - 2;
                    TaggablePhotoGalleryFragment.preloadPhotos(fragment, start, start + 1);
                }
                // Swipe counters skip the first selection and an unchanged position; a higher old
                // position counts as backward, a lower one as forward.
                int oldPosition = fragment.lastPosition;
                if (oldPosition != -2 && oldPosition != position) {
                    if (oldPosition > position) {
                        fragment.backwardSwipeCount++;
                    } else {
                        fragment.forwardSwipeCount++;
                    }
                }
                // direction is SECOND when moving forward or staying and FIRST when moving back;
                // on the first selection oldPosition is -2, so it is SECOND.
                Integer direction = position >= oldPosition ? ConstantInts.SECOND : ConstantInts.FIRST;
                fragment.lastPosition = position;
                // Processing is started only while processingStarted is false and the checker
                // accepts the gallery's current photo, which is cast to LocalPhoto.
                if (!fragment.processingStarted
                        && ((PhotoTagChecker) ServiceLocator2.getService(2, 24836, fragment.injector)).shouldProcess((LocalPhoto) fragment.photoGallery.currentPhoto)) {
                    TaggablePhotoGalleryFragment.startProcessing(fragment);
                }
                // The previously current tag view is deactivated before this view takes its place.
                TagPhotoView previousTagPhotoView = fragment.currentTagPhotoView;
                if (previousTagPhotoView != null && fragment.isTaggingSupported) {
                    previousTagPhotoView.deactivate();
                }
                TagPhotoView newTagPhotoView = fragment.currentTagPhotoView = (TagPhotoView) photoView;
                if (fragment.isTaggingSupported) {
                    Preconditions.checkNotNull(photoView);
                    List photoViewsInPager = fragment.photoGallery.getPhotoViewsInPager();
                    ArrayList<TagRequest> requests = new ArrayList<>();
                    int size = photoViewsInPager.size();
                    int currentIndex = -1;
                    // Finds this page's index among the pager's views by identity; if it is
                    // absent, no requests are built.
                    for (int index = 0; index < photoViewsInPager.size(); index++) {
                        if (photoViewsInPager.get(index) == photoView) {
                            currentIndex = index;
                            break;
                        }
                    }
                    // Queue the pages in the swipe direction first, then the others
                    if (currentIndex >= 0) {
                        int index = currentIndex;
                        // With 5 views and current index 2, forward order is 2,3,4,1,0 and
                        // backward order is 2,1,0,3,4; each request gets its tag cache and checker
                        // from the service locator.
                        if (direction == ConstantInts.SECOND) {
                            for (; index < size; index++) {
                                requests.add(new TagRequest(TaggablePhotoGalleryFragment.getPhotoItem(fragment, (PhotoView) photoViewsInPager.get(index)),
                                        (PhotoTagCache) ServiceLocator2.getService(7, 24838, fragment.injector),
                                        (PhotoTagChecker) ServiceLocator2.getService(2, 24836, fragment.injector)));
                            }
                            for (index = currentIndex - 1; index >= 0; index--) {
                                requests.add(new TagRequest(TaggablePhotoGalleryFragment.getPhotoItem(fragment, (PhotoView) photoViewsInPager.get(index)),
                                        (PhotoTagCache) ServiceLocator2.getService(7, 24838, fragment.injector),
                                        (PhotoTagChecker) ServiceLocator2.getService(2, 24836, fragment.injector)));
                            }
                        } else {
                            for (; index >= 0; index--) {
                                requests.add(new TagRequest(TaggablePhotoGalleryFragment.getPhotoItem(fragment, (PhotoView) photoViewsInPager.get(index)),
                                        (PhotoTagCache) ServiceLocator2.getService(7, 24838, fragment.injector),
                                        (PhotoTagChecker) ServiceLocator2.getService(2, 24836, fragment.injector)));
                            }
                            for (index = currentIndex + 1; index < size; index++) {
                                requests.add(new TagRequest(TaggablePhotoGalleryFragment.getPhotoItem(fragment, (PhotoView) photoViewsInPager.get(index)),
                                        (PhotoTagCache) ServiceLocator2.getService(7, 24838, fragment.injector),
                                        (PhotoTagChecker) ServiceLocator2.getService(2, 24836, fragment.injector)));
                            }
                        }
                    }
                    TagRequestQueue queue = (TagRequestQueue) fragment.tagQueueProvider.get();
                    // The queue is locked so its key map and request lists are updated together.
                    synchronized (queue) {
                        if (!requests.isEmpty()) {
                            boolean added = false;
                            // Requests are walked from last to first, so the current page's
                            // request is the last one pushed.
                            for (int index = requests.size() - 1; index >= 0; index--) {
                                TagRequest request = requests.get(index);
                                ImmutableList tags = request.tagCache.getTags(request.photo.getId());
                                // A request whose tags are already cached and which is ready is
                                // not queued; its photo is only retried when it is local,
                                // unprocessed and shouldRetry allows it.
                                if (tags != null && request.isReady()) {
                                    PhotoItem item = request.photoItem;
                                    if (item != null) {
                                        TaggablePhoto itemPhoto = item.photo;
                                        if (itemPhoto instanceof LocalPhoto && !((LocalPhoto) itemPhoto).processed
                                                && TagRequestQueue.shouldRetry(queue, request)) {
                                            TagRequestQueue.retry(queue, request);
                                        }
                                    }
                                } else {
                                    // Otherwise the request is recorded by key and, unless already
                                    // active, pushed onto the pending requests, with any existing
                                    // pending entry removed before the push.
                                    queue.requestsByKey.put(request.key, request);
                                    Preconditions.checkNotNull(request);
                                    if (TagRequestQueue.indexOf(request, queue.activeRequests) == -1) {
                                        int pendingIndex = TagRequestQueue.indexOf(request, queue.pendingRequests);
                                        if (pendingIndex != -1) {
                                            queue.pendingRequests.remove(pendingIndex);
                                        }
                                        queue.pendingRequests.push(request);
                                        added = true;
                                    }
                                }
                            }
                            // Processing is started only when something was added and the queue is
                            // idle.
                            if (added && !queue.processing) {
                                queue.processNext();
                            }
                        }
                    }
                    // With a tagging controller and a pending tag-mode update, a
                    // TagPhotoLoadedRunnable for the new photo is registered through whenLoaded.
                    if (fragment.taggingController != null && fragment.pendingTagModeUpdate) {
                        TaggablePhoto currentPhoto = (TaggablePhoto) newTagPhotoView.getPhoto();
                        photoView.whenLoaded(new TagPhotoLoadedRunnable(fragment, currentPhoto, photoView), false);
                    }
                }
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE (-2) for every object makes the pager destroy and recreate all
        // pages whenever the data set changes.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final PhotoGallery gallery;
}
