/*
 * Lifecycle interface adding one callback that receives a RichTextModel.
 */
package app.feed;

public interface MediaLoadListener extends AdBlockLifecycle {
    void onMediaLoaded(RichTextModel text);
}
