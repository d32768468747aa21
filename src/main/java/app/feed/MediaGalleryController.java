package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Told of each image controller a feed image makes (for prefetching and viewport tracking). */
public interface MediaGalleryController {
    void onControllerCreated(DraweeController controller, String id, DraweeImageRequest request, CallerContext callerContext);
}
