package app.feed;

/** An open GraphQL request whose answer a screen waits for: dispose drops it unanswered. */
public interface FbGraphQLSubscriber {
    void dispose();
}
