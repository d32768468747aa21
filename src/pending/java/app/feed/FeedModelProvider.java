/*
 * Contract for objects that supply a ComponentSpecProvider model on request.
 */
package app.feed;

public interface FeedModelProvider
{

    public abstract ComponentSpecProvider getModel();
}
