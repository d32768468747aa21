/*
 * Holds four feed collaborators, each set once in the constructor and kept in a final field; the
 * field named clock holds the ActionDispatcher3 argument and eventLogger holds the ErrorReporter2.
 * sCache is static and starts null.
 */
package app.feed;

/**
 * Holds dependencies used by the feed.
 */
public final class FeedDependencies {
    public final SessionStore sessionStore;
    public final StoryStore storyStore;
    public final ActionDispatcher3 clock;
    public final ErrorReporter2 eventLogger;
    public static SingletonHolder sCache = null;
    
    public FeedDependencies(SessionStore sessionStore, 
            StoryStore storyStore, ActionDispatcher3 actionDispatch3, 
            ErrorReporter2 reporter) {
        this.sessionStore = sessionStore;
        this.storyStore = storyStore;
        this.clock = actionDispatch3;
        this.eventLogger = reporter;
    }
}
