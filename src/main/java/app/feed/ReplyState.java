package app.feed;

/** The message the viewer is replying to in a thread view, if any. */
public class ReplyState {
    public final RecyclerOwner recyclerOwner;
    public ListItem replyingTo;

    public ReplyState(RecyclerOwner recyclerOwner) {
        this.recyclerOwner = recyclerOwner;
    }
}
