/*
 * Pairs a story-understanding fragment with an event callback so component code can fetch that
 * callback through getEventCallback; the fragment is only stored, never read here.
 */
package app.feed;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;

public final class ListenerContext implements ComponentInstance {
    public final StoryUnderstandingFragment fragment;
    public final EventCallback callback;

    public ListenerContext(StoryUnderstandingFragment fragment, EventCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final EventCallback getEventCallback() {
        return this.callback;
    }
}
