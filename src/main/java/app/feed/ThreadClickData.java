package app.feed;

/** What a thread row click hands to the list: the row's thread id and the row's context. */
public final class ThreadClickData {
    public String threadId;
    public ComponentContext2 componentContext;
}
