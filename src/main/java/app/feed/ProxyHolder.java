/*
 * Wraps a StoryHolder as a MessagingBaseModel and keeps it in a public, mutable field.
 */
package app.feed;

public final class ProxyHolder extends MessagingBaseModel {
    public StoryHolder delegate;

    public ProxyHolder(StoryHolder delegate) {
        this.delegate = delegate;
    }
}
