/*
 * Single-method callback that receives a StoryAttachmentBinder.
 */
package app.feed;

public interface StoryAttachmentListener {
    void onAttachmentBound(StoryAttachmentBinder storyAttachmentBinder);
}
