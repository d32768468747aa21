package app.feed;

import java.util.ArrayList;
import java.util.List;

public final class PendingStoryBatch {
    public List items;
    public LayoutState pendingDelivery;
    public final StoryPublisher publisher;
    public final CommentsPlaceholder sink;

    public PendingStoryBatch(StoryPublisher storyPublisher, CommentsPlaceholder commentsPlaceholder) {
        this.publisher = storyPublisher;
        this.sink = commentsPlaceholder;
        // The list starts empty rather than null, so callers can add to it right away.
        this.items = new ArrayList();
    }
}
