/*
 * Base for database commands that hold a stories handler and task parameters. Subclasses supply
 * execute and a tag, and count as writes unless they override isReadOnly.
 */
package app.feed;

public abstract class FeedDbCommand {
    public final FeedHomeStoriesDbHandler handler;
    public final DbTaskParams store;

    public abstract void execute();

    public abstract String getTag();

    public FeedDbCommand(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, DbTaskParams params) {
        this.handler = feedHomeStoriesDbHandler;
        this.store = params;
    }

    public boolean isReadOnly() {
        return false;
    }
}
