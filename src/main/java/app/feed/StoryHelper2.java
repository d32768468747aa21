package app.feed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What one message-the-page sheet knows of its story: the stories whose page was messaged from the
 * feed (app-wide), and whether this sheet has already added the page's follow-up messages to its
 * thread (complete).
 */
public final class StoryHelper2 {
    private static final Set<String> MESSAGED_STORIES = Collections.synchronizedSet(new HashSet<String>());

    /** Set once the page's follow-up messages joined the thread after the first message was sent. */
    public boolean complete;

    /** A helper for one sheet. */
    public static StoryHelper2 getInstance(InjectorContext injector) {
        return new StoryHelper2();
    }

    /** Records that a message went to the page of the story storyId. */
    public void notifyMessageSent(String storyId) {
        if (storyId != null && !storyId.isEmpty()) {
            MESSAGED_STORIES.add(storyId);
        }
    }
}
