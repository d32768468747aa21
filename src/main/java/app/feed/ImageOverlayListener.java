package app.feed;

import com.facebook.common.callercontext.CallerContext;

/** Told of each image request a feed image makes, with its caller. */
public interface ImageOverlayListener {
    void onRequestCreated(DraweeImageRequest request, CallerContext callerContext);
}
